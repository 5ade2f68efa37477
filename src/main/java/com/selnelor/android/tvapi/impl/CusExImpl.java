/*
 * Exposes a long list of TV-board commands to Java through one process-wide instance. Methods with
 * structured arguments build an android.os.Parcel request. Its first int is a command id, which is
 * a fixed base plus an offset, and the arguments follow as ints in a fixed order. The request goes
 * to HitvManager.invoke, typed fields are read back from the reply when the call succeeds, and
 * both parcels are recycled. Simpler commands go to HitvManager's excuteCommandSet and
 * excuteCommandGet helpers instead, and strings travel as a byte count followed by one int per
 * byte. The order of fields written or read in each method is the wire format, so the receiving
 * side must expect exactly that order.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.CusEx;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.CusRtcTime;

/**
 * Extends CusEx and is only built through getInstance. Its one instance field is the native
 * context copied at construction, and every command is carried by the HitvManager singleton.
 */
public class CusExImpl extends CusEx {
    private static final String TAG = "CusExImpl";

    private static final boolean DEBUG = false;

    /**
     * Parcel-based getters other than executeCommandCusGetStr compare invoke's result with this
     * value and read reply fields only when it matches exactly.
     */
    private static final int HI_SUCCESS = 0;
    private static final int HI_FAILURE = 0;

    /**
     * Lazily created singleton. volatile makes the fully constructed object visible to threads
     * that take the unsynchronized path in getInstance.
     */
    private static volatile CusExImpl CusExImplInstance = null;

