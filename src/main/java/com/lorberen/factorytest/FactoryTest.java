/*
 * Factory-test screen that checks the burned Ethernet MAC and reflects network and USB media state
 * in a row of result views. onCreate binds the views, reads the MAC through CusExImpl, compares it
 * with UserKeyService.MAC_Addr and posts MSG_BURN_MAC_OK or MSG_BURN_MAC_FAIL to myHandler.
 * myHandler is where message codes become text on the views, using values stored in fields
 * beforehand. Two broadcast receivers, one for media mount events and one for Wi-Fi state, update
 * shared fields such as usb1_state, usb2_state and isWifiConnected and post further codes. The
 * remaining helpers read sysfs nodes and command output through shell processes, pick an IPv4
 * address out of LinkProperties, and convert between text and hex.
 */
package com.lorberen.factorytest;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.EthernetManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.android.tvapi.impl.CusExImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Iterator;

/**
 * Most state lives in fields that myHandler reads when it renders a message. The message code
 * picks the view and a field (IPAddress, ethernetMac, EthernetMacAddr, wifi_name) supplies the
 * text, so that field must be set before its message is sent.
 */
public class FactoryTest extends Activity 
{
    /**
     * Parent directory of USB mounts; getUdisk1Path, getUdisk2Path and isUdisk2Exist list its
     * children and match them by path prefix.
     */
    private final String USB_PATH = "/storage/external_storage";
    /**
     * Fixed path returned by getUdisk0Path and probed by isUdisk1Exist.
     */
    private final String UDISK0_PATH = "/storage/udisk0";
    /**
     * Probed by isSDcardExist; any listable directory here counts as a present card.
     */
    private final String SD_PATH = "/storage/sdcard1";
    private final String USB_WRITE_FILE = "usb_write.txt";
    private final String SD_WRITE_FILE = "sd_write.txt";
    private boolean WRITE_READ_KEY_TEST = false;
    private static final String TAG = "FactoryTest";
    /**
     * Read with cat by getMacFromKeyNodeByCmd, which takes the whole output as the value.
     */
    private static final String READ_KEY_PATH  	= "/sys/class/unifykeys/read";
  	private static final String WRITE_KEY_PATH 	= "/sys/class/unifykeys/write";
  	private static final String AML_KEYNAME_PATH = "/sys/class/unifykeys/name";
  	/**
  	 * Read with cat by getEthLinkStatusByCmd.
  	 */
  	private static final String ETHERNET_STATUS_PATH = "/sys/class/ethernet/linkspeed";
  	/**
  	 * Codes for Message.what; handleMessage switches on them, so every value in this block must
  	 * stay distinct. Codes 0 to 6 cover ethernet.
  	 */
  	private final int MSG_ETHERNET_UNPLUGIN = 0;
    private final int MSG_ETHERNET_OK = 1;
    private final int MSG_ETHERNET_FAIL = 2;
    private final int MSG_ETHERNET_CONNECTING = 3;
    private final int MSG_ETHERNET_MAC_OK = 4;
    private final int MSG_ETHERNET_MAC_FAIL = 5;
    private final int MSG_ETHERNET_PLUGIN = 6;
    
    /**
     * Wi-Fi codes; WifiReceiver posts ENABLING, ENABLED, CONNECTING and CONNECTED.
     */
    private final int MSG_WIFI_OK = 7;
    private final int MSG_WIFI_FAIL = 8;
    private final int MSG_WIFI_OPEN_FAILED = 9;
    private final int MSG_WIFI_ENABLING = 10;
    private final int MSG_WIFI_ENABLE_FAILED = 11;
    private final int MSG_WIFI_CONNECTING = 12;
    private final int MSG_WIFI_CONNECT_FAILED = 13;
    private final int MSG_WIFI_ENABLED = 14;
    private final int MSG_WIFI_CONNECTED = 15;
    /**
     * START copies intCounter into progressBar and STOP hides the bar; the USB mount and unmount
     * codes follow.
     */
    private final int MSG_START_PROGRESSBAR = 16;
    private final int MSG_STOP_PROGRESSBAR = 17;
    private final int MSG_USB1_MOUNT = 18;
    private final int MSG_USB2_MOUNT = 19;
    private final int MSG_USB1_UNMOUNT = 20;
    private final int MSG_USB2_UNMOUNT = 21;
    
    /**
     * Per-port USB write, read and overall result codes; port 1 and port 2 each have their own
     * value.
     */
    private final int MSG_USB1_WRITE_OK = 22;
    private final int MSG_USB2_WRITE_OK = 23;
    private final int MSG_USB1_WRITE_FAIL = 24;
    private final int MSG_USB2_WRITE_FAIL = 25;
    private final int MSG_USB1_READ_OK = 26;
    private final int MSG_USB2_READ_OK = 27;
    private final int MSG_USB1_READ_FAIL = 28;
    private final int MSG_USB2_READ_FAIL = 29;
    private final int MSG_USB1_OK = 30;
    private final int MSG_USB2_OK = 31;
    private final int MSG_USB1_FAIL = 32;
    private final int MSG_USB2_FAIL = 33;
    /**
     * onCreate posts MSG_BURN_MAC_OK or MSG_BURN_MAC_FAIL after its MAC comparison.
     */
    private final int MSG_GET_IP_FAIL = 34;
    private final int MSG_GET_IP_OK = 35;
    private final int MSG_BURN_MAC_FAIL = 36;
    private final int MSG_BURN_MAC_OK = 37;
    private final int MSG_TELL_PLUGIN_NETLINE = 38;
    /**
     * SD card codes; MOUNT and UNMOUNT also set a fail result.
     */
    private final int MSG_SDCARD_OK = 39;
    private final int MSG_SDCARD_FAIL = 40;
    private final int MSG_SDCARD_READ_OK = 41;
    private final int MSG_SDCARD_READ_FAIL = 42;
    private final int MSG_SDCARD_WRITE_OK = 43;
    private final int MSG_SDCARD_WRITE_FAIL = 44;
    private final int MSG_SDCARD_MOUNT = 45;
    private final int MSG_SDCARD_UNMOUNT = 46;  
    
