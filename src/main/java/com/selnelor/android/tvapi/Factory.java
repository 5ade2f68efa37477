/*
 * Declares, with no bodies, the factory-menu operations that a TV board implementation must
 * provide. Most are int getter and setter pairs, and on/off switches come as isX and enableX pairs
 * taking a boolean. A few calls take or return the value objects for ADC calibration, colour
 * temperature, NLA points and the overscan rectangle. The rest move UART bytes, run a shell
 * command or read and write the MAC address string. Every setter and enabler returns an int.
 * Nothing here holds state or fixes an order of calls, so all behaviour is left to the subclass.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.ADCCalibrationInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.NLAPointInfo;
import com.selnelor.android.tvapi.vo.RectInfo;

/**
 * Factory-menu settings of the TV board. FactoryImpl is the implementation.
 */
public abstract class Factory {
	/**
	 * Takes no arguments. Per-source ADC values are read and written through getADCGainOffset and
	 * setADCGainOffset, which are keyed by the same sourceId.
	 */
	public abstract int autoCalibration();

	public abstract ADCCalibrationInfo getADCGainOffset(int sourceId);

	public abstract int setADCGainOffset(int sourceId, ADCCalibrationInfo info);

	/**
	 * Reading is keyed by a temperature level but writing by a source number, so a caller that
	 * copies one into the other must supply both keys itself.
	 */
	public abstract ColorTempInfo getColorTemp(int tempLevel);

	public abstract int setColorTemp(int source, ColorTempInfo cinfo);

	/**
	 * NLA points are addressed by an int Index, and no range for it is declared here; getNLAItem
	 * and setNLAItem read and write a single int alongside them.
	 */
	public abstract NLAPointInfo getNLAPoint(int Index);

	public abstract int setNLAPoint(int Index, NLAPointInfo ninfo);

	public abstract int getNLAItem();

	public abstract int setNLAItem(int Index);

	/**
	 * Reads and writes the whole rectangle as one object rather than per edge.
	 */
	public abstract RectInfo getOverscan();

	public abstract int setOverscan(RectInfo rect);

	/**
	 * The LVDS, DDR, VBO, Gmac and USB3 groups share one shape: boolean switches, then int get/set
	 * pairs for spread, frequency, current or voltage, with units and ranges left to the
	 * implementation.
	 */
	public abstract boolean isLvdsEnable();

	public abstract int enableLvds(boolean onoff);

	public abstract boolean isLvdsSpreadEnable();

	public abstract int enableLvdsSpread(boolean onoff);

	public abstract int getLvdsSpreadRatio();

	public abstract int setLvdsSpreadRatio(int ratio);

	public abstract int getLvdsSpreadFreq();

	public abstract int setLvdsSpreadFreq(int freq);

	public abstract int getLvdsDrvCurrent();

	public abstract int setLvdsDrvCurrent(int driver);

	public abstract int getLvdsComVoltage();

	public abstract int setLvdsComVoltage(int voltage);

	public abstract boolean isDdrSpreadEnable();

	public abstract int enableDdrSpread(boolean onoff);

	public abstract int getDdrSpreadRatio();

	public abstract int setDdrSpreadRatio(int ratio);

	public abstract int getDdrSpreadFreq();

	public abstract int setDdrSpreadFreq(int freq);

	public abstract int getGamma();

	public abstract int setGamma(int gamma);

	public abstract int getTestPattern();

	public abstract int setTestPattern(int pattern);

	public abstract int enableAgingMode(boolean onoff);

	public abstract boolean isAgingModeEnable();

	public abstract int resetNVM();

	public abstract int getPanelIndex();

	/**
	 * The only member that returns an array.
	 */
	public abstract String[] getPanelDescription();

	public abstract int setPanelIndex(int index);

	public abstract boolean isATVIniChnEnable();

	public abstract int enableATVIniChn(boolean onoff);

	public abstract int getPanelFlipMirror();

	public abstract int setPanelFlipMirror(int mode);

	public abstract boolean isWdtEnable();

	public abstract int enableWdt(boolean onoff);

	public abstract boolean isUartEnable();

	public abstract int enableUart(boolean onoff);

	public abstract int getOverModulation();

	public abstract int setOverModulation(int omval);

	public abstract int getFrequencyOffset();

	public abstract int setFrequencyOffset(int freqoffset);

	public abstract int getTunerBandwidth();