    /**
     * Base of the command id range, and every id below is this base plus a small offset. For
     * example CMD_ID_EX_CUS_SET_BARCODE is the base plus 3 and CMD_ID_EX_CUS_GET_BARCODE is the
     * base plus 4. The offsets are part of the protocol, so changing one changes which command the
     * receiver runs.
     */
    private static final int CMD_CUSTOMER_START = 61696;
    private static final int CMD_ID_EX_CUS_SET_XXX = CMD_CUSTOMER_START + 1;
    private static final int CMD_ID_EX_CUS_GET_XXX = CMD_CUSTOMER_START + 2;
    private static final int CMD_ID_EX_CUS_SET_BARCODE = CMD_CUSTOMER_START + 3;
    private static final int CMD_ID_EX_CUS_GET_BARCODE = CMD_CUSTOMER_START + 4;
    private static final int CMD_ID_EX_CUS_SET_DEVICE_ID = CMD_CUSTOMER_START + 5;
    private static final int CMD_ID_EX_CUS_GET_DEVICE_ID = CMD_CUSTOMER_START + 6;
    private static final int CMD_ID_EX_CUS_SET_SN_CODE = CMD_CUSTOMER_START + 7;
    private static final int CMD_ID_EX_CUS_GET_SN_CODE = CMD_CUSTOMER_START + 8;
    private static final int CMD_ID_EX_CUS_SET_STB_VERSION = CMD_CUSTOMER_START + 9;
    private static final int CMD_ID_EX_CUS_GET_STB_VERSION = CMD_CUSTOMER_START + 10;
    private static final int CMD_ID_EX_CUS_SET_MEMC_VERSION = CMD_CUSTOMER_START + 11;
    private static final int CMD_ID_EX_CUS_GET_MEMC_VERSION = CMD_CUSTOMER_START + 12;
    private static final int CMD_ID_EX_CUS_SET_PROJECT_ID = CMD_CUSTOMER_START + 13;
    private static final int CMD_ID_EX_CUS_GET_PROJECT_ID = CMD_CUSTOMER_START + 14;
    private static final int CMD_ID_EX_CUS_SET_BOOT_VERSION = CMD_CUSTOMER_START + 15;
    private static final int CMD_ID_EX_CUS_GET_BOOT_VERSION = CMD_CUSTOMER_START + 16;
    private static final int CMD_ID_EX_CUS_BURN_HDCP_KEY = CMD_CUSTOMER_START + 18;
    private static final int CMD_ID_EX_CUS_SET_AUTO_CALIBRATION = CMD_CUSTOMER_START + 19;
    private static final int CMD_ID_EX_CUS_SAVE_CALIBRATION = CMD_CUSTOMER_START + 20;
    private static final int CMD_ID_EX_CUS_GET_COLORTMEP = CMD_CUSTOMER_START + 21;
    private static final int CMD_ID_EX_CUS_SAVE_COLORTMEP = CMD_CUSTOMER_START + 22;
    private static final int CMD_ID_EX_CUS_SET_COLORTEMP_INIT = CMD_CUSTOMER_START + 23;
    private static final int CMD_ID_EX_CUS_GET_TCL_COLORTMEP = CMD_CUSTOMER_START + 24;
    private static final int CMD_ID_EX_CUS_SAVE_TCL_COLORTMEP = CMD_CUSTOMER_START + 25;
    private static final int CMD_ID_EX_CUS_SET_TCL_COLORTMEP = CMD_CUSTOMER_START + 26;
    private static final int CMD_ID_EX_CUS_SET_TCL_SERIAL_COLORTMEP = CMD_CUSTOMER_START + 27;
    private static final int CMD_ID_EX_CUS_GET_COMPILE_TIME = CMD_CUSTOMER_START + 28;
    private static final int CMD_ID_EX_CUS_SET_HDCP_KEY = CMD_CUSTOMER_START + 29;
    private static final int CMD_ID_EX_CUS_CHECK_RTC_FLAG = CMD_CUSTOMER_START + 30;
    private static final int CMD_ID_EX_CUS_SET_REALTIMEONOFF = CMD_CUSTOMER_START + 31;
    private static final int CMD_ID_EX_CUS_SET_REALTIMEVALUE = CMD_CUSTOMER_START + 32;
    private static final int CMD_ID_EX_CUS_GET_REALTIEMVALUE = CMD_CUSTOMER_START + 33;
    private static final int CMD_ID_EX_CUS_LED_ON = CMD_CUSTOMER_START + 34;
    private static final int CMD_ID_EX_CUS_LED_OFF = CMD_CUSTOMER_START + 35;
    private static final int CMD_ID_EX_CUS_SET_LVDS_SWAP_PORT = CMD_CUSTOMER_START + 36;
    private static final int CMD_ID_EX_CUS_GET_LVDS_SWAP_PORT = CMD_CUSTOMER_START + 37;
    private static final int CMD_ID_EX_CUS_SET_LVDS_MAP = CMD_CUSTOMER_START + 38;
    private static final int CMD_ID_EX_CUS_GET_LVDS_MAP = CMD_CUSTOMER_START + 39;
    private static final int CMD_ID_EX_CUS_SET_FLIP_TYPE_SAVE = CMD_CUSTOMER_START + 40;
    private static final int CMD_ID_EX_CUS_GET_FLIP_TYPE_SAVE = CMD_CUSTOMER_START + 41;
    private static final int CMD_ID_EX_CUS_SET_PWM_POSTIVE = CMD_CUSTOMER_START + 42;
    private static final int CMD_ID_EX_CUS_GET_PWM_POSTIVE = CMD_CUSTOMER_START + 43;
    private static final int CMD_ID_EX_CUS_SET_SLEEP_TIME = CMD_CUSTOMER_START + 44;
    private static final int CMD_ID_EX_CUS_GET_SLEEP_TIME = CMD_CUSTOMER_START + 45;
    private static final int CMD_ID_EX_CUS_UPDATE_DOXTV_PICTURE_MODE = CMD_CUSTOMER_START + 46;
    private static final int CMD_ID_EX_CUS_SET_P_MODE = CMD_CUSTOMER_START + 47;
    private static final int CMD_ID_EX_CUS_GET_P_MODE = CMD_CUSTOMER_START + 48;
    private static final int CMD_ID_EX_CUS_SET_D_MODE = CMD_CUSTOMER_START + 49;
    private static final int CMD_ID_EX_CUS_GET_D_MODE = CMD_CUSTOMER_START + 50;
    private static final int CMD_ID_EX_CUS_GET_UART = CMD_CUSTOMER_START + 51;
    /**
     * This pair is declared get-first, yet the get id is the higher one (base plus 53) and the set
     * id below is base plus 52.
     */
    private static final int CMD_ID_EX_CUS_GET_AGING_MODE = CMD_CUSTOMER_START + 53;
    private static final int CMD_ID_EX_CUS_SET_AGING_MODE = CMD_CUSTOMER_START + 52;
    private static final int CMD_ID_EX_CUS_SET_INIT_MODE = CMD_CUSTOMER_START + 54;
    private static final int CMD_ID_EX_CUS_GET_INIT_MODE = CMD_CUSTOMER_START + 55;
    private static final int CMD_ID_EX_CUS_SET_AMP_MUTE = CMD_CUSTOMER_START + 56;
    private static final int CMD_ID_EX_CUS_SET_ATV_CH_PRESET = CMD_CUSTOMER_START + 57;
    private static final int CMD_ID_EX_CUS_UPDATE_TV_STATUS = CMD_CUSTOMER_START + 59;
    private static final int CMD_ID_EX_CUS_SET_GPIO_OUT = CMD_CUSTOMER_START + 60;
    private static final int CMD_ID_EX_CUS_GET_GPIO_IN = CMD_CUSTOMER_START + 61;
    private static final int CMD_ID_EX_CUS_LED_R_ON = CMD_CUSTOMER_START + 62;
    private static final int CMD_ID_EX_CUS_LED_R_OFF = CMD_CUSTOMER_START + 63;
    private static final int CMD_ID_EX_CUS_GET_PANEL_INFO = CMD_CUSTOMER_START + 64;
    private static final int CMD_ID_EX_CUS_SET_AGING_TIME = CMD_CUSTOMER_START + 65;
    private static final int CMD_ID_EX_CUS_GET_AGING_TIME = CMD_CUSTOMER_START + 66;
    private static final int CMD_ID_EX_CUS_SET_EXPORT_ATV_CHANNEL = CMD_CUSTOMER_START + 67;
    private static final int CMD_ID_EX_CUS_SET_IMPORT_ATV_CHANNEL = CMD_CUSTOMER_START + 68;
    private static final int CMD_ID_EX_CUS_SET_PANEL_IMG = CMD_CUSTOMER_START + 69;
    private static final int CMD_ID_EX_CUS_SET_PC_MODE = CMD_CUSTOMER_START + 70;
    private static final int CMD_ID_EX_CUS_GET_PC_MODE = CMD_CUSTOMER_START + 71;
    private static final int CMD_ID_EX_CUS_SET_LOGO_JPG = CMD_CUSTOMER_START + 72;
    private static final int CMD_ID_EX_CUS_SET_KEY_XML = CMD_CUSTOMER_START + 73;
    private static final int CMD_ID_EX_CUS_SET_KEYPAD_XML = CMD_CUSTOMER_START + 74;
    private static final int CMD_ID_EX_CUS_SET_PWM_VALUE = CMD_CUSTOMER_START + 75;
    private static final int CMD_ID_EX_CUS_GET_PWM_VALUE = CMD_CUSTOMER_START + 76;
    private static final int CMD_ID_EX_CUS_SET_LOGO_ENABLE = CMD_CUSTOMER_START + 77;
    private static final int CMD_ID_EX_CUS_GET_LOGO_ENABLE = CMD_CUSTOMER_START + 78;
    private static final int CMD_ID_EX_CUS_SET_AVC_ENABLE = CMD_CUSTOMER_START + 79;
    private static final int CMD_ID_EX_CUS_SET_LVDS_SWAP_PORT_NO_SAVE = CMD_CUSTOMER_START + 80;
    private static final int CMD_ID_EX_CUS_SET_LVDS_MAP_NO_SAVE = CMD_CUSTOMER_START + 81;
    private static final int CMD_ID_EX_CUS_SET_HYM8563RTC_TIME = CMD_CUSTOMER_START + 82;
    private static final int CMD_ID_EX_CUS_GET_HYM8563RTC_TIME = CMD_CUSTOMER_START + 83;
    private static final int CMD_ID_EX_CUS_SET_CUR_SOURCE = CMD_CUSTOMER_START + 84;
    private static final int CMD_ID_EX_CUS_GET_CUR_SOURCE = CMD_CUSTOMER_START + 85;
    private static final int CMD_ID_EX_CUS_SET_OPS_PS_ON = CMD_CUSTOMER_START + 86;
    private static final int CMD_ID_EX_CUS_GET_OPS_PWR_STATUS = CMD_CUSTOMER_START + 87;
    private static final int CMD_ID_EX_CUS_SET_MAC_ADDRESS = CMD_CUSTOMER_START + 88;
    private static final int CMD_ID_EX_CUS_GET_MAC_ADDRESS = CMD_CUSTOMER_START + 89;
    private static final int CMD_ID_EX_CUS_SET_PWM_VALUE_NOT_SAVE = CMD_CUSTOMER_START + 90;
    private static final int CMD_ID_EX_CUS_SET_MISC_VOLUME = CMD_CUSTOMER_START + 91;
    private static final int CMD_ID_EX_CUS_GET_MISC_VOLUME = CMD_CUSTOMER_START + 92;
    private static final int CMD_ID_EX_CUS_SET_BASS_VOLUME = CMD_CUSTOMER_START + 93;
    private static final int CMD_ID_EX_CUS_GET_BASS_VOLUME = CMD_CUSTOMER_START + 94;
    private static final int CMD_ID_EX_CUS_SET_BASS_EQ = CMD_CUSTOMER_START + 95;
    private static final int CMD_ID_EX_CUS_GET_BASS_EQ = CMD_CUSTOMER_START + 96;
    private static final int CMD_ID_EX_CUS_SET_SOUND_EQ = CMD_CUSTOMER_START + 97;
    private static final int CMD_ID_EX_CUS_GET_SOUND_EQ = CMD_CUSTOMER_START + 98;
    private static final int CMD_ID_EX_CUS_SET_EFFECT_ID = CMD_CUSTOMER_START + 99;
    private static final int CMD_ID_EX_CUS_GET_EFFECT_ID = CMD_CUSTOMER_START + 100;
    private static final int CMD_ID_EX_CUS_SET_PQ_MODE = CMD_CUSTOMER_START + 101;
    private static final int CMD_ID_EX_CUS_GET_PQ_MODE = CMD_CUSTOMER_START + 102;
    private static final int CMD_ID_EX_CUS_SET_AMP_DRC = CMD_CUSTOMER_START + 103;
    private static final int CMD_ID_EX_CUS_GET_AMP_DRC = CMD_CUSTOMER_START + 104;
    private static final int CMD_ID_EX_CUS_GET_PKG_TIME = CMD_CUSTOMER_START + 105;
    private static final int CMD_ID_EX_CUS_GET_AVC_ONOFF = CMD_CUSTOMER_START + 106;
    private static final int CMD_ID_EX_CUS_SET_BOOT_SOURCE_TYPE = CMD_CUSTOMER_START + 107;
    private static final int CMD_ID_EX_CUS_GET_BOOT_SOURCE_TYPE = CMD_CUSTOMER_START + 108;
    private static final int CMD_ID_EX_CUS_SET_BOOT_SOURCE_FINAL = CMD_CUSTOMER_START + 109;
    private static final int CMD_ID_EX_CUS_GET_BOOT_SOURCE_FINAL = CMD_CUSTOMER_START + 110;
    private static final int CMD_ID_EX_CUS_SET_OPS_BOOT_ONOFF = CMD_CUSTOMER_START + 111;
    private static final int CMD_ID_EX_CUS_GET_OPS_BOOT_ONOFF = CMD_CUSTOMER_START + 112;
    private static final int CMD_ID_EX_CUS_SET_MEDIA_ONOFF = CMD_CUSTOMER_START + 113;
    private static final int CMD_ID_EX_CUS_GET_MEDIA_ONOFF = CMD_CUSTOMER_START + 114;
    private static final int CMD_ID_EX_CUS_SET_RMS_ONOFF = CMD_CUSTOMER_START + 115;
    private static final int CMD_ID_EX_CUS_GET_RMS_ONOFF = CMD_CUSTOMER_START + 116;
    private static final int CMD_ID_EX_CUS_GET_LES_VALUE_2 = CMD_CUSTOMER_START + 117;
    private static final int CMD_ID_EX_CUS_SET_OPS_CONNECTED_STATUS = CMD_CUSTOMER_START + 118;
    private static final int CMD_ID_EX_CUS_SET_ID = CMD_CUSTOMER_START + 119;
    private static final int CMD_ID_EX_CUS_GET_ID = CMD_CUSTOMER_START + 120;
    private static final int CMD_ID_EX_CUS_SET_SWITCH_TO_VGA1 = CMD_CUSTOMER_START + 121;
    private static final int CMD_ID_EX_CUS_SET_SWITCH_TO_VGA2 = CMD_CUSTOMER_START + 122;
    private static final int CMD_ID_EX_CUS_SET_SWITCH_TO_HDMI1 = CMD_CUSTOMER_START + 123;
    private static final int CMD_ID_EX_CUS_SET_SWITCH_TO_HDMI2 = CMD_CUSTOMER_START + 124;
    private static final int CMD_ID_EX_CUS_SET_SWITCH_TO_HDMI3 = CMD_CUSTOMER_START + 125;
    private static final int CMD_ID_EX_CUS_SET_SWITCH_TO_OPS = CMD_CUSTOMER_START + 126;
    private static final int CMD_ID_EX_CUS_SET_SWITCH_TO_DP = CMD_CUSTOMER_START + 127;
    private static final int CMD_ID_EX_CUS_SET_SWITCH_TO_FRONT = CMD_CUSTOMER_START + 128;
    private static final int CMD_ID_EX_CUS_SET_TP_TO_OPS = CMD_CUSTOMER_START + 129;
    private static final int CMD_ID_EX_CUS_SET_TP_TO_FRONT = CMD_CUSTOMER_START + 130;
    private static final int CMD_ID_EX_CUS_SET_TP_TO_ANDROID = CMD_CUSTOMER_START + 131;
    private static final int CMD_ID_EX_CUS_SET_TP_TO_EXTENDS = CMD_CUSTOMER_START + 132;
    private static final int CMD_ID_EX_CUS_EDU_SEND = CMD_CUSTOMER_START + 133;
    private static final int CMD_ID_EX_CUS_EDU_RECEIVE = CMD_CUSTOMER_START + 134;
    private static final int CMD_ID_EX_CUS_GET_HDMI1_DET = CMD_CUSTOMER_START + 135;
    private static final int CMD_ID_EX_CUS_GET_HDMI2_DET = CMD_CUSTOMER_START + 136;
    private static final int CMD_ID_EX_CUS_GET_HDMI3_DET = CMD_CUSTOMER_START + 137;
    private static final int CMD_ID_EX_CUS_GET_FRONT_HDMI_DET = CMD_CUSTOMER_START + 138;
    private static final int CMD_ID_EX_CUS_GET_OPS_HDMI_DET = CMD_CUSTOMER_START + 139;
    private static final int CMD_ID_EX_CUS_GET_DP_DET = CMD_CUSTOMER_START + 140;
    private static final int CMD_ID_EX_CUS_SET_MENU_TIME = CMD_CUSTOMER_START + 141;
    private static final int CMD_ID_EX_CUS_GET_MENU_TIME = CMD_CUSTOMER_START + 142;
    private static final int CMD_ID_EX_CUS_GET_LES_VALUE_1 = CMD_CUSTOMER_START + 143;
    private static final int CMD_ID_EX_CUS_SET_IIC_DATA = CMD_CUSTOMER_START + 145;
    private static final int CMD_ID_EX_CUS_GET_IIC_DATA = CMD_CUSTOMER_START + 146;
    private static final int CMD_ID_EX_CUS_GET_GPIO_OUT = CMD_CUSTOMER_START + 147;