    private final int MSG_GET_ETH_MAC_OK = 47;
    private final int MSG_GET_ETH_MAC_FAIL = 48;  
  
    private static final int WIFICIPHER_TYPE_WEP = 0;
	private static final int WIFICIPHER_TYPE_WPA = 1;
	private static final int WIFICIPHER_TYPE_NOPASS = 2;
	
	private static final String WIFI_SSID = "FACTORYAP";
	private static final String WIFI_PW = "<WIFI_PASSWORD>";
	
	private static final String TEST_MAC_ADDR = "88:88:88:88:88:88";
	/**
	 * Static, so these values are shared by every instance of the activity and outlive a single
	 * instance within the process.
	 */
	public static boolean isWifiOpenedFailed = false;
	public static boolean isWifiEnabledFailed = false;
	public static boolean isWifiConnectedFailed = false;
	public static boolean isWifiEncSupported = true;
	public static String wifi_name = null;
	/**
	 * Filled by WifiReceiver the first time Wi-Fi reports CONNECTED: the address in dotted form
	 * and the MAC from WifiInfo.
	 */
	public static String wifiGetIp = null;
	public static String wifiGetMac = null;
	/**
	 * Cleared in onDestroy, so the next instance starts from false.
	 */
	public static  boolean isUsb2OK =false;
	
	/**
	 * Set in onCreate from CusExImpl and shown by MSG_BURN_MAC_OK; being static, the last value
	 * read stays after the activity goes away.
	 */
	private static String EthernetMacAddr = null;
	
    /**
     * Result views written from myHandler and mediaReceiver; initView binds only the ids it looks
     * up, and the others keep their null initial value.
     */
    private TextView wifi_ssid_value = null;
    private TextView wifi_ip_addr = null;
    private TextView wifi_mac_addr = null;
    private TextView wifi_test_result = null;
    private TextView ethernet_state_info = null;
    private TextView ethernet_mac_info = null;
    private TextView ethernet_test_result = null;
    private TextView usb1_test_result = null;
    private TextView usb1_write = null;
    private TextView usb1_read = null;
    private TextView usb1_mount_state = null;
    private TextView usb2_test_result = null;
    private TextView usb2_write = null;
    private TextView usb2_read = null;
    private TextView usb2_mount_state = null;
    private TextView sdcard_test_result = null;
    private TextView sdcard_write = null;
    private TextView sdcard_read = null;
    private TextView sdcard_mount_state = null;
    private TextView mac_addr = null;
    private TextView mac_test_result = null;
    private ProgressBar progressBar=null;
    
    /**
     * usb1_state and usb2_state record what mediaReceiver last saw. An unmount is acted on only
     * when the port is recorded as mounted, so a repeated unmount broadcast changes nothing.
     */
    private final int USB_STATE_UNMOUNTED = 0;
	private final int USB_STATE_MOUNTED = 1;
	private int usb1_state= USB_STATE_UNMOUNTED;
	private int usb2_state= USB_STATE_UNMOUNTED;

	/**
	 * strUsbRead and usbWriteInfo only appear in myHandler's log lines.
	 */
	private String strUsbRead = null;
	private String strUsbWrite = null;
	private String usbWriteInfo = null;
	private String sdcardWriteInfo = null;
	/**
	 * Shown by MSG_ETHERNET_OK and MSG_GET_IP_OK; it has to hold the address before either code is
	 * posted.
	 */
	private String IPAddress = null;
	/**
	 * Shown by MSG_ETHERNET_MAC_OK.
	 */
	private String ethernetMac = null;
	/**
	 * Set by mediaReceiver on every mount broadcast.
	 */
	private String udiskPath = null;
	
    private EthernetManager mEthernetManager;
    private WifiConnect mWifiConnect;
    /**
     * Fetched in onCreate; WifiReceiver calls getConnectionInfo on it, so it must be set before
     * that receiver gets a CONNECTED event.
     */
    private WifiManager mWifiManager;
    /**
     * Latches on the first CONNECTED broadcast, so the connection details are read and
     * MSG_WIFI_CONNECTED is posted once per instance.
     */
    private boolean isWifiConnected=false;

    /**
     * Assigned during construction, so it points at this activity.
     */
    private final Context mContext = this;
    private boolean bRet = true;
    private boolean bEthernetConnected = false;
    private boolean haveTestWifi = false;
    private boolean haveTestEth = false;
    private boolean haveTestUsb1 = false;
    private boolean haveTestUsb2 = false;
    private boolean haveCheckMac = false;
    private boolean haveTestSD = false;
    /**
     * Stop flags raised in onDestroy for worker loops to poll.
     */
    private boolean bStopUsbThread = false;
    private boolean bStopSDThread = false;
    private boolean bStopNetThread = false;
    private boolean bStopProgBar = false;
    
     Thread threadNetTest;
     Thread threadSDTest;
     Thread threadUSBTest;
     VideoView videoView;
     /**
      * Value pushed into progressBar by MSG_START_PROGRESSBAR; it is read when the message is
      * handled, not when it is sent.
      */
     public int intCounter = 0;
   
    /**
     * Compile-time switches; of these, only MacAddrTestFlag is true.
     */
    private final boolean NetInterfaceTestFlag = false;
    private final boolean UsbPortTestFlag	= false;
    private final boolean SdCardTestFlag	= false;
    private final boolean AudioTestFlag	= false;
    private final boolean MacAddrTestFlag	= true;
    private final boolean showProgressBarFlag = false;

    private Factory mFactory = null;
 
