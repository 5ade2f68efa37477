/*
 * Round-trip checks on the CusExImpl singleton: a value written through a cus_set call must come
 * back through its cus_get partner. This is tried for a string, an int and the seven-field clock.
 * The string holds a non-ASCII letter, so losing bytes to an encoding would change it. Every clock
 * field gets a distinct value, so a field landing in the wrong slot fails its assertion.
 */
package com.selnelor.android.tvapi.impl;

import static org.junit.Assert.assertEquals;

import com.selnelor.android.tvapi.vo.CusRtcTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CusExImplTest {
    private final CusExImpl cus = CusExImpl.getInstance();

    @Test
    public void stringSettingComesBackWithItsNonAsciiBytes() {
        assertEquals(0, cus.cus_set_barcode("SN-Ä42"));
        assertEquals("SN-Ä42", cus.cus_get_barcode());
    }

    @Test
    public void intSettingComesBack() {
        // The int setter's return is not checked; only the value read back is.
        cus.cus_set_sleep_time(90);
        assertEquals(90, cus.cus_get_sleep_time());
    }

    @Test
    public void rtcTimeComesBackInItsFieldOrder() {
        CusRtcTime set = new CusRtcTime();
        set.setRtcYear(2026);
        set.setRtcMonth(12);
        set.setRtcDate(18);
        set.setRtcWeek(5);
        set.setRtcHour(13);
        set.setRtcMinute(4);
        set.setRtcSec(59);
        assertEquals(0, cus.cus_set_RealTimeValue(set));

        // A fresh object, so each asserted field can only come from the read and not from the
        // object passed to the set.
        CusRtcTime got = new CusRtcTime();
        assertEquals(0, cus.cus_get_RealTimeValue(got));
        assertEquals(2026, got.getRtcYear());
        assertEquals(12, got.getRtcMonth());
        assertEquals(18, got.getRtcDate());
        assertEquals(5, got.getRtcWeek());
        assertEquals(13, got.getRtcHour());
        assertEquals(4, got.getRtcMinute());
        assertEquals(59, got.getRtcSec());
    }
}
