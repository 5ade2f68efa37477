/*
 * Opens an SQLite database file at a given path and looks up the MAC address stored for a scanned
 * serial number. The constructor stores the context and path, then opens the file at once. The
 * database and context fields are static, so all instances share one connection, and a new
 * instance closes the one left by an earlier instance. selectData first confirms through
 * tabIsExist that the table is listed in sqlite_master. It then scans every row and returns the
 * MAC column of the first row whose SN column matches, or an empty string. close releases the
 * shared connection.
 */
package com.lorberen.factorytest;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;

/*
 * 操作MAC地址数据库类
 */
public class MacDBOpt {

	private static final String TAG = "MacDBOpt";
    private static SQLiteDatabase db = null;
    private  static  Context mContext = null;
    private  String DB_PATH = "";
	public MacDBOpt(Context context,String dbPath) 
	{
		mContext = context;
    	DB_PATH = dbPath;
		// Opening in the constructor means selectData can be called as soon as the object exists.
		readDB();
	}
	
	private  void readDB() 
	{
        Log.d(TAG, "open : " + DB_PATH);
        if (db != null)
        {
        	db.close();
        }
       File file = new File(DB_PATH);
        // A missing file is only logged, and db keeps whatever it held before.
        if(!file.exists())
        {
        	Log.d(TAG, "File is not exists");
        }
        else
        {
        	// A file that is not a database stays as it is on the stick: the default error handler
        	// would delete it and open an empty one in its place.
        	try
        	{
        		db = mContext.openOrCreateDatabase(file.getAbsolutePath(), Context.MODE_PRIVATE, null,
        				new DatabaseErrorHandler() {
        					@Override
        					public void onCorruption(SQLiteDatabase dbObj) {
        					}
        				});
        	} catch (SQLiteException e)
        	{
        		// A failed open only prints the stack trace, so the constructor still returns
        		// normally.
        		e.printStackTrace();
        	}
        }   
    }
	
	// 关闭数据库
	public void close() 
	{
		if (db != null) 
		{
			db.close();
		}
	}
	/*
	 * 读取指定SN号的MAC地址
	 * 参数说明:
	 * tableName: 数据表格名称，如: snMacTables
	 * sn_column_name: 数据表的SN列名称, 如:sn
	 * mac_column_name: 数据表的Mac地址列名称,如:macaddr
	 * scan_sn: 扫描出来的SN号
	 * */
	public String selectData(String tableName, String sn_column_name,  String mac_column_name, String scan_sn)
			throws Exception 
			{
		Cursor c = null;
		String sn = "";
		String mac_addr = "";
		// tabIsExist returns false for a null db as well, so an unopened database and a missing
		// table both give "".
		if(!tabIsExist(db, tableName))
		{
			return mac_addr;
		}
		if (db != null) 
		{
			try 
			{
				Log.d(TAG, "to rawQuery the db >>>>>>>>>>>>>>> ");
				// Every row is read and the serial is matched in Java with equals, which is exact
				// and case-sensitive: "A123" matches a row holding "A123", but not "a123" or "A123
				// ".
				c = db.rawQuery("SELECT * FROM " + tableName, null);
				if (c.moveToFirst())
				{
					do
					{
						// An unknown column name makes this read fail. The exception is caught
						// below and the empty result is returned.
						sn = c.getString(c.getColumnIndex(sn_column_name));
						if(sn != null && sn.equals(scan_sn))
						{
							Log.d(TAG, "find the specified sn:  " + scan_sn);
							mac_addr = c.getString(c.getColumnIndex(mac_column_name));
							// Returns the first match in cursor order; the finally block still
							// closes the cursor.
							return  mac_addr;
						}
					} while (c.moveToNext());
				}
			} catch (Exception e) 
			{
				e.printStackTrace();
			}finally
			{
				if( c != null)
				{
					c.close();
				}
			}
		} 
		else 
		{
			Log.d(TAG, "db is null");
		}
		return mac_addr;
	}
	
	/* 判断表是否存在
	 * 参数说明:
	 * db: SQLiteDatabase的一个对象
	 * tabName: 数据表格名称，如: snMacTables
	 * */
	public  boolean tabIsExist(SQLiteDatabase db, String tabName)
	{
		boolean result = false;
		if(db == null || tabName == null)
		{
			return result;
		}
		Cursor cursor = null;
		try 
		{
			String sql = "select count(*) as c from sqlite_master where type ='table' and name = ?";
	        // The name is bound as a parameter and trimmed, so " snMacTables " finds the table
	        // snMacTables.
	        cursor = db.rawQuery(sql, new String[] { tabName.trim() });
	        if (cursor.moveToNext()) 
	        {
	            // Column 0 is the count(*) value; any count above zero means the table exists.
	            int count = cursor.getInt(0);
	            if (count > 0) 
	            {
	                result = true;
	            }
	        }
	    } catch (Exception e) 
	    {
	    	e.printStackTrace();
	    }finally
	    {
	    	if(cursor != null)
	    	{
	    	  cursor.close();
	    	}
	 
	    }
		
		Log.d(TAG, "tabIsExist " + result);
	    return result;
	}
	

}
