/*
 * A started service takes a scanned barcode, looks up the matching MAC address in a database on a
 * USB stick, writes it to the device and opens the FactoryTest activity. onStartCommand refuses to
 * run while the static isLaunchedFlag is set. Otherwise dealMacScan stores the barcode in
 * ScanBarCodeResult, and dealMacDB checks the fixed database path and starts a worker thread. That
 * thread queries MacDBOpt and posts GET_BARCODE_OK or GET_BARCODE_NG to mHandler, which shows
 * toasts on the main thread, before calling CusExImpl to write the MAC. The static helpers run
 * commands through /system/bin/sh.
 */
package com.lorberen.factorytest;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.UserHandle;
import android.util.Log;
import android.widget.Toast;

import com.selnelor.android.tvapi.impl.CusExImpl;

import java.io.File;
import java.io.IOException;

public class UserKeyService  extends Service {
	private static final String TAG = "UserKeyService";

	private static final String READ_KEY_PATH = "/sys/class/unifykeys/read";
	private static final String WRITE_KEY_PATH = "/sys/class/unifykeys/write";
	private static final String AML_KEYNAME_PATH = "/sys/class/unifykeys/name";
	
	private static final String BAR_CODE = "barcode";
	private static final String MAC_DB_NAME = "factory_mac.db";
	
	private final String USB1_PATH = "/mnt/sda1";
	private final String MAC_DB_FILE = "factory_mac.db";
	/**
	 * dealMacDB opens this fixed file, while getMacDbPath searches the USB directory by name
	 * prefix.
	 */
	private final String MAC_DB_PATH = "/mnt/sda1/mac.db";
	public static String scanBarCodeId = null;
	/**
	 * Keeps the last non-empty barcode across starts, so a start without a barcode reuses the
	 * previous one.
	 */
	private  String ScanBarCodeResult = "";
	/**
	 * Written by the worker thread with every lookup result, including ones that fail the length
	 * check.
	 */
	public static String MAC_Addr = null;
	public static  String macBurnedStr = null;
	/**
	 * onStartCommand only reads this flag; while it is true, each start just shows a toast.
	 */
	public static  boolean isLaunchedFlag = false;
	
	private UserKeyService mMainService = null;
	private MacDBOpt mMacDBOpt = null;
	private static final String MAC_TableName = "snMacTables";
	private static final String MAC_sn_column = "sn";
	private static final String MAC_macaddr_column = "macaddr";
	@SuppressWarnings("unused")
	private static final String MAC_RecNo_column = "RecNo";
	private final int GET_BARCODE_OK = 10;
	private final int GET_BARCODE_NG = 11;

	
	@Override
	public IBinder onBind(Intent intent) {
		Log.v(TAG, "onBind");
		return null;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Log.v(TAG, "onUnBind");
		super.onUnbind(intent);
		return false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.v(TAG, "onCreate");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.v(TAG, "onStartCommand: intent="+intent);
		if(isLaunchedFlag == true)
		{
			Log.e(TAG, "have launched app, don't launched again!!!");
			Toast toast = Toast.makeText(UserKeyService.this, "请先退出再扫码启动应用", Toast.LENGTH_LONG);
			toast.show();
			// Returning 0 here skips both the barcode handling and the database lookup.
			return 0;
		}
		dealMacScan(intent);
		dealMacDB();
		
		return super.onStartCommand(intent, flags, startId);
	}
	
	private  void dealMacScan(Intent intent)
	{
		// The system restarts the sticky service with a null intent, which carries no barcode.
		String barCode = intent == null ? null : intent.getStringExtra(BAR_CODE);
		Log.d(TAG, "barcode = " + barCode); 
		// A null or empty barcode leaves the previous value in place.
		if(null != barCode && !barCode.equals(""))
		{
			ScanBarCodeResult = barCode;
		}
	}
	
