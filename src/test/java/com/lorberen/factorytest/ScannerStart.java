package com.lorberen.factorytest;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, run by name from scan.sh and left out of the test run: scans -Dbarcode=SERIAL, prints
 * each toast, then opens the screen that the service asked for and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerStart {
    @Test
    public void scan() throws Exception {
        for (String toast : ScannerHost.scan(System.getProperty("barcode"))) {
            System.out.println("toast: " + toast);
        }
        Activity activity = ScannerHost.openScreen();
        if (activity == null) {
            return;
        }
        System.out.println("MAC: " + ((TextView) activity.findViewById(R.id.mac_info)).getText());
        System.out.println("result: " + ((TextView) activity.findViewById(R.id.mac_test_result)).getText());
    }
}