    /**
     * Native handle taken once from HitvManager in the constructor and never refreshed afterwards.
     */
    private int mNativeContext;
    /**
     * Native entry points. cus_set_xxx and cus_get_xxx call the first two directly instead of
     * building a Parcel command.
     */
    public native int CusEx_setXxxNative(int xxx);
    public native int CusEx_getXxxNative();
    public native int CusEx_getAgingTimeNative();

    /**
     * Double-checked locking. The outer test keeps calls after creation lock-free, and the inner
     * test inside the class lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static CusExImpl getInstance() {
        if (CusExImplInstance == null) {
            synchronized (CusExImpl.class) {
                if (CusExImplInstance == null) {
                    CusExImplInstance = new CusExImpl();
                }
            }
        }

        return CusExImplInstance;
    }

    private CusExImpl() {
        // Reads HitvManager's singleton, so that manager must be usable by the time the first
        // getInstance call runs.
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Sends a string as cmd_id, byte count, then one int per byte, and returns invoke's status
     * unchanged without reading the reply. For "AB" the request holds cmd_id, 2, 65, 66. An empty
     * string sends only cmd_id and 0. A null string throws NullPointerException at getBytes,
     * before invoke is reached.
     */
    private int executeCommandCusSetStr(int cmd_id, String str) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        // getBytes uses the platform default charset, which is UTF-8 on Android, so the count is
        // in bytes, not characters. For example "é" contributes two ints and a count of 2.
        byte[] data = str.getBytes();
        request.writeInt(data.length);
        for (int i = 0; i < data.length; i++) {
            // Masking widens the signed byte to 0..255, so a byte of -1 is written as 255 instead
            // of -1.
            request.writeInt(data[i] & 0xff);
        }
        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Reads back a string in the same count-then-bytes layout that executeCommandCusSetStr writes.
     * A reply of 3, 97, 98, 99 decodes to "abc", and a reply whose count is 0 decodes to the empty
     * string.
     */
    private String executeCommandCusGetStr(int cmd_id) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Returned unchanged when invoke reports -1, so callers receive "" rather than null.
        String str = "";
        int len = 0;