	  /**
	   * Returns the first entry under /mnt/sda1 whose path starts with the given name, or null if
	   * the directory is missing or empty. Asking for factory_mac.db can return
	   * /mnt/sda1/factory_mac.db.bak, and which match wins follows listFiles order.
	   */
	  private String getMacDbPath(String macDbFileName)
	  {
	    File parentPath = new File(USB1_PATH);
	    String path = null;
	    
	    if(!parentPath.exists() || !parentPath.isDirectory() || parentPath.listFiles() == null
	    		|| parentPath.listFiles().length <= 0) 
	    {
	        return path;
	    }
	    for (File file : parentPath.listFiles()) 
	    {
	        String tempPath = file.getAbsolutePath();
	        if (tempPath.startsWith(USB1_PATH + "/" + macDbFileName))
	        {
	            path = tempPath;
	            Log.i(TAG, "mac db file path = " + path);
	            break;
	        }
	    }
	    return path;
	  }

	private void dealMacDB(  )
	{
		File DbFile = new File(MAC_DB_PATH);
		// The existence check runs on the calling thread, so the toast can be shown directly here.
		if(!DbFile.exists())
		{
			Log.e(TAG, MAC_DB_PATH + " is not exist !!!!");
			Toast toast = Toast.makeText(this, "没有找到U盘中的数据库文件：" + MAC_DB_FILE, Toast.LENGTH_LONG);
			toast.show();
			return;
		}

		Thread burnMacThread = new Thread()
		{
			@Override
			public void run() {
				// One MacDBOpt is created per service instance and reused, so later scans keep the
				// connection opened by the first one.
				if(mMacDBOpt == null)
				{
					mMacDBOpt = new MacDBOpt(UserKeyService.this, MAC_DB_PATH);
				}
				try
				{
					MAC_Addr = mMacDBOpt.selectData(MAC_TableName, MAC_sn_column, MAC_macaddr_column, ScanBarCodeResult);
					// A MAC written as six two-digit hex bytes with colons, such as
					// "00:11:22:33:44:55", has 17 characters. Only the length is checked, and an
					// empty result from selectData fails here too.
					if( MAC_Addr == null ||  MAC_Addr.length() != 17)
					{
						Log.i(TAG, "barcode invalid or mac is invalid!!!");
						Message msg = new Message();
						msg.what = GET_BARCODE_NG;
						mHandler.sendMessage(msg);
						return;
					}
					// These flags and the OK toast are set before the write, so they also happen
					// when cus_set_mac_address later fails.
					FactoryTest.isUsb2OK = true;
					Log.d(TAG, "read mac from db file:  MAC_Addr =|" + (MAC_Addr) + "|");
					Message msg = new Message();
					msg.what = GET_BARCODE_OK;
					mHandler.sendMessage(msg);
					
					int ret = CusExImpl.getInstance().cus_set_mac_address(MAC_Addr);
					Log.i(TAG, "setMacAddress return: " + ret);
					// A negative return is treated as a failed write, and the activity is not
					// started.
					if(ret <  0)
					{
						// Toasts must be shown from the main thread
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								Toast toast = Toast.makeText(UserKeyService.this, "烧写MAC地址失败", Toast.LENGTH_LONG);
								toast.show();
							}
						});
						return;
					}
					Uri uri = Uri.parse("factory://user.key.server");
					Intent intent = new Intent(null, uri);
					intent.setClassName("com.lorberen.factorytest", "com.lorberen.factorytest.FactoryTest");
					// NEW_TASK is needed because the activity is started from a service context
					// rather than from an activity.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Log.d(TAG, "statActivity FactoryTest activity >>>>>>>>>>>>>>>>>>>>>" );
		            startActivityAsUser(intent, UserHandle.CURRENT);
		            
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				
				super.run();
			}
			
		};
		
		if( burnMacThread != null)
		{
			burnMacThread.start();
		}
	}


    /**
     * Created with no looper argument during service construction, so messages are handled on the
     * thread that built the service, which lets it show toasts.
     */
    Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) 
        {
            switch(msg.what)
            {
            case GET_BARCODE_OK:
            	Toast toast = Toast.makeText(UserKeyService.this, "条码：" + ScanBarCodeResult, Toast.LENGTH_LONG);
            	toast.show();
                break;
            case GET_BARCODE_NG:
            	Toast toast1 = Toast.makeText(UserKeyService.this, "无效的条码或对应的Mac地址格式不对", Toast.LENGTH_LONG);
            	toast1.show();
                break;
            }
        }
    };
    
	/**
	 * Each element of the split is parsed as a decimal number and appended as the character with
	 * that code, followed by a colon. "7" gives the character with code 7 plus ":", and a
	 * non-digit element throws NumberFormatException.
	 */
	private String asciiToString(String value)
	{
		StringBuffer sbu = new StringBuffer();
		String[] chars = value.split("");
		for (int i = 0; i < chars.length; i++) 
		{
			Log.d(TAG, "chars["+ i + "]=" + chars[i]);
			Log.d(TAG,""+(char)Integer.parseInt(chars[i]));
			sbu.append((char) Integer.parseInt(chars[i])).append(":");
		}
		return sbu.toString();
	}

	private static String stringToAscii(String value) 
	{
		StringBuffer sbu = new StringBuffer();
		char[] chars = value.toCharArray();
		Log.d(TAG, "value=" + value);
		Log.d(TAG, "chars.length=" + chars.length);
		for (int i = 0; i < chars.length; i++) {

			// Hex digits are appended without padding: "A1" gives "41" + "31" = "4131", while a
			// newline gives just "a".
			sbu.append(Integer.toHexString(chars[i]));
		}
		
		return sbu.toString();
	}
	
	public static byte uniteBytes(byte src0, byte src1) 
	{
		// Byte.decode reads the one-character string as a decimal number, so only '0' to '9'
		// decode and 'A' throws. For '1' and '2', 1 shifted left by 4 is 16, and 16 ^ 2 = 18,
		// which is 0x12.
		byte _b0 = Byte.decode(new String(new byte[] { src0 })).byteValue();
		_b0 = (byte) (_b0 << 4);
		byte _b1 = Byte.decode(new String(new byte[] { src1 })).byteValue();
		byte ret = (byte) (_b0 ^ _b1);
		return ret;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v(TAG, "onDestroy");
	}

	
	/**
	 * 执行指定命令
	 * @param cmdName 命令
	 * @param param 参数
	 * @param path 路径
	 */
	public static void excuteCmd( String cmdName, String param, String path )
	{
		String command = null;
		if( cmdName != null )
		{
			try {
				// A command is built only when both path and param are null (the bare command), or
				// for echo and cat when a path is given. Other combinations leave command null.
				if( path == null && param == null)
				{
					command = cmdName;
				}
				else
				{
					if( path != null )
					{
						if( cmdName.equals( "echo" ) )
						{
							command = cmdName + " " + "\"" + param + "\"" + " " + ">" + " " + path;
						}
						else if( cmdName.equals( "cat" ) )
						{
							command = cmdName + " " + path;
						}
					}

				}

				Log.i(TAG, "excuteCmd:  command=" + command);
				Runtime runtime = Runtime.getRuntime();
				if( runtime != null )
				{
					Log.i(TAG, "excute===> " + command);
					// The process is started but not waited on, and its output is not read, so the
					// method returns before the command finishes.
					runtime.exec( new String[]{"/system/bin/sh", "-c", command} );
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 执行echo命令
	 * @param param 写入的内容
	 * @param path 目标路径
	 */
	public static void excuteEchoCmd(String param, String path)
	{
		try {
			// This string is used only for the log line; the array below is what gets executed.
			String command = "echo " + param + " > " + path;
			// values are passed as positional arguments so the shell does not interpret them
			String cmd[]={"/system/bin/sh", "-c", "echo \"$1\" > \"$2\"", "sh",
					String.valueOf(param), String.valueOf(path)};
			Runtime runtime = Runtime.getRuntime();
			if( runtime != null )
			{
				Log.i(TAG, "excute===> " + command);
				runtime.exec( cmd );
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
