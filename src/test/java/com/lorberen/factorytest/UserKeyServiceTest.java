/*
 * Drives UserKeyService through ScannerHost as a barcode scanner would and checks three effects of
 * each scan: the toasts shown, the MAC the TV holds, and whether the FactoryTest screen was asked
 * for. setUp resets the static launch flag, rebuilds the stick database and writes a marker into
 * the TV's MAC. A test that expects no burn can then see the marker unchanged. The cases are a
 * good serial, a missing database file, a serial that is missing or has a malformed MAC, a restart
 * with a null intent, and a scan while the screen is open.
 */
package com.lorberen.factorytest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selnelor.android.tvapi.impl.CusExImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UserKeyServiceTest {
    /**
     * Not a MAC at all, so it can't be mistaken for a value read from the stick.
     */
    private static final String NOT_BURNED = "not burned";
    private final CusExImpl tv = CusExImpl.getInstance();

    @Before
    public void setUp() throws Exception {
        UserKeyService.isLaunchedFlag = false;
        ScannerHost.makeStick();
        tv.cus_set_mac_address(NOT_BURNED);
    }

    @After
    public void tearDown() {
        UserKeyService.isLaunchedFlag = false;
    }

    private void assertNoBurnAndNoScreen() {
        assertEquals(NOT_BURNED, tv.cus_get_mac_address());
        // getNextStartedActivity gives null when no activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void serialOnTheStickBurnsItsMacAndOpensTheScreen() throws Exception {
        // A good scan shows exactly one toast naming the scanned serial, burns that serial's MAC
        // and then asks for FactoryTest.
        assertEquals(Collections.singletonList("条码：FT20260002"), ScannerHost.scan("FT20260002"));
        assertEquals("00:1A:2B:3C:4D:02", tv.cus_get_mac_address());
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FactoryTest.class.getName(), screen.getComponent().getClassName());
    }

    @Test
    public void noFileOnTheStick() throws Exception {
        // Removes the file that makeStick just wrote, so the service finds nothing at the stick
        // path.
        ScannerHost.STICK_DB.delete();
        assertEquals(Collections.singletonList("没有找到U盘中的数据库文件：factory_mac.db"),
                ScannerHost.scan("FT20260001"));
        assertNoBurnAndNoScreen();
    }

    @Test
    public void serialMissingOrWithMalformedMac() throws Exception {
        // Each serial is scanned in turn, and each must leave the marker MAC in place and open no
        // screen.
        for (String serial : Arrays.asList("FT29999999", "FT20260004")) {
            assertEquals(Collections.singletonList("无效的条码或对应的Mac地址格式不对"), ScannerHost.scan(serial));
            assertNoBurnAndNoScreen();
        }
    }

    @Test
    public void restartWithoutAnIntentIsNoScan() throws Exception {
        // A null intent carries no barcode; the test checks only that nothing is burned or opened.
        ScannerHost.start(null);
        assertNoBurnAndNoScreen();
    }

    @Test
    public void scanWhileTheScreenIsOpen() throws Exception {
        // Opening the screen first is what makes the next scan end with the single refusal toast.
        Robolectric.buildActivity(FactoryTest.class).setup();
        assertEquals(Collections.singletonList("请先退出再扫码启动应用"), ScannerHost.scan("FT20260001"));
        assertNoBurnAndNoScreen();
    }
}