	public abstract int setTunerBandwidth(int bandwidth);

	public abstract int setNRThreshold(int nrval);

	public abstract int getNRThreshold();

	public abstract int setAVCThreshold(int aothval);

	public abstract int getAVCThreshold();

	public abstract int setPoweronMode(int poweronmode);

	public abstract int getPoweronMode();

	public abstract int setRmsSetting(int onoff);

	public abstract int getRmsSetting();

	public abstract int setTouchType(int type);

	public abstract int getTouchType();

	public abstract int enablePowerMusic(boolean onoff);

	public abstract boolean isPowerMusicEnable();

	public abstract int setPowerMusicNo(int no);

	public abstract int getPowerMusicNo();

	public abstract int setPowerMusicVol(int val);

	public abstract int getPowerMusicVol();

	public abstract int enablePowerLogo(boolean onoff);

	public abstract boolean isPowerLogoEnable();

	public abstract int setPowerLogoNo(int no);

	public abstract int getPowerLogoNo();

	/**
	 * I2C switches are keyed by an int id, unlike the other boolean switches, which take no key.
	 */
	public abstract int enableI2C(int id, boolean enable);

	public abstract boolean isI2CEnable(int id);

	public abstract int getSuspendMode();

	public abstract int setSuspendMode(int mode);

	/**
	 * The setter takes a cmd and a parameter, and the getter takes only the cmd.
	 */
	public abstract int setTvdCmdAttr(int cmd, int parameter);

	public abstract int getTvdCmdAttr(int cmd);

	/**
	 * Write-only: no getter is declared for this value. enableAef below likewise has no matching
	 * is-query.
	 */
	public abstract int setVicapCscType(int type);

	public abstract boolean isVBOClkEnable();

	public abstract int enableVBOClk(boolean onOff);

	public abstract boolean isVBOSpreadEnable();

	public abstract int enableVBOSpread(boolean onOff);

	public abstract int getVBOSpreadRadio();

	public abstract int setVBOSpreadRadio(int radio);

	public abstract int getVBOSpreadFreq();

	public abstract int setVBOSpreadFreq(int freq);

	public abstract int getVBODrvCur();

	public abstract int setVBODrvCur(int current);

	public abstract int getVBOEmphasis();

	public abstract int setVBOEmphasis(int emphasis);

	public abstract boolean isGmacClkEnable();

	public abstract int enableGmacClk(boolean onOff);

	public abstract boolean isGmacSpreadEnable();

	public abstract int enableGmacSpread(boolean onOff);

	public abstract int getGmacSpreadRadio();

	public abstract int setGmacSpreadRadio(int radio);

	public abstract int getGmacSpreadFreq();

	public abstract int setGmacSpreadFreq(int freq);

	public abstract int getGmacDrvCur();

	public abstract int setGmacDrvCur(int current);

	public abstract boolean isUSB3SpreadEnable();

	public abstract int enableUSB3Spread(boolean onOff);

	public abstract int getUSB3SpreadRadio();

	public abstract int setUSB3SpreadRadio(int radio);

	public abstract int getUSB3SpreadFreq();

	public abstract int setUSB3SpreadFreq(int freq);

	public abstract int getUSB3DrvCur();

	public abstract int setUSB3DrvCur(int current);

	public abstract boolean isPLLEnable();

	public abstract int enablePLL(boolean onOff);

	public abstract boolean isCiClkEnable();

	public abstract int enableCiClk(boolean onOff);

	public abstract boolean isVDACEnable();

	public abstract int enableVDAC(boolean onOff);

	public abstract int enableAef(boolean onOff);

	public abstract int getEDIDType();

	public abstract int setEDIDType(int type);

	public abstract int getPwmOffset();

	public abstract int setPwmOffset(int offset);

	/**
	 * Both UART calls take a caller's byte array and a separate length, so len can differ from
	 * data.length. The int return is the only result besides the array.
	 */
	public abstract int getUartData(byte[] data, int len);

	public abstract int setUartData(byte[] data, int len);

	/**
	 * Takes a whole command as a single string.
	 */
	public abstract int shellExcute(String cmd);

	/**
	 * FactoryImplTest writes a colon-separated MAC here, expects 0, and reads the same string back
	 * through getMacAddress.
	 */
	public abstract int setMacAddress(String mac);

	public abstract String getMacAddress();
}
