/*
 * Implements the factory-settings API as a single shared instance that forwards every call to the
 * platform's TV layer and returns its result unchanged. Calls go one of two ways. Most
 * getter/setter pairs call a JNI native method declared just above the public override. The rest
 * go through the HitvManager singleton, tagged with an integer command code from the constant
 * tables, using excuteCommandGet/Set for int values and the Str variants for strings. The two UART
 * data methods build raw Parcels themselves and call HitvManager.invoke. HitvManager must be
 * usable before the first getInstance call, because the constructor copies its native context.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.vo.ADCCalibrationInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.NLAPointInfo;
import com.selnelor.android.tvapi.vo.RectInfo;

import java.util.ArrayList;

public class FactoryImpl extends Factory {
	/**
	 * Log tag for the info-level messages written by setNLAItem, getPanelDescription and
	 * getUartData.
	 */
	private static final String TAG = "FactoryImpl";
	private static final boolean DEBUG = false;
	private ArrayList<String> demo = new ArrayList<String>();
	/**
	 * Holds the one shared instance. It is volatile so the double-checked locking in getInstance
	 * works: a thread that reads a non-null value also sees the constructor's writes, including
	 * mNativeContext.
	 */
	private static volatile FactoryImpl factoryImplinstance = null;

	/**
	 * Base for the extended command codes sent through HitvManager. Each code is this base plus an
	 * offset, e.g. CMD_EXTRA_GETVBOCLKENABLE = 0xf000 + 1 = 0xf001 (61441). The receiver
	 * dispatches on the number alone, so changing an offset changes which operation runs.
	 */
	private static final int CMD_INVOKE_BASE = 0xf000;

	private static final int CMD_EXTRA_FACTORY_BASE = CMD_INVOKE_BASE;
	/**
	 * From offset 1 through 36, codes come in adjacent pairs: the getter takes the odd offset and
	 * its setter the next even one. After 36 that pattern stops: 37 and 38 are setters with no
	 * getter beside them, and the getter matching 38 sits at 52.
	 */
	private static final int CMD_EXTRA_GETVBOCLKENABLE = (CMD_INVOKE_BASE + 1);
	private static final int CMD_EXTRA_SETVBOCLKENABLE = (CMD_INVOKE_BASE + 2);
	private static final int CMD_EXTRA_GETVBOSPREADENABLE = (CMD_INVOKE_BASE + 3);
	private static final int CMD_EXTRA_SETVBOSPREADENABLE = (CMD_INVOKE_BASE + 4);
	private static final int CMD_EXTRA_GETVBOSPREADRATIO = (CMD_INVOKE_BASE + 5);
	private static final int CMD_EXTRA_SETVBOSPREADRATIO = (CMD_INVOKE_BASE + 6);
	private static final int CMD_EXTRA_GETVBOSPREADFREQ = (CMD_INVOKE_BASE + 7);
	private static final int CMD_EXTRA_SETVBOSPREADFREQ = (CMD_INVOKE_BASE + 8);
	private static final int CMD_EXTRA_GETVBODRVCUR = (CMD_INVOKE_BASE + 9);
	private static final int CMD_EXTRA_SETVBODRVCUR = (CMD_INVOKE_BASE + 10);
	private static final int CMD_EXTRA_GETVBOEMPHASIS = (CMD_INVOKE_BASE + 11);
	private static final int CMD_EXTRA_SETVBOEMPHASIS = (CMD_INVOKE_BASE + 12);
	private static final int CMD_EXTRA_GETGMACCLKENABLE = (CMD_INVOKE_BASE + 13);
	private static final int CMD_EXTRA_SETGMACCLKENABLE = (CMD_INVOKE_BASE + 14);
	private static final int CMD_EXTRA_GETGMACSPREADENABLE = (CMD_INVOKE_BASE + 15);
	private static final int CMD_EXTRA_SETGMACSPREADENABLE = (CMD_INVOKE_BASE + 16);
	private static final int CMD_EXTRA_GETGMACSPREADRATIO = (CMD_INVOKE_BASE + 17);
	private static final int CMD_EXTRA_SETGMACSPREADRATIO = (CMD_INVOKE_BASE + 18);
	private static final int CMD_EXTRA_GETGMACSPREADFREQ = (CMD_INVOKE_BASE + 19);
	private static final int CMD_EXTRA_SETGMACSPREADFREQ = (CMD_INVOKE_BASE + 20);
	private static final int CMD_EXTRA_GETGMACDRVCUR = (CMD_INVOKE_BASE + 21);
	private static final int CMD_EXTRA_SETGMACDRVCUR = (CMD_INVOKE_BASE + 22);
	private static final int CMD_EXTRA_GETUSB3SPREADENABLE = (CMD_INVOKE_BASE + 23);
	private static final int CMD_EXTRA_SETUSB3SPREADENABLE = (CMD_INVOKE_BASE + 24);
	private static final int CMD_EXTRA_GETUSB3SPREADRATIO = (CMD_INVOKE_BASE + 25);
	private static final int CMD_EXTRA_SETUSB3SPREADRATIO = (CMD_INVOKE_BASE + 26);
	private static final int CMD_EXTRA_GETUSB3SPREADFREQ = (CMD_INVOKE_BASE + 27);
	private static final int CMD_EXTRA_SETUSB3SPREADFREQ = (CMD_INVOKE_BASE + 28);
	private static final int CMD_EXTRA_GETUSB3DRVCUR = (CMD_INVOKE_BASE + 29);
	private static final int CMD_EXTRA_SETUSB3DRVCUR = (CMD_INVOKE_BASE + 30);
	private static final int CMD_EXTRA_GETPLLENABLE = (CMD_INVOKE_BASE + 31);
	private static final int CMD_EXTRA_SETPLLENABLE = (CMD_INVOKE_BASE + 32);
	private static final int CMD_EXTRA_GETCICLKENABLE = (CMD_INVOKE_BASE + 33);
	private static final int CMD_EXTRA_SETCICLKENABLE = (CMD_INVOKE_BASE + 34);
	private static final int CMD_EXTRA_GETVDACENABLE = (CMD_INVOKE_BASE + 35);
	private static final int CMD_EXTRA_SETVDACENABLE = (CMD_INVOKE_BASE + 36);
	private static final int CMD_EXTRA_SETAEFENABLE = (CMD_INVOKE_BASE + 37);
	/**
	 * Paired with CMD_EXTRA_GETI2CENABLE at offset 52. Both carry a bus id as well as the code;
	 * see enableI2C and isI2CEnable.
	 */
	private static final int CMD_EXTRA_SETI2CENABLE = (CMD_INVOKE_BASE + 38);
	private static final int CMD_EXTRA_GETEDIDTYPE = (CMD_INVOKE_BASE + 39);
	private static final int CMD_EXTRA_SETEDIDTYPE = (CMD_INVOKE_BASE + 40);
	private static final int CMD_EXTRA_GETUARTDATA = (CMD_INVOKE_BASE + 41);
	private static final int CMD_EXTRA_SETUARTDATA = (CMD_INVOKE_BASE + 42);
	private static final int CMD_EXTRA_GETPANELDESC = (CMD_INVOKE_BASE + 43);
	private static final int CMD_EXTRA_GETNLAITEM = (CMD_INVOKE_BASE + 44);
	private static final int CMD_EXTRA_SETNLAITEM = (CMD_INVOKE_BASE + 45);
	/**
	 * Sent with a string argument through excuteCommandSetStr rather than an int.
	 */
	private static final int CMD_EXTRA_SHELLEXCUTE = (CMD_INVOKE_BASE + 51);
	private static final int CMD_EXTRA_GETI2CENABLE = (CMD_INVOKE_BASE + 52);
	private static final int CMD_EXTRA_GETPWMOFFSET = (CMD_INVOKE_BASE + 53);
	private static final int CMD_EXTRA_SETPWMOFFSET = (CMD_INVOKE_BASE + 54);

	/**
	 * Separate base for the MAC address pair. GET = 0x9000 + 90 = 0x905A and SET = 0x9000 + 89 =
	 * 0x9059, so here the setter is one below the getter, the reverse of the extended table's
	 * order.
	 */
	private static final int CMD_FACTORY_BASE = (0x9000);
	private static final int CMD_FACTORY_GETMACADDRESS = (CMD_FACTORY_BASE + 90);
	private static final int CMD_FACTORY_SETMACADDRESS = (CMD_FACTORY_BASE + 89);

	/**
	 * Copied from HitvManager once, in the constructor, and not reassigned anywhere in this class.
	 */
	private int mNativeContext;

	/**
	 * Private, so instances come only from getInstance; the native context is read at that moment.
	 */
	private FactoryImpl() {
		mNativeContext = HitvManager.getInstance().getNativeContext();
	}

	/**
	 * The first check skips the lock once the instance exists. The second check, inside the lock,
	 * stops two threads that both saw null from each constructing an instance.
	 */
	public static FactoryImpl getInstance() {
		if (factoryImplinstance == null) {
			synchronized (FactoryImpl.class) {
				// Double Check
				if (factoryImplinstance == null) {
					factoryImplinstance = new FactoryImpl();
				}
			}
		}

		return factoryImplinstance;
	}

	/**
	 * Each native method here is an instance method, so the JNI side receives this object. Its
	 * public override passes arguments and the return value straight through, with no range checks
	 * or error mapping in Java.
	 */
	public native int autoCalibrationNative();

	@Override
	public int autoCalibration() {
		return autoCalibrationNative();
	}

	/**
	 * The source id is forwarded unchanged. The returned info object is whatever the native side
	 * builds.
	 */
	public native ADCCalibrationInfo getADCGainOffsetNative(int source);

	@Override
	public ADCCalibrationInfo getADCGainOffset(int sourceId) {
		return getADCGainOffsetNative(sourceId);
	}

	/**
	 * The info object is handed to native code as given; no copy is made on the Java side.
	 */
	public native int setADCGainOffsetNative(int source, ADCCalibrationInfo ainfo);

	@Override
	public int setADCGainOffset(int sourceId, ADCCalibrationInfo info) {
		return setADCGainOffsetNative(sourceId, info);
	}

	public native ColorTempInfo getColorTempNative(int tempLevel);

	@Override
	public ColorTempInfo getColorTemp(int tempLevel) {
		return getColorTempNative(tempLevel);
	}

	public native int setColorTempNative(int tempLevel, ColorTempInfo ainfo);

	/**
	 * The first argument, named source here, is forwarded as the tempLevel parameter of the native
	 * call.
	 */
	@Override
	public int setColorTemp(int source, ColorTempInfo cinfo) {
		return setColorTempNative(source, cinfo);
	}

	public native NLAPointInfo getNLAPointNative(int Index);

	@Override
	public NLAPointInfo getNLAPoint(int Index) {
		return getNLAPointNative(Index);
	}

	public native int setNLAPointNative(int Index, NLAPointInfo ninfo);

	/**
	 * Index and the point object go to native code unchanged; which indexes are valid is decided
	 * there.
	 */
	@Override
	public int setNLAPoint(int Index, NLAPointInfo ninfo) {
		return setNLAPointNative(Index, ninfo);
	}

	@Override
	public int getNLAItem() {
		// Sends only the command code, with no argument, and returns HitvManager's int reply as
		// is.
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETNLAITEM);
	}

        @Override
	public int setNLAItem(int Index) {

		// Logs every call before forwarding Index as the single int argument of the set command.
		Log.i(TAG, "factoryimpl.java setNLAItem");
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETNLAITEM, Index);
	}

	public native RectInfo getOverscanNative();

	@Override
	public RectInfo getOverscan() {
		return getOverscanNative();
	}

	/**
	 * The rect is passed through as given; the int result comes back unchanged.
	 */
	public native int setOverscanNative(RectInfo rect);

	@Override
	public int setOverscan(RectInfo rect) {
		return setOverscanNative(rect);
	}

	public native boolean isLvdsEnableNative();

	@Override
	public boolean isLvdsEnable() {
		return isLvdsEnableNative();
	}

	public native int enableLvdsNative(boolean onoff);

	@Override
	public int enableLvds(boolean onoff) {
		return enableLvdsNative(onoff);
	}

	public native boolean isLvdsSpreadEnableNative();

	@Override
	public boolean isLvdsSpreadEnable() {
		return isLvdsSpreadEnableNative();
	}

	public native int enableLvdsSpreadNative(boolean onoff);

	@Override
	public int enableLvdsSpread(boolean onoff) {
		return enableLvdsSpreadNative(onoff);
	}

	public native int getLvdsSpreadRatioNative();

	@Override
	public int getLvdsSpreadRatio() {
		return getLvdsSpreadRatioNative();
	}

	public native int setLvdsSpreadRatioNative(int ratio);

	@Override
	public int setLvdsSpreadRatio(int ratio) {
		return setLvdsSpreadRatioNative(ratio);
	}

	public native int getLvdsSpreadFreqNative();

	@Override
	public int getLvdsSpreadFreq() {
		return getLvdsSpreadFreqNative();
	}

	public native int setLvdsSpreadFreqNative(int freq);

	@Override
	public int setLvdsSpreadFreq(int freq) {
		return setLvdsSpreadFreqNative(freq);
	}

	public native int getLvdsDrvCurrentNative();

	@Override
	public int getLvdsDrvCurrent() {
		return getLvdsDrvCurrentNative();
	}

	public native int setLvdsDrvCurrentNative(int driver);

	@Override
	public int setLvdsDrvCurrent(int driver) {
		return setLvdsDrvCurrentNative(driver);
	}

	public native int getLvdsComVoltageNative();

	@Override
	public int getLvdsComVoltage() {
		return getLvdsComVoltageNative();
	}

	public native int setLvdsComVoltageNative(int voltage);

	@Override
	public int setLvdsComVoltage(int voltage) {
		return setLvdsComVoltageNative(voltage);
	}

	public native boolean isDdrSpreadEnableNative();

	@Override
	public boolean isDdrSpreadEnable() {
		return isDdrSpreadEnableNative();
	}

	public native int enableDdrSpreadNative(boolean onoff);

	@Override
	public int enableDdrSpread(boolean onoff) {
		return enableDdrSpreadNative(onoff);
	}

	public native int getDdrSpreadRatioNative();

	@Override
	public int getDdrSpreadRatio() {
		return getDdrSpreadRatioNative();
	}

	public native int setDdrSpreadRatioNative(int ratio);

	@Override
	public int setDdrSpreadRatio(int ratio) {
		return setDdrSpreadRatioNative(ratio);
	}

	public native int getDdrSpreadFreqNative();

	@Override
	public int getDdrSpreadFreq() {
		return getDdrSpreadFreqNative();
	}

	public native int setDdrSpreadFreqNative(int freq);

	@Override
	public int setDdrSpreadFreq(int freq) {
		return setDdrSpreadFreqNative(freq);
	}

	public native int getGammaNative();

	@Override
	public int getGamma() {
		return getGammaNative();
	}

	public native int setGammaNative(int gamma);

	@Override
	public int setGamma(int gamma) {
		return setGammaNative(gamma);
	}

	public native int getTestPatternNative();

	@Override
	public int getTestPattern() {
		return getTestPatternNative();
	}

	public native int setTestPatternNative(int pattern);

	@Override
	public int setTestPattern(int pattern) {
		return setTestPatternNative(pattern);
	}

	public native int enableAgingModeNative(boolean onoff);

	@Override
	public int enableAgingMode(boolean onoff) {
		return enableAgingModeNative(onoff);
	}

	public native boolean isAgingModeEnableNative();

	@Override
	public boolean isAgingModeEnable() {
		return isAgingModeEnableNative();
	}

	public native int resetNVMNative();

	@Override
	public int resetNVM() {
		return resetNVMNative();
	}

	public native int getPanelIndexNative();

	@Override
	public int getPanelIndex() {
		return getPanelIndexNative();
	}

	/**
	 * The description arrives as one string that is split on '/' into parts.
	 */
	@Override
	public String[] getPanelDescription() {
        // If HitvManager returns null, the log line below prints "null" and the split then throws
        // NullPointerException.
        String strPanelDesc = HitvManager.getInstance().excuteCommandGetStr(CMD_EXTRA_GETPANELDESC);
        Log.i(TAG, ""+strPanelDesc);
        // String.split drops trailing empty strings, so "A/B/C" gives {"A","B","C"}, "A/B/" gives
        // {"A","B"}, and an empty string gives {""}.
        return strPanelDesc.split("/");
    }

	public native int setPanelIndexNative(int index);

	@Override
	public int setPanelIndex(int index) {
		return setPanelIndexNative(index);
	}

	public native boolean isATVIniChnEnableNative();

	@Override
	public boolean isATVIniChnEnable() {
		return isATVIniChnEnableNative();
	}

	public native int enableATVIniChnNative(boolean onoff);

	@Override
	public int enableATVIniChn(boolean onoff) {
		return enableATVIniChnNative(onoff);
	}

	public native int getPanelFlipMirrorNative();

	@Override
	public int getPanelFlipMirror() {
		return getPanelFlipMirrorNative();
	}

	public native int setPanelFlipMirrorNative(int mirrormode);

	@Override
	public int setPanelFlipMirror(int mode) {
		return setPanelFlipMirrorNative(mode);
	}

	public native boolean isWdtEnableNative();

	@Override
	public boolean isWdtEnable() {
		return isWdtEnableNative();
	}

	public native int enableWdtNative(boolean onoff);

	@Override
	public int enableWdt(boolean onoff) {
		return enableWdtNative(onoff);
	}

	public native boolean isUartEnableNative();

	@Override
	public boolean isUartEnable() {
		return isUartEnableNative();
	}

	public native int enableUartNative(boolean onoff);

	@Override
	public int enableUart(boolean onoff) {
		return enableUartNative(onoff);
	}

	public native int getOverModulationNative();

	@Override
	public int getOverModulation() {
		return getOverModulationNative();
	}

	public native int setOverModulationNative(int omval);

	@Override
	public int setOverModulation(int omval) {
		return setOverModulationNative(omval);
	}

	public native int getFrequencyOffsetNative();

	@Override
	public int getFrequencyOffset() {
		return getFrequencyOffsetNative();
	}

	public native int setFrequencyOffsetNative(int freqoffset);

	@Override
	public int setFrequencyOffset(int freqoffset) {
		return setFrequencyOffsetNative(freqoffset);
	}

	public native int getTunerBandwidthNative();

	@Override
	public int getTunerBandwidth() {
		return getTunerBandwidthNative();
	}

	public native int setTunerBandwidthNative(int bandwidth);

	@Override
	public int setTunerBandwidth(int bandwidth) {
		return setTunerBandwidthNative(bandwidth);
	}

	public native int setNRThresholdNative(int nrval);

	@Override
	public int setNRThreshold(int nrval) {
		return setNRThresholdNative(nrval);

	}

	public native int getNRThresholdNative();

	@Override
	public int getNRThreshold() {
		return getNRThresholdNative();
	}

	public native int setAVCThresholdNative(int aothval);

	@Override
	public int setAVCThreshold(int aothval) {
		return setAVCThresholdNative(aothval);
	}

	public native int getAVCThresholdNative();

	@Override
	public int getAVCThreshold() {
		return getAVCThresholdNative();
	}

	public native int setPoweronModeNative(int poweronmode);

	@Override
	public int setPoweronMode(int poweronmode) {
		return setPoweronModeNative(poweronmode);
	}

	public native int getPoweronModeNative();

	@Override
	public int getPoweronMode() {
		return getPoweronModeNative();
	}

	/**
	 * Takes an int rather than a boolean; the value is forwarded unchanged, so any number reaches
	 * native code.
	 */
	public native int setRmsSettingNative(int onoff);

	@Override
	public int setRmsSetting(int onoff) {
		return setRmsSettingNative(onoff);
	}

	public native int getRmsSettingNative();

	@Override
	public int getRmsSetting() {
		return getRmsSettingNative();
	}

	public native int setTouchTypeNative(int type);

	@Override
	public int setTouchType(int type) {
		return setTouchTypeNative(type);
	}

	public native int getTouchTypeNative();

	@Override
	public int getTouchType() {
		return getTouchTypeNative();
	}

	public native int enablePowerMusicNative(boolean onoff);

	@Override
	public int enablePowerMusic(boolean onoff) {
		return enablePowerMusicNative(onoff);
	}

	public native boolean isPowerMusicEnableNative();

	@Override
	public boolean isPowerMusicEnable() {
		return isPowerMusicEnableNative();
	}

	public native int setPowerMusicNoNative(int no);

	@Override
	public int setPowerMusicNo(int no) {
		return setPowerMusicNoNative(no);
	}

	public native int getPowerMusicNoNative();

	@Override
	public int getPowerMusicNo() {
		return getPowerMusicNoNative();
	}

	public native int setPowerMusicVolNative(int val);

	@Override
	public int setPowerMusicVol(int val) {
		return setPowerMusicVolNative(val);
	}

	public native int getPowerMusicVolNative();

	@Override
	public int getPowerMusicVol() {
		return getPowerMusicVolNative();
	}

	public native int enablePowerLogoNative(boolean onoff);

	@Override
	public int enablePowerLogo(boolean onoff) {
		return enablePowerLogoNative(onoff);
	}

	public native boolean isPowerLogoEnableNative();

	@Override
	public boolean isPowerLogoEnable() {
		return isPowerLogoEnableNative();
	}

	public native int setPowerLogoNoNative(int no);

	@Override
	public int setPowerLogoNo(int no) {
		return setPowerLogoNoNative(no);
	}

	public native int getPowerLogoNoNative();

	@Override
	public int getPowerLogoNo() {
		return getPowerLogoNoNative();
	}

	/**
	 * Sends two arguments after the code: the bus id, then 1 for enable or 0 for disable.
	 */
	@Override
	public int enableI2C(int id, boolean enable) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETI2CENABLE, id, enable == true ? 1 : 0);
	}

	@Override
	public boolean isI2CEnable(int id) {
		// Only a reply of exactly 1 counts as enabled. Any other value, including 2 or a negative
		// error code, yields false, so failures cannot be told apart from disabled.
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETI2CENABLE, id) == 1 ? true : false;
	}

	public native int getSuspendModeNative();

	@Override
	public int getSuspendMode() {
		return getSuspendModeNative();
	}

	public native int setSuspendModeNative(int mode);

	@Override
	public int setSuspendMode(int mode) {
		return setSuspendModeNative(mode);
	}

	/**
	 * Both the sub-command and its parameter are opaque ints here; their meaning lives entirely on
	 * the native side.
	 */
	public native int setTvdCmdAttrNative(int cmd, int parameter);

	@Override
	public int setTvdCmdAttr(int cmd, int parameter) {
		return setTvdCmdAttrNative(cmd, parameter);
	}

	public native int getTvdCmdAttrNative(int cmd);

	@Override
	public int getTvdCmdAttr(int cmd) {
		return getTvdCmdAttrNative(cmd);
	}

	public native int setVicapCscTypeNative(int type);

	@Override
	public int setVicapCscType(int type) {
		return setVicapCscTypeNative(type);
	}

	@Override
	public boolean isVBOClkEnable() {
		// Same mapping as the other command-based boolean getters: true only for a reply of 1,
		// false for 0, errors and anything else.
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBOCLKENABLE) == 1 ? true : false;
	}

	@Override
	public int enableVBOClk(boolean onOff) {
		// Boolean setters on the command path encode true as 1 and false as 0, the value the
		// matching getter compares against.
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBOCLKENABLE, onOff ? 1 : 0);
	}

	@Override
	public boolean isVBOSpreadEnable() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBOSPREADENABLE) == 1 ? true : false;
	}

	@Override
	public int enableVBOSpread(boolean onOff) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBOSPREADENABLE, onOff ? 1 : 0);
	}

	/**
	 * The Radio getters and setters for VBO, Gmac and USB3 send the SPREADRATIO command codes.
	 */
	@Override
	public int getVBOSpreadRadio() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBOSPREADRATIO);
	}

	@Override
	public int setVBOSpreadRadio(int radio) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBOSPREADRATIO, radio);
	}

	@Override
	public int getVBOSpreadFreq() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBOSPREADFREQ);
	}

	@Override
	public int setVBOSpreadFreq(int freq) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBOSPREADFREQ, freq);
	}

	@Override
	public int getVBODrvCur() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBODRVCUR);
	}

	@Override
	public int setVBODrvCur(int current) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBODRVCUR, current);
	}

	@Override
	public int getVBOEmphasis() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBOEMPHASIS);
	}

	@Override
	public int setVBOEmphasis(int emphasis) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBOEMPHASIS, emphasis);
	}

	@Override
	public boolean isGmacClkEnable() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETGMACCLKENABLE) == 1 ? true : false;
	}

	@Override
	public int enableGmacClk(boolean onOff) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETGMACCLKENABLE, onOff ? 1 : 0);
	}

	@Override
	public boolean isGmacSpreadEnable() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETGMACSPREADENABLE) == 1 ? true : false;
	}

	@Override
	public int enableGmacSpread(boolean onOff) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETGMACSPREADENABLE, onOff ? 1 : 0);
	}

	@Override
	public int getGmacSpreadRadio() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETGMACSPREADRATIO);
	}

	@Override
	public int setGmacSpreadRadio(int radio) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETGMACSPREADRATIO, radio);
	}

	@Override
	public int getGmacSpreadFreq() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETGMACSPREADFREQ);
	}

	@Override
	public int setGmacSpreadFreq(int freq) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETGMACSPREADFREQ, freq);
	}

	@Override
	public int getGmacDrvCur() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETGMACDRVCUR);
	}

	@Override
	public int setGmacDrvCur(int current) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETGMACDRVCUR, current);
	}

	@Override
	public boolean isUSB3SpreadEnable() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETUSB3SPREADENABLE) == 1 ? true : false;
	}

	@Override
	public int enableUSB3Spread(boolean onOff) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETUSB3SPREADENABLE, onOff ? 1 : 0);
	}

	@Override
	public int getUSB3SpreadRadio() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETUSB3SPREADRATIO);
	}

	@Override
	public int setUSB3SpreadRadio(int radio) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETUSB3SPREADRATIO, radio);
	}

	@Override
	public int getUSB3SpreadFreq() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETUSB3SPREADFREQ);
	}

	@Override
	public int setUSB3SpreadFreq(int freq) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETUSB3SPREADFREQ, freq);
	}

	@Override
	public int getUSB3DrvCur() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETUSB3DRVCUR);
	}

	@Override
	public int setUSB3DrvCur(int current) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETUSB3DRVCUR, current);
	}

	@Override
	public boolean isPLLEnable() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETPLLENABLE) == 1 ? true : false;
	}

	@Override
	public int enablePLL(boolean onOff) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPLLENABLE, onOff ? 1 : 0);
	}

	@Override
	public boolean isCiClkEnable() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETCICLKENABLE) == 1 ? true : false;
	}

	@Override
	public int enableCiClk(boolean onOff) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETCICLKENABLE, onOff ? 1 : 0);
	}

	@Override
	public boolean isVDACEnable() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVDACENABLE) == 1 ? true : false;
	}

	@Override
	public int enableVDAC(boolean onOff) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVDACENABLE, onOff ? 1 : 0);
	}

	/**
	 * Set-only on the command path: no getter code exists alongside it in the table.
	 */
	@Override
	public int enableAef(boolean onOff) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETAEFENABLE, onOff ? 1 : 0);
	}

	/**
	 * Returns the raw int reply; the numbering of EDID types is defined by the receiver.
	 */
	@Override
	public int getEDIDType() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETEDIDTYPE);
	}

	@Override
	public int setEDIDType(int type) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETEDIDTYPE, type);
	}

	@Override
	public int getPwmOffset() {
		return HitvManager.getInstance().excuteCommandGet(CMD_EXTRA_GETPWMOFFSET);
	}

	@Override
	public int setPwmOffset(int offset) {
		return HitvManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPWMOFFSET, offset);
	}

	/**
	 * The caller must pass a data array of at least len bytes; otherwise the loop throws
	 * ArrayIndexOutOfBoundsException once i reaches data.length.
	 */
	@Override
	public int getUartData(byte[] data, int len) {

		// Parcels come from the shared pool via obtain and are handed back with recycle at the end
		// of the method.
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		int ret = -1;

		// Request layout is the command code followed by the requested byte count. The receiver
		// reads them in this order.
		request.writeInt(CMD_EXTRA_GETUARTDATA);
		request.writeInt(len);
		// The status is kept but not checked. The reply is read below whatever invoke returned.
		ret = HitvManager.getInstance().invoke(request, reply);

		// Expects the reply to hold len ints, one per byte.
		for (int i = 0; i < len; i++) {
			int t = reply.readInt();

			Log.i(TAG, String.valueOf(t));
			// The cast keeps only the low 8 bits, e.g. 300 (0x12C) becomes 44 and 255 becomes -1
			// as a signed byte.
			data[i] = (byte) t;
		}

		// Recycling returns both Parcels to the pool; neither may be used after this point.
		request.recycle();
		reply.recycle();

		return ret;
	}

	/**
	 * Mirrors getUartData: the request is the command code, then len, then len ints. Data must
	 * hold at least len bytes.
	 */
	@Override
	public int setUartData(byte[] data, int len) {
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		int ret = -1;

		request.writeInt(CMD_EXTRA_SETUARTDATA);
		request.writeInt(len);
		int t;

		for (t = 0; t < len; t++) {
			// Each byte is widened to int with sign extension, so byte 0xFF is written as -1, not
			// 255. The receiver must mask with 0xFF if it wants unsigned values.
			request.writeInt(data[t]);
		}

		// Only the int status of invoke is returned; the reply Parcel is not read.
		ret = HitvManager.getInstance().invoke(request, reply);

		request.recycle();
		reply.recycle();

		return ret;
	}

	@Override
	public int shellExcute(String cmd) {
		// The command string is passed unchanged as the string argument of the shell command code.
		// The int result is whatever HitvManager returns.
		return HitvManager.getInstance().excuteCommandSetStr(CMD_EXTRA_SHELLEXCUTE, cmd);
	}

	@Override
	public int setMacAddress(String mac) {

		// The address string is forwarded as given; no format or length check happens here.
		return HitvManager.getInstance().excuteCommandSetStr(CMD_FACTORY_SETMACADDRESS, mac);
	}

	@Override
	public String getMacAddress() {

		// Returns HitvManager's string reply directly, without parsing or validating it.
		return HitvManager.getInstance().excuteCommandGetStr(CMD_FACTORY_GETMACADDRESS);
	}

}