    /**
     * Binds the views before any message can touch them, then runs the MAC check. The ethernet MAC
     * passes only when it is non-null, non-empty and equal to UserKeyService.MAC_Addr. The result
     * is posted rather than applied, so myHandler shows it after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        Log.i(TAG, "onCreate");
        
        initView();
        mWifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        
        {
        	boolean isMacWrittenOk=false;
    		
    		// Stored in the static field that the MSG_BURN_MAC_OK case reads; the log line guards
    		// the length call against null.
    		EthernetMacAddr = CusExImpl.getInstance().cus_get_mac_address();
    		Log.i(TAG, "get EthernetMacAddr="+EthernetMacAddr+",EthernetMacAddr.length()="+(EthernetMacAddr != null ? EthernetMacAddr.length() : 0)); 

    		//test the mac
    		if(EthernetMacAddr != null && EthernetMacAddr.length() > 0)
    		{
    			// String.equals is exact and case-sensitive, so "aa:bb:cc:dd:ee:ff" does not match
    			// "AA:BB:CC:DD:EE:FF".
    			if (EthernetMacAddr.equals(UserKeyService.MAC_Addr))
    			{
    				isMacWrittenOk = true;
    			}
    			else
    			{
    				isMacWrittenOk = false;
    			}
    		}
    		else
    		{
    			isMacWrittenOk = false;
    		}
    		
    		// Only what is set. myHandler was built on the main thread, so sendMessage queues the
    		// code for handling there.
    		Message m = new Message();
    		if(isMacWrittenOk)
    		{
    			m.what =  MSG_BURN_MAC_OK;
    		}
    		else
    		{
    			m.what =  MSG_BURN_MAC_FAIL;
    		}
    		
			myHandler.sendMessage(m);	
        }
    }
       
    /**
     * Same result as formatIpAddresses for the LinkProperties passed in.
     */
    private String getFormatLocalIpAddress(LinkProperties prop) {
       return formatIpAddresses(prop);
    }
    
    

