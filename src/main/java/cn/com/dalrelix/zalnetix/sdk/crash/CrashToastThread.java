/*
 * Runs after an uncaught error, on its own thread. It shows a toast, then adds the app version and
 * every readable Build field to the CrashReportHandler's shared deviceInfo map. It writes that map
 * as key=value lines, followed by the error's stack traces, to a timestamped .log file under
 * external storage. It ends in Looper.loop, which nothing here quits.
 */
package cn.com.dalrelix.zalnetix.sdk.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.Toast;

import cn.com.dalrelix.zalnetix.sdk.SdkConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;

/**
 * 保存错误信息线程
 */
final class CrashToastThread extends Thread {

	final CrashReportHandler crashHandler;
	private final Context context;
	private final Throwable error;

	CrashToastThread ( CrashReportHandler crashHandler , Context context, Throwable error )
	{
		super ( ) ;
		this.crashHandler = crashHandler ;
		this.context = context ;
		this.error = error ;
	}

	@Override
	public final void run ( )
	{
		// A Toast needs a looper on the calling thread, so prepare must precede makeText; the
		// queued toast is handled once loop runs at the end.
		Looper.prepare ( ) ;
		Toast.makeText ( context , "很抱歉,程序出现异常,正在收集异常数据。程序即将退出." , Toast.LENGTH_LONG ).show ( ) ;
		// 收集设备信息
		try
		{
			PackageManager pm = context.getPackageManager ( ) ;
			PackageInfo pi = pm.getPackageInfo ( context.getPackageName ( ) , PackageManager.GET_ACTIVITIES ) ;
			if ( pi != null )
			{
				String versionName = pi.versionName == null ? "null" : pi.versionName ;
				String versionCode = pi.versionCode + "" ;
				crashHandler.deviceInfo.put ( "versionName" , versionName ) ;
				crashHandler.deviceInfo.put ( "versionCode" , versionCode ) ;
			}
		} catch (PackageManager.NameNotFoundException ignored) { }
		Field [ ] fields = Build.class.getDeclaredFields ( ) ;
		for ( Field field : fields )
		{
			try
			{
				field.setAccessible ( true ) ;
				// Fields whose value is null, or that cannot be read without an instance, throw
				// here and are skipped; each field name overwrites any earlier map entry of that
				// name.
				crashHandler.deviceInfo.put ( field.getName ( ) , field.get ( null ).toString ( ) ) ;
			} catch ( Exception ignored){ }
		}
		String extStorageDirectory = Environment.getExternalStorageDirectory ( ) . getAbsolutePath ( ) ;
		// A system property named from the SDK package name and error path key overrides the
		// folder; without it SdkConstants.cachePath is used.
		String cachepath = System.getProperty ( SdkConstants.packageName + "." + SdkConstants.errorPathKey , SdkConstants.cachePath );
		// Drops one trailing separator so the join below yields a single one, e.g.
		// "/storage/emulated/0/" becomes "/storage/emulated/0".
		if( extStorageDirectory != null && !"".equals(extStorageDirectory) && ( extStorageDirectory == null || "".equals(extStorageDirectory) || extStorageDirectory.endsWith(File.separator) ) )
		{
			extStorageDirectory = extStorageDirectory.substring( 0 , extStorageDirectory.length( )  - 1  ) ;
		}
		// Likewise drops one leading separator, e.g. "/crash/logs" becomes "crash/logs".
		if( cachepath != null && !"".equals(cachepath) && ( cachepath == null || "".equals(cachepath) || cachepath.startsWith(File.separator) ) )
		{
			cachepath = cachepath.substring( 1 , cachepath.length()  ) ;
		}
		String Folder = extStorageDirectory + File.separator + cachepath ;
		StringBuffer sb = new StringBuffer ( ) ;
		for ( Map.Entry< String , String > entry : crashHandler.deviceInfo.entrySet ( ) )
		{
			String key = entry.getKey ( ) ;
			String value = entry.getValue ( ) ;
			sb.append ( key + "=" + value + "\n" ) ;
		}
		Writer writer = new StringWriter ( ) ;
		PrintWriter printWriter = new PrintWriter ( writer ) ;
		error.printStackTrace ( printWriter ) ;
		Throwable cause = error.getCause ( ) ;
		while ( cause != null )
		{
			cause.printStackTrace ( printWriter ) ;
			cause = cause.getCause ( ) ;
		}
		printWriter.close ( ) ;
		String result = writer.toString ( ) ;
		sb.append ( result ) ;
		String time = crashHandler.dateFormat.format ( new Date ( ) ) ;
		// The name depends only on dateFormat, so two crashes that format to the same text share a
		// name and the later write replaces the earlier file.
		String fileName = ( time + "_programsError" ) + ".log" ;
		File dir = new File ( Folder ) ;
		if ( !dir.exists ( ) )
		{
			dir.mkdirs ( ) ;
		}
		File crashfile = new File ( Folder , fileName ) ;
		try
		{
			FileOutputStream fos = new FileOutputStream ( crashfile ) ;
			fos.write ( sb.toString ( ).getBytes ( "UTF-8" ) ) ;
			fos.flush ( ) ;
			fos.close ( ) ;
		} catch ( Exception e ) { e.printStackTrace ( ) ; }
		Looper.loop ( ) ;
	}

}