        request.writeInt(cmd_id);
        int ret = HitvManager.getInstance().invoke(request, reply);
        // In this helper only -1 counts as failure, and any other status leads to the reply being
        // parsed.
        if (ret != -1) {
            len = reply.readInt();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each int carries one byte. The mask keeps its low 8 bits and the cast makes them
                // a signed byte, so 0x141 becomes 0x41 and 255 becomes the byte -1 before
                // decoding.
                data[i] = (byte)(reply.readInt() & 0xff);
            }
            // Decodes with the platform default charset, the same one getBytes uses on the sending
            // side.
            str = new String(data, 0, len);
        }
        // Recycling hands both parcels back to the pool, and neither may be touched afterwards.
        // That is why the string is fully built before these calls.
        request.recycle();
        reply.recycle();

        return str;
    }

    /**
     * Goes straight to native code with no Parcel and returns the native int unchanged.
     */
    public int cus_set_xxx (int xxx) {
        return CusEx_setXxxNative(xxx);
    }

    /**
     * Same direct native path as cus_set_xxx, with no argument.
     */
    public int cus_get_xxx () {
        return CusEx_getXxxNative();
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_BARCODE.
     */
    public int cus_set_barcode(String barcode) {
        // Encodes barcode through executeCommandCusSetStr, so a null barcode throws before
        // anything is sent. Otherwise the result is invoke's status.
        return executeCommandCusSetStr(CMD_ID_EX_CUS_SET_BARCODE, barcode);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_BARCODE.
     */
    public String cus_get_barcode() {
        // Yields an empty string, not null, when invoke returns -1.
        return executeCommandCusGetStr(CMD_ID_EX_CUS_GET_BARCODE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_DEVICE_ID.
     */
    public int cus_set_device_id(String deviceId) {
        // Uses the same count-then-bytes encoding as the barcode setter, and only the command id
        // differs.
        return executeCommandCusSetStr(CMD_ID_EX_CUS_SET_DEVICE_ID, deviceId);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_DEVICE_ID.
     */
    public String cus_get_device_id() {
        // Decoded by executeCommandCusGetStr, so a -1 status gives "".
        return executeCommandCusGetStr(CMD_ID_EX_CUS_GET_DEVICE_ID);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SN_CODE.
     */
    public int cus_set_sn_code(String snCode) {
        // Sent in the shared string layout, where a multi-byte character adds more than one to the
        // count.
        return executeCommandCusSetStr(CMD_ID_EX_CUS_SET_SN_CODE, snCode);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_SN_CODE.
     */
    public String cus_get_sn_code() {
        // Returns "" when invoke reports -1, and otherwise the decoded bytes.
        return executeCommandCusGetStr(CMD_ID_EX_CUS_GET_SN_CODE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_STB_VERSION.
     */
    public int cus_set_stb_version(String stbVersion) {
        // The version string reaches the receiver only as its default-charset bytes, with no
        // terminator added.
        return executeCommandCusSetStr(CMD_ID_EX_CUS_SET_STB_VERSION, stbVersion);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_STB_VERSION.
     */
    public String cus_get_stb_version() {
        // Reply decoding and the -1 fallback come from executeCommandCusGetStr.
        return executeCommandCusGetStr(CMD_ID_EX_CUS_GET_STB_VERSION);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_MEMC_VERSION.
     */
    public int cus_set_memc_version(String memcVersion) {
        // Same string path as the other version setters, and the return is invoke's status.
        return executeCommandCusSetStr(CMD_ID_EX_CUS_SET_MEMC_VERSION, memcVersion);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_MEMC_VERSION.
     */
    public String cus_get_memc_version() {
        // Returns "" on a -1 status.
        return executeCommandCusGetStr(CMD_ID_EX_CUS_GET_MEMC_VERSION);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_PROJECT_ID.
     */
    public int cus_set_project_id(int id) {
        // Unlike the string setters, the project id is a plain int handed to HitvManager's
        // one-argument excuteCommandSet, which builds and sends the request itself.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PROJECT_ID, id);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_PROJECT_ID.
     */
    public  int cus_get_project_id() {
        // The result is whatever int excuteCommandGet yields for this id, and this class does no
        // reply parsing of its own here.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_PROJECT_ID);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_BOOT_VERSION.
     */
    public int cus_set_boot_version(String bootVersion) {
        // Uses the shared string encoding, so a null bootVersion throws before invoke.
        return executeCommandCusSetStr(CMD_ID_EX_CUS_SET_BOOT_VERSION, bootVersion);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_BOOT_VERSION.
     */
    public String cus_get_boot_version() {
        // Decoded through executeCommandCusGetStr, with "" as the failure value.
        return executeCommandCusGetStr(CMD_ID_EX_CUS_GET_BOOT_VERSION);
    }

    /*
     * Sends CMD_ID_EX_CUS_BURN_HDCP_KEY.
     */
    public int cus_burn_hdcp_key(int index) {
        // The index is the only argument. No key bytes travel with this command, unlike
        // cus_set_hdcp_key.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_BURN_HDCP_KEY, index);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_AUTO_CALIBRATION.
     */
    public int cus_set_auto_calibration() {
        // Argument-less form of excuteCommandSet, so only the command id is carried.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_AUTO_CALIBRATION);
    }

    /*
     * Sends CMD_ID_EX_CUS_SAVE_CALIBRATION.
     */
    public int cus_set_calibration(int[] ct, int type) {
        // The request holds the command id, type, then every element of ct in order with no count,
        // so the receiver must already know how many values to expect. A six-element ct gives
        // eight ints in all, and an empty ct sends only the id and type. A null ct throws
        // NullPointerException at ct.length.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SAVE_CALIBRATION);
        request.writeInt(type);
        for (int i = 0; i < ct.length; i++) {
            request.writeInt(ct[i]);
        }

        // invoke's status is returned as is, and the reply is never read.
        int ret = HitvManager.getInstance().invoke(request, reply);

        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_COLORTMEP.
     */
    public ColorTempInfo cus_get_colortemp(int index, int type) {
        // Sends index then type. On HI_SUCCESS it reads six ints in the fixed order red, green and
        // blue gain, then red, green and blue offset.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_GET_COLORTMEP);
        request.writeInt(index);
        request.writeInt(type);
        // Stays null when invoke fails, so callers must test for null before using the result.
        ColorTempInfo ct = null;

        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == HI_SUCCESS) {
            ct = new ColorTempInfo();
            // Each field is masked to 0..255, so a reply value of 300 is stored as 44 (300 & 0xff)
            // and -1 is stored as 255.
            ct.setrGain(reply.readInt() & 0xff);
            ct.setgGain(reply.readInt() & 0xff);
            ct.setbGain(reply.readInt() & 0xff);
            ct.setrOffset(reply.readInt() & 0xff);
            ct.setgOffset(reply.readInt() & 0xff);
            ct.setbOffset(reply.readInt() & 0xff);
        }

        request.recycle();
        reply.recycle();

        return ct;
    }

    /*
     * Sends CMD_ID_EX_CUS_SAVE_COLORTMEP.
     */
    public int cus_save_colortemp(int index, int type, ColorTempInfo ct) {
        // Writes index, type and the six values in the same order cus_get_colortemp reads them.
        // The values are sent unmasked, so anything outside 0..255 reaches the receiver unchanged.
        // A null ct throws NullPointerException before invoke.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SAVE_COLORTMEP);
        request.writeInt(index);
        request.writeInt(type);
        request.writeInt(ct.getrGain());
        request.writeInt(ct.getgGain());
        request.writeInt(ct.getbGain());
        request.writeInt(ct.getrOffset());
        request.writeInt(ct.getgOffset());
        request.writeInt(ct.getbOffset());

        int ret = HitvManager.getInstance().invoke(request, reply);

        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_COLORTEMP_INIT.
     */
    public int cus_set_tcl_colortemp_init() {
        // Carries only the command id, with no index or type to choose a target.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_COLORTEMP_INIT);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_TCL_COLORTMEP.
     */
    public ColorTempInfo cus_get_tcl_colortemp(int index, int type) {
        // Same request and reply layout as cus_get_colortemp, and null is again returned on
        // failure.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_GET_TCL_COLORTMEP);
        request.writeInt(index);
        request.writeInt(type);
        ColorTempInfo ct = null;

        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == HI_SUCCESS) {
            ct = new ColorTempInfo();
            // No masking here, unlike cus_get_colortemp, so a reply of 300 is stored as 300 and
            // negative values stay negative.
            ct.setrGain(reply.readInt());
            ct.setgGain(reply.readInt());
            ct.setbGain(reply.readInt());
            ct.setrOffset(reply.readInt());
            ct.setgOffset(reply.readInt());
            ct.setbOffset(reply.readInt());
        }

        request.recycle();
        reply.recycle();

        return ct;
    }

    /*
     * Sends CMD_ID_EX_CUS_SAVE_TCL_COLORTMEP.
     */
    public int cus_save_tcl_colortemp(int index, int type, ColorTempInfo ct) {
        // Mirrors cus_save_colortemp field for field, and only the command id differs.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SAVE_TCL_COLORTMEP);
        request.writeInt(index);
        request.writeInt(type);
        request.writeInt(ct.getrGain());
        request.writeInt(ct.getgGain());
        request.writeInt(ct.getbGain());
        request.writeInt(ct.getrOffset());
        request.writeInt(ct.getgOffset());
        request.writeInt(ct.getbOffset());

        int ret = HitvManager.getInstance().invoke(request, reply);

        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_TCL_COLORTMEP.
     */
    public int cus_set_tcl_colortemp(int index, int type, ColorTempInfo ct) {
        // Identical layout to the save method just above but with its own command id. The return
        // is invoke's status.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SET_TCL_COLORTMEP);
        request.writeInt(index);
        request.writeInt(type);
        request.writeInt(ct.getrGain());
        request.writeInt(ct.getgGain());
        request.writeInt(ct.getbGain());
        request.writeInt(ct.getrOffset());
        request.writeInt(ct.getgOffset());
        request.writeInt(ct.getbOffset());

        int ret = HitvManager.getInstance().invoke(request, reply);

        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_TCL_SERIAL_COLORTMEP.
     */
    public int cus_set_tcl_serial_colortemp(int index, int type, int rgb, int offset) {
        // Sends index, type, rgb and offset as four plain ints after the command id, with no
        // ColorTempInfo involved.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SET_TCL_SERIAL_COLORTMEP);
        request.writeInt(index);
        request.writeInt(type);
        request.writeInt(rgb);
        request.writeInt(offset);

        int ret = HitvManager.getInstance().invoke(request, reply);

        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_COMPILE_TIME.
     */
    public String cus_get_compile_time() {
        // Decoded through executeCommandCusGetStr, so a -1 status gives "".
        return executeCommandCusGetStr(CMD_ID_EX_CUS_GET_COMPILE_TIME);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_HDCP_KEY; only keys of 320 or 864 bytes are sent.
     */
    public int cus_set_hdcp_key(byte[] key, int offset) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Returned when the key check below rejects the input, in which case invoke is never
        // called.
        int ret = 0;

        request.writeInt(CMD_ID_EX_CUS_SET_HDCP_KEY);
        // offset serves as the byte count and must be exactly 320 or 864, and key must hold at
        // least that many bytes. A 1000-byte key with offset 864 sends its first 864 bytes, while
        // a 300-byte key with offset 320 sends nothing. A null key throws NullPointerException
        // here.
        if (key.length >= offset && (offset == 320 || offset == 864)) {
            request.writeInt(offset);
            for (int i = 0; i < offset; i++) {
                // Each byte is widened to 0..255 as in executeCommandCusSetStr, so 0xFF goes out
                // as 255.
                request.writeInt((key[i] & 0xff));
            }

            ret = HitvManager.getInstance().invoke(request, reply);
        }
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_CHECK_RTC_FLAG.
     */
    public  int cus_check_rtc_flag() {
        // Returns the int from excuteCommandGet for this id without interpreting it.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_CHECK_RTC_FLAG);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_REALTIMEONOFF.
     */
    public  int cus_set_RealTimeOnOff(int onoff) {
        // The on/off value is forwarded unchanged, and this class does not restrict it to 0 or 1.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_REALTIMEONOFF, onoff);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_REALTIMEVALUE.
     */
    public  int cus_set_RealTimeValue(CusRtcTime time) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Writes seven fields in the order year, month, date, week, hour, minute, second. The
        // receiver reads them by position, so this order cannot change. A null time throws
        // NullPointerException before invoke.
        request.writeInt(CMD_ID_EX_CUS_SET_REALTIMEVALUE);
        request.writeInt(time.getRtcYear());
        request.writeInt(time.getRtcMonth());
        request.writeInt(time.getRtcDate());
        request.writeInt(time.getRtcWeek());
        request.writeInt(time.getRtcHour());
        request.writeInt(time.getRtcMinute());
        request.writeInt(time.getRtcSec());

        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_REALTIEMVALUE.
     */
    public int cus_get_RealTimeValue(CusRtcTime time) {
        // Fills the caller's CusRtcTime in place and returns invoke's status. On any other status
        // the object keeps its previous values.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_GET_REALTIEMVALUE);

        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == HI_SUCCESS) {
            // The read order must mirror cus_set_RealTimeValue's write order, year first and
            // seconds last.
            time.setRtcYear(reply.readInt());
            time.setRtcMonth(reply.readInt());
            time.setRtcDate(reply.readInt());
            time.setRtcWeek(reply.readInt());
            time.setRtcHour(reply.readInt());
            time.setRtcMinute(reply.readInt());
            time.setRtcSec(reply.readInt());
        }
        request.recycle();
        reply.recycle();

        return ret;
    }


    /*
     * Sends CMD_ID_EX_CUS_LED_ON.
     */
    public  int cus_led_on() {
        // Sends only the command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_LED_ON);
    }

    /*
     * Sends CMD_ID_EX_CUS_LED_OFF.
     */
    public  int cus_led_off() {
        // Counterpart of cus_led_on, also with no argument.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_LED_OFF);
    }

    /*
     * Sends CMD_ID_EX_CUS_LED_R_ON.
     */
    public  int cus_led_r_on() {
        // Argument-less, like the other LED commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_LED_R_ON);
    }

    /*
     * Sends CMD_ID_EX_CUS_LED_R_OFF.
     */
    public  int cus_led_r_off() {
        // Counterpart of cus_led_r_on.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_LED_R_OFF);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_LVDS_SWAP_PORT_NO_SAVE.
     */
    public int cus_set_lvds_swap_port_no_save(int swap) {
        // Same layout as cus_set_lvds_swap_port, one int after the id, and only the command id
        // differs. Neither reads the reply.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SET_LVDS_SWAP_PORT_NO_SAVE);
        request.writeInt(swap);
        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_LVDS_SWAP_PORT.
     */
    public int cus_set_lvds_swap_port(int swap) {
        // Writes swap as the single int after the id and returns invoke's status.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SET_LVDS_SWAP_PORT);
        request.writeInt(swap);
        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_LVDS_SWAP_PORT.
     */
    public int cus_get_lvds_swap_port() {
        // Default value returned when invoke does not report HI_SUCCESS, so a failed call and a
        // stored value of 0 both yield 0.
        int swapPort = 0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_GET_LVDS_SWAP_PORT);
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == HI_SUCCESS) {
            swapPort = reply.readInt();
        }
        request.recycle();
        reply.recycle();

        return swapPort;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_LVDS_MAP_NO_SAVE.
     */
    public int cus_set_lvds_map_no_save(int map) {
        // One int after the id, like cus_set_lvds_map, under a separate command id.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SET_LVDS_MAP_NO_SAVE);
        request.writeInt(map);
        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_LVDS_MAP.
     */
    public  int cus_set_lvds_map(int map) {
        // Returns invoke's status, and the reply is not read.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SET_LVDS_MAP);
        request.writeInt(map);
        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_LVDS_MAP.
     */
    public  int cus_get_lvds_map() {
        // Stays 0 unless invoke reports HI_SUCCESS, so a failed call also yields 0.
        int map = 0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_GET_LVDS_MAP);
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == HI_SUCCESS) {
            map = reply.readInt();
        }
        request.recycle();
        reply.recycle();

        return map;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_FLIP_TYPE_SAVE.
     */
    public  int cus_set_flip_type_save(int type) {
        // type is sent as the single int after the id, and the result is invoke's status.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SET_FLIP_TYPE_SAVE);
        request.writeInt(type);
        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_FLIP_TYPE_SAVE.
     */
    public  int cus_get_flip_type_save() {
        // Returned unchanged as 0 when invoke fails.
        int type = 0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_GET_FLIP_TYPE_SAVE);
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == HI_SUCCESS) {
            type = reply.readInt();
        }
        request.recycle();
        reply.recycle();

        return type;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_PWM_POSTIVE.
     */
    public  int cus_set_pwm_postive(int postive) {
        // The value is forwarded unchanged in one int.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SET_PWM_POSTIVE);
        request.writeInt(postive);
        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_PWM_POSTIVE.
     */
    public  int cus_get_pwm_postive() {
        // 0 unless invoke succeeds and the reply supplies a value.
        int postive = 0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_GET_PWM_POSTIVE);
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == HI_SUCCESS) {
            postive = reply.readInt();
        }
        request.recycle();
        reply.recycle();

        return postive;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SLEEP_TIME.
     */
    public  int cus_set_sleep_time(int index) {
        // The index goes through the one-argument excuteCommandSet unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_SLEEP_TIME, index);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_SLEEP_TIME.
     */
    public  int cus_get_sleep_time() {
        // Returns excuteCommandGet's int for this id.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_SLEEP_TIME);
    }

    /*
     * Sends CMD_ID_EX_CUS_UPDATE_DOXTV_PICTURE_MODE.
     */
    public  int cus_update_doxtv_picture_mode() {
        // Only the command id is sent.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_UPDATE_DOXTV_PICTURE_MODE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_P_MODE.
     */
    public  int cus_set_p_mode(int index) {
        // index is passed through as the single argument.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_P_MODE, index);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_P_MODE.
     */
    public  int cus_get_p_mode() {
        // Value comes back through excuteCommandGet.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_P_MODE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_D_MODE.
     */
    public  int cus_set_d_mode(int index) {
        // index is passed through as the single argument.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_D_MODE, index);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_D_MODE.
     */
    public  int cus_get_d_mode() {
        // Value comes back through excuteCommandGet.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_D_MODE);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_UART.
     */
    public  int cus_get_uart() {
        // Read-only command with no argument.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_UART);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_AGING_MODE.
     */
    public  int cus_set_aging_mode(int index) {
        // index is forwarded unchanged, and the set id here is the lower of the aging-mode pair.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_AGING_MODE, index);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_AGING_MODE.
     */
    public  int cus_get_aging_mode() {
        // Uses the higher id of the aging-mode pair.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_AGING_MODE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_INIT_MODE.
     */
    public  int cus_set_init_mode(int index) {
        // index is forwarded as the single argument.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_INIT_MODE, index);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_INIT_MODE.
     */
    public  int cus_get_init_mode() {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_INIT_MODE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_AMP_MUTE.
     */
    public  int cus_set_AmpMuteStatus(int mut) {
        // mut is written as one int. The reply is not read, and invoke's status is returned.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SET_AMP_MUTE);
        request.writeInt(mut);
        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_ATV_CH_PRESET.
     */
    public int cus_set_atv_ch_preset() {
        // No argument, only the command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_ATV_CH_PRESET);
    }

    /*
     * Sends CMD_ID_EX_CUS_UPDATE_TV_STATUS.
     */
    public int cus_update_tv_status() {
        // No argument, only the command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_UPDATE_TV_STATUS);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_GPIO_OUT.
     */
    public int cus_set_gpio_out(int group, int bit, int level) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Writes group, bit and level in that order after the id, and the receiver reads them by
        // position.
        request.writeInt(CMD_ID_EX_CUS_SET_GPIO_OUT);
        request.writeInt(group);
        request.writeInt(bit);
        request.writeInt(level);

        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_GPIO_IN.
     */
    public int cus_get_gpio_in(int group, int bit, int level) {
        // Default result, which stays 0 when invoke fails, so 0 alone does not prove a low input.
        int value = 0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Sends level as well as group and bit, matching the three-int layout of cus_set_gpio_out.
        request.writeInt(CMD_ID_EX_CUS_GET_GPIO_IN);
        request.writeInt(group);
        request.writeInt(bit);
        request.writeInt(level);

        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == HI_SUCCESS) {
            value = reply.readInt();
        }
        request.recycle();
        reply.recycle();

        return value;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_PANEL_INFO.
     */
    public String cus_get_panel_info() {
        // Decoded through executeCommandCusGetStr, with "" on a -1 status.
        return executeCommandCusGetStr(CMD_ID_EX_CUS_GET_PANEL_INFO);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_AGING_TIME.
     */
    public int cus_set_aging_time(int time) {
        // time is forwarded as the single int argument.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_AGING_TIME, time);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_AGING_TIME.
     */
    public int cus_get_aging_time() {
        // Returns excuteCommandGet's int for this id.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_AGING_TIME);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_EXPORT_ATV_CHANNEL.
     */
    public int cus_set_export_atv_channel() {
        // No argument, only the command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_EXPORT_ATV_CHANNEL);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_IMPORT_ATV_CHANNEL.
     */
    public int cus_set_import_atv_channel() {
        // No argument, only the command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_IMPORT_ATV_CHANNEL);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_PANEL_IMG.
     */
    public int cus_set_panel_img() {
        // No argument, only the command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PANEL_IMG);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_PC_MODE.
     */
    public int cus_setPCmode(int pcmode) {
        // pcmode is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PC_MODE, pcmode);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_PC_MODE.
     */
    public int cus_getPCmode() {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_PC_MODE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_LOGO_JPG.
     */
    public int cus_set_logo_jpg() {
        // No argument, only the command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_LOGO_JPG);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_KEY_XML.
     */
    public int cus_set_key_xml() {
        // No argument, only the command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_KEY_XML);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_KEYPAD_XML.
     */
    public int cus_set_keypad_xml() {
        // No argument, only the command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_KEYPAD_XML);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_PWM_VALUE.
     */
    public int cus_set_pwm_value(int value) {
        // value is forwarded unchanged, with no range check in this class.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PWM_VALUE, value);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_PWM_VALUE.
     */
    public int cus_get_pwm_value() {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_PWM_VALUE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_LOGO_ENABLE.
     */
    public int cus_set_logo_enable(int value) {
        // value is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_LOGO_ENABLE, value);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_LOGO_ENABLE.
     */
    public int cus_get_logo_enable() {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_LOGO_ENABLE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_AVC_ENABLE.
     */
    public int cus_set_avc_enable(int value) {
        // value is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_AVC_ENABLE, value);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_HYM8563RTC_TIME.
     */
    public int cus_set_hym8563_rtc_time(CusRtcTime time) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Same seven-field layout and order as cus_set_RealTimeValue, and only the command id
        // differs.
        request.writeInt(CMD_ID_EX_CUS_SET_HYM8563RTC_TIME);
        request.writeInt(time.getRtcYear());
        request.writeInt(time.getRtcMonth());
        request.writeInt(time.getRtcDate());
        request.writeInt(time.getRtcWeek());
        request.writeInt(time.getRtcHour());
        request.writeInt(time.getRtcMinute());
        request.writeInt(time.getRtcSec());

        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_HYM8563RTC_TIME.
     */
    public int cus_get_hym8563_rtc_time(CusRtcTime time) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Fills time in place only on HI_SUCCESS, reading fields in the same order as
        // cus_get_RealTimeValue.
        request.writeInt(CMD_ID_EX_CUS_GET_HYM8563RTC_TIME);

        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == HI_SUCCESS) {
            time.setRtcYear(reply.readInt());
            time.setRtcMonth(reply.readInt());
            time.setRtcDate(reply.readInt());
            time.setRtcWeek(reply.readInt());
            time.setRtcHour(reply.readInt());
            time.setRtcMinute(reply.readInt());
            time.setRtcSec(reply.readInt());
        }
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_CUR_SOURCE.
     */
    public int cus_set_cur_source(int source) {
        // source is forwarded as the single argument.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_CUR_SOURCE, source);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_CUR_SOURCE.
     */
    public int cus_get_cur_source() {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_CUR_SOURCE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_OPS_PS_ON.
     */
    public int cus_set_ops_ps_on() {
        // No argument, only the command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_OPS_PS_ON);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_OPS_PWR_STATUS.
     */
    public int cus_get_ops_pwr_status() {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_OPS_PWR_STATUS);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_OPS_CONNECTED_STATUS.
     */
    public int cus_get_ops_connected_status() {
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_SET_OPS_CONNECTED_STATUS);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_AVC_ONOFF.
     */
    public int cus_get_avc_onoff() {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_AVC_ONOFF);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_MAC_ADDRESS.
     */
    public int cus_set_mac_address(String str) {
        // Uses HitvManager's own string helper rather than this class's executeCommandCusSetStr,
        // so the encoding is whatever that helper applies.
        return HitvManager.getInstance().excuteCommandSetStr(CMD_ID_EX_CUS_SET_MAC_ADDRESS, str);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_MAC_ADDRESS.
     */
    public String cus_get_mac_address () {
        // Decoded by HitvManager's excuteCommandGetStr instead of executeCommandCusGetStr, so its
        // failure value is set there.
        return HitvManager.getInstance().excuteCommandGetStr(CMD_ID_EX_CUS_GET_MAC_ADDRESS);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_PWM_VALUE_NOT_SAVE.
     */
    public int cus_set_pwm_value_not_save(int value) {
        // Same single-int form as cus_set_pwm_value under its own command id.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PWM_VALUE_NOT_SAVE, value);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_MISC_VOLUME.
     */
    public int cus_set_misc_volume (int index, int val) {
        // Two-argument form, sending index then val in that order.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_MISC_VOLUME, index, val);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_MISC_VOLUME.
     */
    public int cus_get_misc_volume (int index) {
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_GET_MISC_VOLUME, index);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_BASS_VOLUME.
     */
    public int cus_set_bass_volume (int val) {
        // val is forwarded as the single argument.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_BASS_VOLUME, val);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_BASS_VOLUME.
     */
    public int cus_get_bass_volume () {
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_GET_BASS_VOLUME);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_BASS_EQ.
     */
    public int cus_set_bass_EQ (int freq, int gain) {
        // Sends freq then gain, and the receiver reads them by position.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_BASS_EQ, freq, gain);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_BASS_EQ.
     */
    public int cus_get_bass_EQ (int freq) {
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_GET_BASS_EQ, freq);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SOUND_EQ.
     */
    public int cus_set_sound_EQ (int freq, int gain) {
        // Sends freq then gain, in the same order as cus_set_bass_EQ.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_SOUND_EQ, freq, gain);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_SOUND_EQ.
     */
    public int cus_get_sound_EQ (int freq) {
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_GET_SOUND_EQ, freq);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_EFFECT_ID.
     */
    public int cus_set_effect_id (int id) {
        // id is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_EFFECT_ID, id);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_EFFECT_ID.
     */
    public int cus_get_effect_id () {
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_GET_EFFECT_ID);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_PQ_MODE.
     */
    public int cus_set_pq_mode (int mode) {
        // mode is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PQ_MODE, mode);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_PQ_MODE.
     */
    public int cus_get_pq_mode () {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_PQ_MODE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_AMP_DRC.
     */
    public int cus_set_amp_drc (int set) {
        // set is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_AMP_DRC, set);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_AMP_DRC.
     */
    public int cus_get_amp_drc () {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_AMP_DRC);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_PKG_TIME.
     */
    public String cus_get_pkg_time () {
        // Decoded through executeCommandCusGetStr, so a -1 status gives "".
        return executeCommandCusGetStr(CMD_ID_EX_CUS_GET_PKG_TIME);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_BOOT_SOURCE_TYPE.
     */
    public int cus_set_boot_source_type (int type) {
        // type is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_BOOT_SOURCE_TYPE, type);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_BOOT_SOURCE_TYPE.
     */
    public int cus_get_boot_source_type () {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_BOOT_SOURCE_TYPE);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_BOOT_SOURCE_FINAL.
     */
    public int cus_set_boot_source_final (int source_id) {
        // source_id is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_BOOT_SOURCE_FINAL, source_id);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_BOOT_SOURCE_FINAL.
     */
    public int cus_get_boot_source_final () {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_BOOT_SOURCE_FINAL);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_OPS_BOOT_ONOFF.
     */
    public int cus_set_ops_boot_onoff (int onoff) {
        // onoff is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_OPS_BOOT_ONOFF, onoff);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_OPS_BOOT_ONOFF.
     */
    public int cus_get_ops_boot_onoff () {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_OPS_BOOT_ONOFF);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_MEDIA_ONOFF.
     */
    public int cus_set_media_on_off (int onoff) {
        // onoff is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_MEDIA_ONOFF, onoff);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_MEDIA_ONOFF.
     */
    public int cus_get_media_on_off () {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_MEDIA_ONOFF);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_RMS_ONOFF.
     */
    public int cus_set_rms_on_off (int onoff) {
        // onoff is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_RMS_ONOFF, onoff);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_RMS_ONOFF.
     */
    public int cus_get_rms_on_off () {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_RMS_ONOFF);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_LES_VALUE_2.
     */
    public int cus_get_les_value () {
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_GET_LES_VALUE_2);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_ID.
     */
    public int cus_set_id (int val) {
        // val is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_ID, val);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_ID.
     */
    public int cus_get_id () {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_ID);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SWITCH_TO_VGA1.
     */
    public int cus_set_switch_to_vga1 () {
        // Each switch command carries only its id, and the choice of target is encoded entirely in
        // which id is sent.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_SWITCH_TO_VGA1);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SWITCH_TO_VGA2.
     */
    public int cus_set_switch_to_vga2 () {
        // Argument-less, like the other switch commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_SWITCH_TO_VGA2);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SWITCH_TO_HDMI1.
     */
    public int cus_set_switch_to_hdmi1 () {
        // Argument-less, like the other switch commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_SWITCH_TO_HDMI1);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SWITCH_TO_HDMI2.
     */
    public int cus_set_switch_to_hdmi2 () {
        // Argument-less, like the other switch commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_SWITCH_TO_HDMI2);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SWITCH_TO_HDMI3.
     */
    public int cus_set_switch_to_hdmi3 () {
        // Argument-less, like the other switch commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_SWITCH_TO_HDMI3);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SWITCH_TO_OPS.
     */
    public int cus_set_switch_to_ops () {
        // Argument-less, like the other switch commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_SWITCH_TO_OPS);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SWITCH_TO_DP.
     */
    public int cus_set_switch_to_dp () {
        // Argument-less, like the other switch commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_SWITCH_TO_DP);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_SWITCH_TO_FRONT.
     */
    public int cus_set_switch_to_front () {
        // Argument-less, like the other switch commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_SWITCH_TO_FRONT);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_TP_TO_OPS.
     */
    public int cus_set_tp_to_ops () {
        // The tp commands likewise carry only an id, one per target.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_TP_TO_OPS);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_TP_TO_FRONT.
     */
    public int cus_set_tp_to_front () {
        // Argument-less, like the other tp commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_TP_TO_FRONT);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_TP_TO_ANDROID.
     */
    public int cus_set_tp_to_android () {
        // Argument-less, like the other tp commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_TP_TO_ANDROID);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_TP_TO_EXTENDS.
     */
    public int cus_set_tp_to_extends () {
        // Argument-less, like the other tp commands.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_TP_TO_EXTENDS);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_HDMI1_DET.
     */
    public int cus_get_hdmi1_det_value () {
        // Each detection getter returns excuteCommandGet's int for its own id, with no argument.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_HDMI1_DET);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_HDMI2_DET.
     */
    public int cus_get_hdmi2_det_value () {
        // Same form as cus_get_hdmi1_det_value.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_HDMI2_DET);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_HDMI3_DET.
     */
    public int cus_get_hdmi3_det_value () {
        // Same form as cus_get_hdmi1_det_value.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_HDMI3_DET);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_FRONT_HDMI_DET.
     */
    public int cus_get_front_hdmi_det_value () {
        // Same form as cus_get_hdmi1_det_value.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_FRONT_HDMI_DET);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_OPS_HDMI_DET.
     */
    public int cus_get_ops_hdmi_det_value () {
        // Same form as cus_get_hdmi1_det_value.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_OPS_HDMI_DET);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_DP_DET.
     */
    public int cus_get_dp_det_value () {
        // Same form as cus_get_hdmi1_det_value.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_DP_DET);
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_MENU_TIME.
     */
    public int cus_set_menu_time (int Menutimevalue) {
        // Menutimevalue is forwarded unchanged.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_MENU_TIME, Menutimevalue);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_MENU_TIME.
     */
    public int cus_get_menu_time () {
        // Returns excuteCommandGet's int.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_MENU_TIME);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_IIC_DATA and fills data with u32Length values.
     */
    public int cus_get_iic_data (int u32I2cNum, int u8DevAddress, int u32RegAddr, int u32RegAddrCount, int[] data,
            int u32Length) {

        // After the command id the request carries the bus number, device address, register
        // address, register-address count and requested length. On HI_SUCCESS exactly u32Length
        // ints are copied into data, so data needs at least that many slots. With u32Length 4,
        // data[0] to data[3] are filled, and a shorter array throws
        // ArrayIndexOutOfBoundsException. On failure data is left untouched, and the return is
        // invoke's status.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_GET_IIC_DATA);
        request.writeInt(u32I2cNum);
        request.writeInt(u8DevAddress);
        request.writeInt(u32RegAddr);
        request.writeInt(u32RegAddrCount);
        request.writeInt(u32Length);
        request.writeInt(CMD_ID_EX_CUS_GET_IIC_DATA);

        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == HI_SUCCESS) {
            for (int i = 0; i < u32Length; i++) {
                data[i] = reply.readInt();
            }
        }

        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_SET_IIC_DATA.
     */
    public int cus_set_iic_data (int u32I2cNum, int u8DevAddress, int u32RegAddr, int u32RegAddrCount, int data1,
            int data2, int u32Length) {
        // Sends two data words and then the length after the same addressing fields as the getter.
        // No array is involved, so only data1 and data2 travel as payload.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(CMD_ID_EX_CUS_SET_IIC_DATA);
        request.writeInt(u32I2cNum);
        request.writeInt(u8DevAddress);
        request.writeInt(u32RegAddr);
        request.writeInt(u32RegAddrCount);
        request.writeInt(data1);
        request.writeInt(data2);
        request.writeInt(u32Length);

        // invoke's status is returned directly, and the reply is not read.
        int ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_LES_VALUE_1.
     */
    public int cus_get_les_value_1 () {
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_GET_LES_VALUE_1);
    }

    /*
     * Sends CMD_ID_EX_CUS_GET_GPIO_OUT.
     */
    public int cus_get_gpio_out (int u8GpioNum, int u32Flags) {
        // Three-argument get helper, with the GPIO number then the flags after the command id.
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_GPIO_OUT, u8GpioNum, u32Flags);
    }
}