    /**
     * Uses the active network's link properties; if that yields null, formatIpAddresses returns
     * null as well.
     */
    private String getLocalIpAddress() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        LinkProperties prop = cm.getActiveLinkProperties();
       return formatIpAddresses(prop);
    }


    // returns the first IPv4 address, "" if there is none, or null if there are no addresses
    private static String formatIpAddresses(LinkProperties prop) 
    {
    	String s = null;
        if (prop == null) return s;
        Iterator<InetAddress> iter = prop.getAllAddresses().iterator();
        
        if(iter.hasNext()) 
        {
        	s = "";
        }
         		 
        while (iter.hasNext()) 
        {
            InetAddress addr = iter.next();
            
            if (addr instanceof Inet4Address) 
            {
                s = addr.getHostAddress();
                break;
            }
        }
        return s;
    }
    
	 /**
	  * Runs busybox ifconfig, keeps the first line that contains HWaddr, and takes the text from
	  * just after the marker up to, but not including, the last character, then strips spaces. For
	  * "eth0 Link encap:Ethernet HWaddr 00:11:22:33:44:55 " that gives " 00:11:22:33:44:55" and
	  * then "00:11:22:33:44:55".
	  */
	 private static String getMacFromCallCmd(){
			String result = callCmd("busybox ifconfig","HWaddr");
	  	  	// callCmd gives null when no line matched and "" when the process could not be run or
	  	  	// read; both lead to the else branch and a null result.
	  	  	if (result!=null && result.length()>0)
	  	  	{
	  	  		String Mac=null;
	  	  		if(result.length()>0 && result.contains("HWaddr")==true){
	  	  			Mac = result.substring(result.indexOf("HWaddr")+6, result.length()-1); 
	  	  			Log.i(TAG,"Mac:"+Mac+" Mac.length: " + Mac.length());
	  	  			// A tail of one character or less is not used; result then stays the whole
	  	  			// matched line.
	  	  			if(Mac.length() > 1){
	  	  				 Mac = Mac.replaceAll(" ","");
	  	  				 result = Mac;
	  	  			}
	  	  			Log.i(TAG,result+" result.length: " + result.length());
	  	  		}
	  	  		
	  			Log.i(TAG, "Mac address(CallCmd): " + result); 
	  		} 
	  	  	else
	  	  	{
	  	  		Log.i(TAG, "callCmd returns null or empty");
	  	  		result = null;
	  	  	}
	  	  	return result;
		}
		
	 /**
	  * Returns the first output line of cmd that contains filter, null if the output ends without
	  * one, or "" if starting or reading the process throws.
	  */
	 private static String callCmd(String cmd,String filter) {
			String result = "";
			String line = "";
			try {
				Process proc = Runtime.getRuntime().exec(cmd);
				InputStreamReader is = new InputStreamReader(
						proc.getInputStream());
				BufferedReader br = new BufferedReader(is);
				
				// log the output until a line containing the filter is found
				while ((line = br.readLine()) != null && line.contains(filter) == false) 
				{
					Log.i(TAG, "line: " + line);
				}
				
				// Here line is either the matching line or null, when readLine reached the end of
				// the stream.
				result = line;
				Log.i(TAG, "result: " + result);
				// ends the process and closes its streams, read to the end or not
				proc.destroy();
			}
			
			catch (Exception e) {
				e.printStackTrace();
			}
			
			return result;
	 }
	 
     /**
      * True only when the ethernet NetworkInfo reports CONNECTED; CONNECTING, DISCONNECTED or any
      * other state gives false.
      */
     public static boolean isEthConnected(Context context) 
		{    
			ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);    
			
			NetworkInfo.State mEthState = conMan.getNetworkInfo( 
					ConnectivityManager.TYPE_ETHERNET).getState();  
			if (NetworkInfo.State.CONNECTED == mEthState) 
			{
				return true;
			} 
			else
			{
				return false;
			}      
		}
        
         
	 /**
	  * Back finishes the activity and consumes the key; every other key gets the default handling.
	  */
	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {

			boolean ret = false;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				Log.i(TAG, "KeyEvent.KEYCODE_BACK......");
				finish();
				ret = true;
			} else {
				ret = super.onKeyDown(keyCode, event);
			}

			return ret;
		}
        
        
	 
    /**
     * Must run after setContentView, since findViewById searches the inflated layout.
     * wifi_ssid_value and wifi_test_result are looked up twice with the same ids, which binds the
     * same views again.
     */
    private void initView() {
    	
  
        ethernet_state_info = (TextView) findViewById(R.id.ethernet_state_info);
        ethernet_test_result = (TextView) findViewById(R.id.ethernet_test_result);
       
        wifi_ssid_value = (TextView) findViewById(R.id.wifi_ssid);
        wifi_test_result = (TextView) findViewById(R.id.wifi_test_result);

        usb1_test_result = (TextView) findViewById(R.id.usb1_test_result);
        usb1_mount_state = (TextView) findViewById(R.id.usb1_state_info);     
        usb2_test_result = (TextView) findViewById(R.id.usb2_test_result);
        usb2_mount_state = (TextView) findViewById(R.id.usb2_state_info);
        
       
        sdcard_test_result = (TextView) findViewById(R.id.sdcard_test_result);
        sdcard_mount_state = (TextView) findViewById(R.id.sdcard_state_info);
        wifi_ssid_value = (TextView) findViewById(R.id.wifi_ssid);
        wifi_test_result = (TextView) findViewById(R.id.wifi_test_result);
        
        progressBar=(ProgressBar)findViewById(R.id.progress_eth);
      
        videoView = (VideoView)this.findViewById(R.id.video);    
        
        mac_addr = (TextView) findViewById(R.id.mac_info);
        mac_test_result = (TextView) findViewById(R.id.mac_test_result);
    }
    /**
     * Returns the fixed UDISK0_PATH, never null.
     */
    public String getUdisk0Path() {
		return UDISK0_PATH;
	}
    /**
     * Lists USB_PATH and returns the first child whose absolute path starts with
     * "/storage/external_storage/udisk0", so a child named udisk0p1 matches too. Returns null if
     * the directory is missing, empty, unlistable or has no match. The order from listFiles is
     * unspecified, so with several matches the one returned may vary.
     */
    public String getUdisk1Path() {
		String path = null;
		File[] files;
		File dir = new File(USB_PATH);
		if (dir.exists() && dir.isDirectory() && dir.listFiles() != null
				&& dir.listFiles().length > 0) {
			files = dir.listFiles();

			for (File file : files) {
				path = file.getAbsolutePath();
				if (path.startsWith("/storage/external_storage/udisk0")) {
					Log.i(TAG, "udisk1： path = " + path);
					return path;
				}

			}
		}
		return null;
	}    
    /**
     * Same scan as getUdisk1Path, matching the prefix "/storage/external_storage/sdb" instead.
     */
    public String getUdisk2Path() {
		String path = null;
		File[] files;
		File dir = new File(USB_PATH);
		if (dir.exists() && dir.isDirectory() && dir.listFiles() != null
				&& dir.listFiles().length > 0) {
			files = dir.listFiles();

			for (File file : files) {
				path = file.getAbsolutePath();
				if (path.startsWith("/storage/external_storage/sdb")) {
					Log.i(TAG, "udisk2： path = " + path);
					return path;
				}

			}
		}
		return null;
	}
    /**
     * Treats a listable SD_PATH directory as a present card even when it has no entries, unlike
     * isUdisk1Exist.
     */
    public Boolean isSDcardExist() {
		
			File dir = new File(SD_PATH);
			Boolean bSDFound = false;
			if (dir.exists() && dir.isDirectory() && dir.listFiles() != null) {
				Log.i(TAG,"sdcard exist >>>>>>>>>>>>>>>>");
				bSDFound = true;
			} 
		return bSDFound;
	}
    /**
     * Requires at least one entry under UDISK0_PATH, so an empty mounted volume reports false;
     * mediaReceiver reads false as port 1 having gone away.
     */
    public Boolean isUdisk1Exist() {
		
			File dir = new File(UDISK0_PATH);
			Boolean bSDFound = false;
			if (dir.exists() && dir.isDirectory() && dir.listFiles() != null&& dir.listFiles().length > 0) {
				Log.i(TAG,"udisk1 exist >>>>>>>>>>>>>>>>");
				bSDFound = true;
			} 
		return bSDFound;
	}
    /**
     * Same prefix match as getUdisk2Path, so it is true exactly when getUdisk2Path would return a
     * path at that moment.
     */
    public Boolean isUdisk2Exist() {
		File[] files;
		String path = null;
		File dir = new File(USB_PATH);
		Boolean b = false;
		if (dir.exists() && dir.isDirectory() && dir.listFiles() != null&& dir.listFiles().length > 0) {
			files = dir.listFiles();

			for (File file : files) {
				path = file.getAbsolutePath();
				if (path.startsWith("/storage/external_storage/sdb")) {
					Log.i(TAG, "udisk： path = " + path);
					b = true;
					return b;
				}

			}
		}
		
		return b;
	}
    /**
     * Appends each char's hex code with no padding or separator and logs each one. "AB" gives
     * "4142", but "\n" gives just "a", so the output cannot always be split back into two-digit
     * pairs.
     */
    private static String stringToAscii(String value){
		StringBuffer sbu = new StringBuffer();
		char[] chars=value.toCharArray();
		Log.d(TAG,"value="+value);
		Log.d(TAG,"chars.length="+chars.length);
		for(int i=0; i<chars.length; i++){
			Log.d(TAG,"chars["+i+"]: "+(int)chars[i]+", 0x"+Integer.toHexString(chars[i]));
			sbu.append(Integer.toHexString(chars[i]));
		}
		return sbu.toString();
	}
    
    /**
     * Gives the same output as stringToAscii without the logging.
     */
    private static String toHexString(String s)   
    {   
        String str="";   
        for (int i=0;i<s.length();i++)   
        {   
            int ch = s.charAt(i);   
            String s4 = Integer.toHexString(ch);  
            str = str + s4;   
        }
        return str;   
    }

    /**
     * Reverses two-digit hex pairs: "4142" gives "AB". Each pair is parsed as hex, printed in
     * decimal and parsed again, which yields the same code. A trailing odd digit is dropped
     * because the count is length/2, so "414" gives "A"; a non-hex pair throws
     * NumberFormatException.
     */
    private String  asciiToString(String value)   
    {   
    	StringBuffer sbu = new StringBuffer();   
        String[] chars = new String[value.length() / 2];   
         
        for (int i = 0, j = 0; j < value.length() / 2; i = i + 2, j++)   
        {   
                chars[j] = value.substring(i, i + 2);   
                sbu.append((char) Integer.parseInt(Integer.valueOf(chars[j],   
                                16).toString()));   
                
        } 
      	return sbu.toString();   
    }   
    private static byte charToByteAscii(char ch) {
    	byte byteAscii = (byte) ch;
    	return byteAscii;
    }
    /**
     * Uppercase hex digit for 10 to 15; any other value is appended in decimal, so 7 gives "7", 16
     * gives "16" and -1 gives "-1".
     */
    private static String toHexUtil(int n) {
        String rt = "";
        switch(n) {
        case 10:
            rt += "A";
            break;
        case 11:
            rt += "B";
            break;
        case 12:
            rt += "C";
            break;
        case 13:
            rt += "D";
            break;
        case 14:
            rt += "E";
            break;
        case 15:
            rt += "F";
            break;
        default:
            rt += n;
        }
        return rt;
    }
    
    /**
     * Recursive uppercase hex with no padding: 255 gives toHex(15)="F" followed by
     * toHexUtil(15)="F", so "FF"; 26 gives "1A". For negative n, Java's / and % keep the sign, so
     * -1 stops at once with "-1".
     */
    private static String toHex(int n) {
        StringBuilder sb = new StringBuilder();
        if (n/16 == 0) {
            return toHexUtil(n);
        } else {
            String t = toHex(n/16);
            int nn = n%16;
            sb.append(t).append(toHexUtil(nn));
        }
        return sb.toString();
    }
    
    /**
     * Hex of each byte of str in the default charset, with no padding: "Hi" gives "4869", and a
     * byte of 5 gives "5". Bytes of non-ASCII characters are negative, so toHex returns
     * sign-bearing text for them.
     */
    private static String parseAscii(String str) {
        StringBuilder sb = new StringBuilder();
        byte[] bs = str.getBytes();

        for (int i = 0; i < bs.length; i ++) {
            sb.append(toHex(bs[i]));
        }
        return sb.toString();
    }
    
   
	 @Override
		protected void onStart() {
			super.onStart();
			Log.i(TAG, "onStart()");
		}
		
       /**
        * UserKeyService.isLaunchedFlag is true from here until onStop, which clears it.
        */
       @Override
		protected void onResume() {
			super.onResume();
			Log.i(TAG, "onResume()");
			UserKeyService.isLaunchedFlag = true;
		}
		@Override
		protected void onStop() {
			super.onStop();
			Log.i(TAG, "onStop");
			UserKeyService.isLaunchedFlag = false;
		}
		/**
		 * unregisterReceiver throws IllegalArgumentException for a receiver that is not
		 * registered; catching it lets teardown continue whichever receivers were registered. The
		 * stop flags are raised afterwards, and isUsb2OK is reset.
		 */
		@Override
		protected void onDestroy() {
			Log.i(TAG, "onDestroy()");
			try {
				unregisterReceiver(mediaReceiver);
			} catch (IllegalArgumentException e) {
				Log.w(TAG, "mediaReceiver not registered");
			}
			try {
				unregisterReceiver(WifiReceiver);
			} catch (IllegalArgumentException e) {
				Log.w(TAG, "WifiReceiver not registered");
			}
			bStopUsbThread = true;
			bStopNetThread = true;
			bStopProgBar = true;
			isUsb2OK = false;
			super.onDestroy();
		}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.main, menu);
	return true;
    }
	   
    /**
     * The settings item is consumed without any action; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
	int id = item.getItemId();
	if (id == R.id.action_settings)
	{
	    return true;
	}
	return super.onOptionsItemSelected(item);
    }

    /**
     * Runs cat on READ_KEY_PATH and joins the output lines with no separator, so two lines "ab"
     * and "cd" become "abcd". Returns "" if exec or reading throws.
     */
    private String getMacFromKeyNodeByCmd() 
	{
	    String macAddr = "";
	    BufferedReader br = null;
	    Process p = null;
	    try 
	    {
	    	final String commandStr = "cat " + READ_KEY_PATH;
	    	StringBuilder sb = new StringBuilder();
	    	p = Runtime.getRuntime().exec(commandStr);
	    	br = new BufferedReader(new InputStreamReader(p.getInputStream()));
	    	String line;
	    	while ((line = br.readLine()) != null) 
	    	{
	    		sb.append(line);
	    	}
	    	
	    	macAddr = sb.toString();
	    	Log.i(TAG, "getMacFromKeyNodeByCmd: "+" macAddr=" + macAddr);
	    } catch (Exception e) {
		e.printStackTrace();
	    } finally {
	    	try {
	    		if (br != null) {
	    		    br.close();
	    		}
	    		// destroy sits inside the inner try, so a null p left by a failed exec ends in the
	    		// inner catch instead of leaving the method.
	    		p.destroy();
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
	    }
	    return macAddr;
	}
	
    /**
     * Same pattern as getMacFromKeyNodeByCmd, but each line keeps a trailing "\n", so one line of
     * output "100" returns "100\n".
     */
    private String getEthLinkStatusByCmd() 
	{
	    String ethLinkStatus = "";
	    BufferedReader br = null;
	    Process p = null;
	    try 
	    {
	    	final String commandStr = "cat " + ETHERNET_STATUS_PATH;
	    	StringBuilder sb = new StringBuilder();
	    	p = Runtime.getRuntime().exec(commandStr);
	    	br = new BufferedReader(new InputStreamReader(p.getInputStream()));
	    	String line;
	    	while ((line = br.readLine()) != null) 
	    	{
	    		sb.append(line+"\n");
	    	}
	    	
	    	ethLinkStatus = sb.toString();
	    	Log.i(TAG, "getEthLinkStatusByCmd: "+" ethLinkStatus=" + ethLinkStatus);
	    } catch (Exception e) {
		e.printStackTrace();
	    } finally {
	    	try {
	    		if (br != null) {
	    		    br.close();
	    		}
	    		p.destroy();
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
	    }
	    return ethLinkStatus;
	}
 
 /**
  * The no-arg Handler constructor binds to the looper of the thread that builds the activity, the
  * main thread, so handleMessage runs there and can touch views. Each case maps one code to view
  * updates, reading its text from fields when the message is handled, not when it was sent.
  */
 Handler myHandler = new Handler() 
	{
		@Override
		public void handleMessage(Message msg)
		{   
			switch (msg.what)
			{
				case MSG_SDCARD_FAIL:
				{
		        	try {
		                        sdcard_mount_state.setText("");
		        		sdcard_test_result.setText(R.string.result_fail);

		        		Log.i(TAG, "handleMessage(MSG_SDCARD_FAIL)");
		        	} catch (Exception e) {
		           		e.printStackTrace();
		        	}
		        	break;
			        }
				case MSG_SDCARD_OK:
				{
		        	try {
		                        sdcard_mount_state.setText("");
		        		sdcard_test_result.setText(R.string.result_ok);

		        		Log.i(TAG, "handleMessage(MSG_SDCARD_OK)");
		        	} catch (Exception e) {
		           		e.printStackTrace();
		        	}
		        	break;
			        }
				case MSG_SDCARD_READ_FAIL:
				{
		        	try {
		        		Log.i(TAG, "handleMessage(MSG_USB_READ_FAIL)");
		        	} catch (Exception e) {
		          		e.printStackTrace();
		        	}
		        	break;
				}
				case MSG_ETHERNET_UNPLUGIN:
				{
					try {
					ethernet_state_info.setText("unplug");
					Log.i(TAG, "handleMessage(MSG_ETHERNET_UNPLUGIN)");
				    } catch (Exception e) {
					e.printStackTrace();
				    }
				    break;
				}
				case MSG_ETHERNET_OK:
				{
					try {
					ethernet_state_info.setText(IPAddress);
					ethernet_test_result.setText(R.string.result_ok);
					Log.i(TAG, "handleMessage(MSG_ETHERNET_OK)");
				    } catch (Exception e) {
					e.printStackTrace();
				    }
				    break;
				}
				case MSG_ETHERNET_FAIL:
				{
					try {
					// INVISIBLE keeps the view's space in the layout; later text set on it stays
					// hidden until its visibility is changed back.
					ethernet_state_info.setVisibility(View.INVISIBLE);
					ethernet_test_result.setText(R.string.result_fail);
					Log.i(TAG, "handleMessage(MSG_ETHERNET_FAIL)");
				    } catch (Exception e) {
					e.printStackTrace();
				    }
				    break;
				}
				case MSG_ETHERNET_CONNECTING:
				{
					ethernet_state_info.setText(R.string.str_connecting);
					break;
				}
				case MSG_ETHERNET_MAC_OK:
				{
					ethernet_state_info.setText(ethernetMac);
					break;
				}
				case MSG_ETHERNET_MAC_FAIL:
				{
					ethernet_state_info.setText("Null");
					break;
				}
				case MSG_ETHERNET_PLUGIN:
				{
					Log.i(TAG,"handle ehternet plug in");
					ethernet_mac_info.setText("");
					break;
				}
				case MSG_WIFI_OK:
				{
					try {
						wifi_ssid_value.setText(wifi_name);
						wifi_test_result.setText(R.string.result_ok);
						Log.i(TAG, "handleMessage(MSG_WIFI_OK)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_WIFI_FAIL:
				{
					try {
						wifi_test_result.setText(R.string.result_fail);
						Log.i(TAG, "handleMessage(MSG_WIFI_FAIL)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_WIFI_OPEN_FAILED:
				{
					try {
						Log.i(TAG, "handleMessage(MSG_WIFI_OPEN_FAILED)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_WIFI_ENABLING:
				{
		        	try {
						wifi_ssid_value.setText(R.string.device_enabling);
						Log.i(TAG, "handleMessage(MSG_WIFI_ENABLING)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_WIFI_ENABLE_FAILED:
				{
					try {
						Log.i(TAG, "handleMessage(MSG_WIFI_ENABLE_FAILED)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_WIFI_CONNECTING:
				{
		        	try {
						wifi_ssid_value.setText(R.string.str_connecting);
						Log.i(TAG, "handleMessage(MSG_WIFI_CONNECTING)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_WIFI_CONNECT_FAILED:
				{
					try {
						Log.i(TAG, "handleMessage(MSG_WIFI_CONNECT_FAILED)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_WIFI_ENABLED:
				{
		        	try {
						wifi_ssid_value.setText(R.string.device_enabled);
						Log.i(TAG, "handleMessage(MSG_WIFI_ENABLED)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_WIFI_CONNECTED:
				{
		        	try {
						wifi_ssid_value.setText(R.string.str_connected);
						Log.i(TAG, "handleMessage(MSG_WIFI_CONNECTED)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_START_PROGRESSBAR:
				{
			        // Reads intCounter when handled, so several queued START messages all show the
			        // latest value.
			        progressBar.setProgress(intCounter);//设置进度条 
					break;
				}
				case MSG_STOP_PROGRESSBAR:
				{
					Log.d(TAG, "hide the ethernet progress bar");
					// GONE also removes the bar's space from the layout.
					progressBar.setVisibility(View.GONE);
					break;
				}
				case MSG_USB1_MOUNT:
				{
					try {
						usb1_mount_state.setText("MOUNTED");
						Log.i(TAG, "handleMessage(MSG_USB_MOUNT)");
					    } catch (Exception e) {
						e.printStackTrace();
					    }
					break;
				}
				case MSG_USB2_MOUNT:
				{
					try {
						usb2_mount_state.setText("MOUNTED");
						Log.i(TAG, "handleMessage(MSG_USB_MOUNT)");
					    } catch (Exception e) {
						e.printStackTrace();
					    }
					break;
				}
				// Unmount clears the write, read and result lines as well, so a reinserted drive
				// starts from a blank row.
				case MSG_USB1_UNMOUNT:
				{
					try {
						usb1_write.setText("");
						usb1_read.setText("");
						usb1_test_result.setText("");
						usb1_mount_state.setText("UNMOUNT");
						Log.i(TAG, "handleMessage(MSG_USB_UNMOUNT)");
					    } catch (Exception e) {
						e.printStackTrace();
					    }
					break;
				}
				case MSG_USB2_UNMOUNT:
				{
					try {
						
						usb2_write.setText("");
						usb2_read.setText("");
						usb2_test_result.setText("");
						usb2_mount_state.setText("UNMOUNTE");
						Log.i(TAG, "handleMessage(MSG_USB_UNMOUNT)");
					    } catch (Exception e) {
						e.printStackTrace();
					    }
					break;
				}
			    case MSG_USB1_WRITE_OK:
			    {
			    	try {
			    		Log.i(TAG, "handleMessage(MSG_USB_WRITE_OK):usbWriteInfo=" + usbWriteInfo);
			    	} catch (Exception e) {
			           		e.printStackTrace();
			    	}
			    	break;
			    }
				case MSG_USB2_WRITE_OK:
				{
			    	try {
			    		Log.i(TAG, "handleMessage(MSG_USB_WRITE_OK):usbWriteInfo=" + usbWriteInfo);	
			    	} catch (Exception e) {
			           		e.printStackTrace();
			    	}
			    	break;
				}
			    case MSG_USB1_WRITE_FAIL:
			    {
			    	try {
			    		Log.i(TAG, "handleMessage(MSG_USB_WRITE_FAIL)");	
			    	} catch (Exception e) {
			          		e.printStackTrace();
			    	}
			    	break;
			    }
			    case MSG_USB2_WRITE_FAIL:
				{
			    	try {
			    		Log.i(TAG, "handleMessage(MSG_USB_WRITE_FAIL)");
			    	} catch (Exception e) {
			          		e.printStackTrace();
			    	}
			    	break;
				}
			    case MSG_USB1_READ_OK:
			    {
			    	try {
			    		Log.i(TAG, "handleMessage(MSG_USB_READ_OK):strUsbRead=" + strUsbRead);
			    	} catch (Exception e) {
			          		e.printStackTrace();
			    	}
			    	break;
			    }
				case MSG_USB2_READ_OK:
				{
			    	try {
			    		Log.i(TAG, "handleMessage(MSG_USB_READ_OK):strUsbRead=" + strUsbRead);
			    		usb2_read.setText("Read OK");
			    	} catch (Exception e) {
			          		e.printStackTrace();
			    	}
			    	break;
				}
			    case MSG_USB1_READ_FAIL:
			    {
			    	try {
			    		usb1_read.setText("Read FAILED");
			    		Log.i(TAG, "handleMessage(MSG_USB_READ_FAIL)");
			    	} catch (Exception e) {
			          		e.printStackTrace();
			    	}
			    	break;
			    }
			    case MSG_USB2_READ_FAIL:
				{
			    	try {
			    		
			    		Log.i(TAG, "handleMessage(MSG_USB_READ_FAIL)");
			    	} catch (Exception e) {
			          		e.printStackTrace();
			    	}
			    	break;
				}
				case MSG_USB1_OK:
				{
					try {
						usb1_mount_state.setText("");
						usb1_test_result.setText(R.string.result_ok);
						Log.i(TAG, "handleMessage(MSG_USB_OK)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_USB2_OK:
				{
					try {
						usb2_mount_state.setText("");
						usb2_test_result.setText(R.string.result_ok);
						
						Log.i(TAG, "handleMessage(MSG_USB_OK)");
					    } catch (Exception e) {
						e.printStackTrace();
					    }
					break;
				}
				case MSG_USB1_FAIL:
				{
					try {
						usb1_mount_state.setText("");
						usb1_test_result.setText(R.string.result_fail);
						Log.i(TAG, "handleMessage(MSG_USB_FAIL)");
					    } catch (Exception e) {
						e.printStackTrace();
					    }
					break;
				}
				case MSG_USB2_FAIL:
				{
					try {
						usb2_mount_state.setText("");
						usb2_test_result.setText(R.string.result_fail);
					
						Log.i(TAG, "handleMessage(MSG_USB_FAIL)");
					    } catch (Exception e) {
						e.printStackTrace();
					    }
					break;
				}
				case MSG_GET_IP_FAIL:
				{
					ethernet_state_info.setText(R.string.get_ip_fail);
					break;
				}
				case MSG_GET_IP_OK:
				{
					ethernet_state_info.setText(IPAddress);
					break;
				}
				// On failure mac_addr is not written, so it keeps whatever text it already had.
				case MSG_BURN_MAC_FAIL:
				{
					try {
						mac_test_result.setText(R.string.result_fail);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				// Shows the static EthernetMacAddr that onCreate read before posting this code.
				case MSG_BURN_MAC_OK:
				{
					try {
						mac_addr.setText(EthernetMacAddr);
						mac_test_result.setText(R.string.result_ok);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_TELL_PLUGIN_NETLINE:
				{
					ethernet_state_info.setText(R.string.plugin_netline);
					break;
				}
				// A card that is only mounted is shown with a fail result; MSG_SDCARD_OK later
				// replaces both lines.
				case MSG_SDCARD_MOUNT: 
				{ 
					try {
						sdcard_mount_state.setText(R.string.dev_mount);
						sdcard_test_result.setText(R.string.result_fail);
						Log.i(TAG, "handleMessage(MSG_SDCARD_FAIL)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case MSG_SDCARD_UNMOUNT:
				{
					try {
						
						// The red color stays on sdcard_mount_state, because no other case sets
						// its color back.
						sdcard_mount_state.setTextColor(Color.RED );
						sdcard_mount_state.setText(R.string.dev_unmount);
						sdcard_test_result.setText(R.string.result_fail);
						Log.i(TAG, "handleMessage(MSG_SDCARD_FAIL)");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				default:
					break;
			}
			// Handler's own handleMessage is empty, so this call adds no behavior.
			super.handleMessage(msg);
		}
	};

	/**
	 * Tracks the two USB ports from media broadcasts. On unmount it probes the filesystem again,
	 * because the code does not take from the broadcast which port went; port 1 is checked first
	 * and at most one port changes per broadcast. On mount it compares getUdisk0Path() with two
	 * external_storage paths to choose the port.
	 */
	private BroadcastReceiver mediaReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.d(TAG,	" mediaReceiver： action = " + action);

			if (action != null) {
				if (Intent.ACTION_MEDIA_UNMOUNTED.equals(action)) {
					// Both conditions must hold: the volume no longer shows and the port is
					// recorded as mounted. With port 1 mounted and its directory now empty, port 1
					// is marked unmounted and the port 2 branch is skipped for this broadcast.
					if (!isUdisk1Exist() && usb1_state == USB_STATE_MOUNTED) {
						// The text is set here directly, and the posted MSG_USB1_UNMOUNT then
						// replaces it with "UNMOUNT" once handled.
						usb1_mount_state.setText("UNMOUNTED");	
						usb1_state = USB_STATE_UNMOUNTED;
						Message msg = new Message();
						msg.what = MSG_USB1_UNMOUNT;
						myHandler.sendMessage(msg);
						Log.i(TAG, "udisk1  unmounted");
					}
					else if(!isUdisk2Exist() && usb2_state == USB_STATE_MOUNTED)
					{
						usb2_mount_state.setText("UNMOUNTED");	
						usb2_state = USB_STATE_UNMOUNTED;
						Message msg = new Message();
						msg.what = MSG_USB2_UNMOUNT;
						myHandler.sendMessage(msg);
						Log.i(TAG, "udisk2  unmounted");
					}

				} else if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
					// Kept in a field and then compared with each port's expected path.
					udiskPath = getUdisk0Path();
					if(udiskPath != null)
					{
						if(udiskPath.equals("/storage/external_storage/udisk0"))
						{
							usb1_mount_state.setText("MOUNTED");
							usb1_state = USB_STATE_MOUNTED;
							Message msg = new Message();
							msg.what = MSG_USB1_MOUNT;
							myHandler.sendMessage(msg);
							Log.i(TAG, "udisk0  mounted");
						}
						else if(udiskPath.equals("/storage/external_storage/udisk1"))
						{
							usb2_mount_state.setText("MOUNTED");
							usb2_state = USB_STATE_MOUNTED;
							Message msg = new Message();
							msg.what = MSG_USB2_MOUNT;
							myHandler.sendMessage(msg);
							Log.i(TAG, "udisk2  mounted");
						}
					}
				}
			}
		}
	};
    /**
     * Drops RSSI updates, then dispatches on the action: network state, Wi-Fi on/off state, or
     * connectivity change. Only NETWORK_STATE CONNECTING and CONNECTED and WIFI_STATE ENABLING and
     * ENABLED post messages; DISCONNECTED, DISABLED and the connectivity branch only log.
     */
    private BroadcastReceiver WifiReceiver = new BroadcastReceiver()
  	{
  		@Override
  		public void onReceive(Context context,Intent intent)
  		{   
  			if (!intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION))  
  			{  
  		
  				if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) 
  				{
  		            Log.d(TAG,"wifi : NETWORK_STATE_CHANGED_ACTION");  
  					// The NetworkInfo travels as a parcelable extra of the NETWORK_STATE_CHANGED
  					// broadcast.
  					NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO); 
  					if(info.getState().equals(NetworkInfo.State.DISCONNECTED)) 
  		            {  
  		                Log.d(TAG,"wifi disconnected");
  		            }
  					else if(info.getState().equals(NetworkInfo.State.CONNECTED))  
  					{  
  		                Log.d(TAG,"wifi  connected"); 
  		                
  		              if (!isWifiConnected) 
  		                {
				  		    WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
				  		    wifiGetMac = wifiInfo.getMacAddress();
				  		    Log.i(TAG,"wifiGetMac = "+wifiGetMac);
				  		    Log.i(TAG, "wifi SSID ="+wifiInfo.getSSID());
				  		    // strip the surrounding quotes from the SSID
				  		    String wifiName = wifiInfo.getSSID().substring(1,wifiInfo.getSSID().length()-1);
				  		    Log.i(TAG,"wifiName="+wifiName);
				  		   
				  		    // Static, and read later by the MSG_WIFI_OK case.
				  		    wifi_name = wifiName;
				  		    Log.i(TAG, "wifi_name="+wifi_name);
				  	    	int Ip = wifiInfo.getIpAddress(); 
				  	    	Log.i(TAG, "wifi: Ip ="+Ip);
				  	    	String strIp = ( Ip      & 0xFF)+ "." +((Ip >> 8 ) & 0xFF) + "." +((Ip >> 16) & 0xFF)+ "." +( Ip >> 24       & 0xFF); 
				  	    	Log.i(TAG, "wifi:  strIp ="+strIp);
				  	    	wifiGetIp = strIp;
				  	    	Log.i(TAG, "wifi:  wifiGetIp ="+wifiGetIp);
				  	    	isWifiConnected = true;
		                    Message m = new Message();
				   		    m.what =  MSG_WIFI_CONNECTED;
		                     myHandler.sendMessage(m);
  		                }
  					}
  					else if(info.getState().equals(NetworkInfo.State.CONNECTING))  
  		            {  
  		                Log.d(TAG,"wifi connecting...");
  		                Message m = new Message();
  		                m.what = MSG_WIFI_CONNECTING;
  	  		            myHandler.sendMessage(m);
  		            }  
  		        } 
  				else if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION))  
  		        {  
  		            Log.d(TAG, "wifi WIFI_STATE_CHANGED_ACTION");        
  		            // A missing extra defaults to DISABLED, which only logs.
  		            int wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);  
  		     
  		            if(wifistate == WifiManager.WIFI_STATE_DISABLED) 
  		            {  
  		                 Log.d(TAG, "wifi:  disabled" );
  		            } 
  		            else if(wifistate == WifiManager.WIFI_STATE_ENABLED) 
  		            {  
  		                Log.d(TAG, "wifi enabled");
  		                Message m = new Message();
  		         		m.what = MSG_WIFI_ENABLED;
  		        		myHandler.sendMessage(m);
  		            } 
  		            else if(wifistate == WifiManager.WIFI_STATE_ENABLING)
  		            {  
  		            	Log.d(TAG, "wifi: WIFI_STATE_ENABLING");  		            	
  		                Message m = new Message();
  		          		m.what = MSG_WIFI_ENABLING;
  		          		myHandler.sendMessage(m);
  		            }
  		        }
  				else if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE"))  
  				{  
  					Log.d(TAG, "wifi ：  android.net.conn.CONNECTIVITY_CHANGE");  
  			  
  					ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  
  					 
  					// Reads the current Wi-Fi state from ConnectivityManager rather than from the
  					// intent.
  					NetworkInfo.State mWifState = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();  
  					
  					if (NetworkInfo.State.CONNECTED == mWifState)   
  					{  
  						Log.d(TAG, "wifi ：  CONNECTED");  
  			  
  					} else   
  					{  
  						Log.d(TAG, "wifi ：  DISCONNECTED");  
  			  
  					} 
				} 
  			} 
  		} 
  	};
}
