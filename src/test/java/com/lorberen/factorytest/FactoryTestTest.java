/*
 * Checks the MAC line of the FactoryTest screen after a full scan. Before each test, setUp
 * rebuilds the stick database and scans serial FT20260003 through the service, and each test then
 * opens the screen the service asked for. The first test expects the MAC that the scan burned,
 * along with the OK text. The second overwrites the TV's MAC before the screen opens and expects
 * FAIL.
 */
package com.lorberen.factorytest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.selnelor.android.tvapi.impl.CusExImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryTestTest {
    @Before
    public void setUp() throws Exception {
        // The flag is static, so a value left over from an earlier test would carry into this
        // scan.
        UserKeyService.isLaunchedFlag = false;
        ScannerHost.makeStick();
        ScannerHost.scan("FT20260003");
    }

    @After
    public void tearDown() {
        UserKeyService.isLaunchedFlag = false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTvMacAndOkWhenItIsTheBurnedMac() {
        Activity activity = ScannerHost.openScreen();
        assertEquals("00:1A:2B:3C:4D:03", text(activity, R.id.mac_info));
        assertEquals(activity.getString(R.string.result_ok), text(activity, R.id.mac_test_result));
    }

    @Test
    public void showsFailWhenTheTvMacIsAnother() {
        // Replaces the burned MAC after the scan but before the screen reads it, so the screen
        // sees a different MAC.
        CusExImpl.getInstance().cus_set_mac_address("00:1A:2B:3C:4D:09");
        Activity activity = ScannerHost.openScreen();
        assertEquals(activity.getString(R.string.result_fail), text(activity, R.id.mac_test_result));
    }
}
