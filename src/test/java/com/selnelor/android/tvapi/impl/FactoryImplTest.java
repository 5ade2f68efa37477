/*
 * Round-trip checks on the FactoryImpl singleton. A switch set with enableVBOClk must read back as
 * the same boolean, and a MAC string set with setMacAddress must read back unchanged.
 */
package com.selnelor.android.tvapi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryImplTest {
    private final FactoryImpl factory = FactoryImpl.getInstance();

    @Test
    public void onOffSettingComesBackAsBoolean() {
        // Writing true and then false shows that the read follows the last write rather than
        // returning a fixed value.
        factory.enableVBOClk(true);
        assertTrue(factory.isVBOClkEnable());
        factory.enableVBOClk(false);
        assertFalse(factory.isVBOClkEnable());
    }

    @Test
    public void macComesBack() {
        // The test expects 0 from the write before it checks the read.
        assertEquals(0, factory.setMacAddress("00:11:22:33:44:55"));
        assertEquals("00:11:22:33:44:55", factory.getMacAddress());
    }
}
