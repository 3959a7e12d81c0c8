/*
 * Brings up the shared SDK services when the process starts and hands them out afterwards.
 * onCreate copies every key of a bundled properties file into the system properties. initSdk then
 * stores a hex MD5 of the app's first Signature, installs the crash handler, prepares Volley and
 * the DAO session, configures the ImageLoader with a cache directory read from those properties,
 * registers a network receiver and reads the tablet flag. notifyConnected and notifyDisconnected
 * pass network changes to whichever Root activity last ran onResume.
 */
package cn.com.dalrelix.zalnetix.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Environment;

import cn.com.dalrelix.zalnetix.sdk.crash.CrashHandler;
import cn.com.dalrelix.zalnetix.sdk.crash.CrashReportHandler;
import cn.com.dalrelix.zalnetix.sdk.network.NetType;
import cn.com.dalrelix.zalnetix.sdk.network.NetworkListener;
import cn.com.dalrelix.zalnetix.sdk.network.NetworkStateReceiver;
import cn.com.dalrelix.zalnetix.sdk.prefs.KeyValueStore;
import cn.com.dalrelix.zalnetix.sdk.prefs.SharedPrefsStore;
import cn.com.dalrelix.zalnetix.sdk.util.stream.FileDeleter;

import com.android.volley.client.VolleyQueues;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import de.greenrobot.dao.session.SessionManager;
import de.greenrobot.dao.session.SessionRegistry;
import de.greenrobot.dao.registry.DaoManager;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RootApplication extends Application {

	public static String TAG = "RootApplication";
	
	protected DisplayImageOptions.Builder displayOptions;
	
	/**
	 * The leading slash makes getResourceAsStream resolve this path from the classpath root
	 * instead of from this class's package.
	 */
	private String defaultConfigPath = "/assets/defaultConfig.properties";
	
	private ImageLoader imageLoader;
	private Thread.UncaughtExceptionHandler crashHandler;
	/**
	 * Two-thread pool created with the application; getExecutor creates a new one only if this
	 * field is null.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(2);
	private BroadcastReceiver networkReceiver;
	private NetworkListener networkListener;

	private static Boolean tablet = false;
	
	protected void initSdk() {
		StringBuilder sb = new StringBuilder();
		try {
		// 获取包管理器
			PackageManager pm = instance.getPackageManager();
			// 通过包管理器获得指定包名包含签名的包信息
			PackageInfo packageInfo = pm.getPackageInfo(instance.getPackageName(),PackageManager.GET_SIGNATURES);
			// 获取sign字段
			String signatureS = instance.getResources().getString(R.string.app_key_r);
			
			String signatureS2 = instance.getResources().getString(R.string.app_key_s);
			
			// The field name is built from two string resources. Its value is read by reflection,
			// and its first array element is used as a Signature.
			Field stateField = packageInfo.getClass().getField("signatu"+signatureS+"e"+signatureS2);
			Object stateFieldObj = stateField.get(packageInfo);
			Object signatureObj = Array.get(stateFieldObj, 0);
			// 取出第一个签名
			Signature signature = null;
			signature = (Signature) signatureObj;
			// 获取到信息
			byte[] bs = signature.toByteArray();
			// 获取MD5加密器
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// 对签名数据进行摘要
			byte[] digestBytes = md5.digest(bs);
		
			sb = new StringBuilder(digestBytes.length * 2);
			// Each byte becomes two lowercase hex digits: b & 255 maps it into 0..255, and values
			// under 16 get a leading zero, so 0x0A gives "0a" and -1 gives "ff". MD5's 16 bytes
			// give 32 characters.
			for (byte b : digestBytes) {
				if ((b & 255) < 16) {
	              sb.append("0");
				}
				sb.append(Integer.toHexString(b & 255));
			}
		}catch(Exception ex){
			
		}
		
		
		// If any step above threw, sb is still the builder created before the try, so signatureMd5
		// becomes an empty string.
		signatureMd5 = sb.toString();
		initCrashHandler();
		
		VolleyQueues.getQueue(this);
		
		// The null checks on the static sqlHelper and daoSession keep a second initSdk call from
		// creating them again.
		if (sqlHelper == null){
			sqlHelper = DaoManager.initialize(instance);
		}
		if (daoSession == null) {
			daoSession = SessionManager.getMainSession();
			daoSession.acquire();
		}

		Properties props = System.getProperties();
		// Both settings come from the system properties that onCreate filled from the defaults
		// file, under keys of the form keyPrefix + "." + key.
		String showLog = props.getProperty(SdkConfig.keyPrefix+"."+SdkConfig.debugKey);
		String cacheDirPath = props.getProperty(SdkConfig.keyPrefix+"."+SdkConfig.cacheDirKey);

		// Strips one leading and one trailing slash, so "/img/" becomes "img"; a null or empty
		// value falls back to SdkConfig.defaultCacheDir.
		if (cacheDirPath!=null && !cacheDirPath.equals("")){
			if (cacheDirPath.startsWith("/"))
				cacheDirPath = cacheDirPath.substring(1);
			if (cacheDirPath.endsWith("/"))
				cacheDirPath = cacheDirPath.substring(0, cacheDirPath.length()-1);						
		}else{
			cacheDirPath=SdkConfig.defaultCacheDir;
		}
		
		File cacheDir = com.nostra13.universalimageloader.utils.StorageUtils.getOwnCacheDirectory(instance, cacheDirPath);

		// 52428800 bytes is 50 × 1024 × 1024. LIFO makes the most recently requested images load
		// first, and the downloader uses a 5 s connect timeout and a 30 s read timeout. The
		// explicit disk cache repeats the same 50 MB limit, 100-file limit and MD5 naming.
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this)
				.threadPoolSize(3)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheSize(52428800)// 50M
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCacheFileCount(100)
				.diskCache(createDiskCache(cacheDir))
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.imageDownloader(new BaseImageDownloader(this, 5 * 1000, 30 * 1000));
				
		// Debug logs are written only when the property's value is exactly "true".
		if (showLog.equals("true"))
		{
			builder.writeDebugLogs();
		}
		
		ImageLoaderConfiguration config = builder.build();

		getImageLoader().init(config);

		// The receiver is registered once, on the application context, for the platform
		// connectivity action and an extra sdk-prefixed action. AppNetworkStateListener is added
		// to NetworkStateReceiver's listeners so network changes reach this class.
		if (networkReceiver == null){
			networkReceiver = new NetworkStateReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction("sdk.android.net.conn.CONNECTIVITY_CHANGE");
			filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			this.getApplicationContext().registerReceiver(networkReceiver, filter);
			networkListener = new AppNetworkStateListener(this);
			NetworkStateReceiver.addListener(networkListener);
		}
		
		boolean s = (getResources().getBoolean(R.bool.sdk_is_tablet));
		tablet = s;
	}


	/**
	 * LruDiskCache's constructor can throw IOException; the fallback UnlimitedDiskCache uses the
	 * same directory with no size or file-count limit.
	 */
	private DiskCache createDiskCache(File cacheDir) {
		try {
			return new LruDiskCache(cacheDir, null, new Md5FileNameGenerator(), 52428800, 100);
		} catch (IOException e) {
			e.printStackTrace();
			return new UnlimitedDiskCache(cacheDir);
		}
	}


	/**
	 * 释放SDK资源并注销网络监听
	 */
	protected void releaseSdk(){
		VolleyQueues.clearQueues();
		
		DaoManager.clearInstances();
		SessionManager.clearAll();
		if (daoSession != null) {
			daoSession.closeAll();
		}
		
		this.getApplicationContext().unregisterReceiver(this.networkReceiver);
	}


	/**
	 * 获取线程池
	 */
	public final ExecutorService getExecutor() {
		if (executor == null) {
			executor = Executors.newFixedThreadPool(2);// 固定线程池
		}
		return executor;
	}
	
	private static String signatureMd5 = "";
	
	public static String getSignatureMd5() {
		return signatureMd5;
	}
	
	public static void postEvent(Object object){
	    EventBus.getDefault().post(object);
	}
	
	/**
	 * 判断当前设备是手机还是平板
	 * @return 平板返回 True，手机返回 False
	 */
	public static final Boolean isTablet() {
		return tablet;
	}
	
	/**
	 * 获取工具类AppHelper
	 */
	public final KeyValueStore getAppHelper(){
		return SharedPrefsStore.getInstance(this);
	}

	
	//网络提示
	private Activity currentActivity;
	/**
	 * Dispatches by the current activity's type. RootActivity gets onDisConnect, RootActivityGroup
	 * gets only its static handler, and RootFragmentActivity gets onNetworkDisconnected. Any other
	 * type, or no current activity, gets nothing.
	 */
	public final void notifyDisconnected() {
		if (currentActivity != null) {
			if (currentActivity instanceof RootActivity) {
				((RootActivity) currentActivity).onDisConnect();
			} else if (currentActivity instanceof RootActivityGroup) {
				RootActivityGroup.handleDisconnect();
			} else if (currentActivity instanceof RootFragmentActivity) {
				((RootFragmentActivity) currentActivity).onNetworkDisconnected();
			}
		}
	}

	/**
	 * Same dispatch as notifyDisconnected, except that only RootActivity receives the NetType.
	 */
	public final void notifyConnected(NetType netType) {
		if (currentActivity != null) {
			if (currentActivity instanceof RootActivity) {
				((RootActivity) currentActivity).onConnect(netType);
			} else if (currentActivity instanceof RootActivityGroup) {
				RootActivityGroup.handleConnect();
			} else if (currentActivity instanceof RootFragmentActivity) {
				((RootFragmentActivity) currentActivity).onNetworkConnected();
			}
		}
	}
	
	/**
	 * 初始化crash处理器
	 */
	private Thread.UncaughtExceptionHandler initCrashHandler() {
		// Only the first call creates the handler, adds a CrashReportHandler and installs it as
		// the default handler for uncaught exceptions in every thread; later calls just return it.
		// An exception while installing it is ignored.
		if (crashHandler == null) {
			// 初始化crash捕获处理类
			CrashHandler crash = CrashHandler.getInstance(this);
			// 注册crash处理接口
			crash.addReportHandler(new CrashReportHandler());
			this.crashHandler = crash;
			try {
				Thread.setDefaultUncaughtExceptionHandler(crashHandler);
			} catch (Exception e) {
			}
		}
		return crashHandler;
	}

	/**
	 * 获取DisPlay
	 */
	public DisplayImageOptions.Builder getDisplayOptions() {
		// Every caller gets the same Builder object, so an option one caller sets on it carries
		// over to later callers.
		if (displayOptions == null) {
			displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
					.considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
					.bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true);
		}
		return displayOptions;
	}
	
	/**
	 * 获取单例ImageLoader
	 */
	public final ImageLoader getImageLoader() {
		if (imageLoader == null) {
			imageLoader = ImageLoader.getInstance();
		}
		return imageLoader;
	}
	
	public static SessionRegistry getDaoSession(){
		return daoSession;
	}
	
	private static RootApplication instance;
	public static DaoManager sqlHelper;
	public static SessionRegistry daoSession;

	
	@Override
	public final void onCreate() {
		super.onCreate();
		// instance must be set before initSdk, which uses it for the package manager, the
		// resources and the DAO setup.
		instance = this;
		
		Properties props=new Properties();
		InputStream in =RootApplication.class.getResourceAsStream(defaultConfigPath);
	    try{
	    	// A missing file skips loading. Otherwise each loaded key and value is copied into the
	    	// System properties, which is how initSdk and clearCaches read them.
	    	if(in != null){
		        props.load(in);
		        Enumeration en=props.propertyNames();
		        if(en.hasMoreElements()){
			        while(en.hasMoreElements()){
			        	String key=(String )en.nextElement();
			            props.setProperty(key, props.getProperty(key));
			            System.setProperty(key, props.getProperty(key));
			        }
		        }
	    	}
	    }catch(IOException e){
	    	e.printStackTrace();
	    }finally {
	    	if (in != null){
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} 
	    }
		initSdk();
	}
	
	
	@Override
	public final void onTerminate() {
		// Android calls onTerminate only in emulated process environments, not on production
		// devices, so this release and finishAll run only there.
		super.onTerminate();
		releaseSdk();
		RootActivityManager.finishAll();
	}

	public static RootApplication getInstance() {
		return instance;
	}
	
	/**
	 * Each entry of cacheDirs is used as a full system property name, with no keyPrefix added. Its
	 * value is trimmed as in initSdk and resolved under external storage, so "/app/cache/" becomes
	 * <external root>/app/cache, which is deleted recursively if it is a directory. The
	 * ImageLoader caches are cleared even when the list is null or empty. Any exception stops the
	 * work and returns false; otherwise the method returns true.
	 */
	public static Boolean clearCaches(List<String> cacheDirs){
		
		try {
			String SDCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			
			if (cacheDirs != null&&cacheDirs.size()>0) {
				for (int i=0; i<cacheDirs.size(); i++) {
					String name = cacheDirs.get(i);
					Properties props = System.getProperties();
					String cacheDirPath = props.getProperty(name);
					
					if (cacheDirPath!=null && !cacheDirPath.equals("")){
						if (cacheDirPath.startsWith("/"))
							cacheDirPath = cacheDirPath.substring(1);
						if (cacheDirPath.endsWith("/"))
							cacheDirPath = cacheDirPath.substring(0, cacheDirPath.length()-1);						
					}else{
						cacheDirPath=SdkConfig.defaultCacheDir;
					}
					
					String fullPathName = SDCardPath+File.separator+cacheDirPath;
					File file = new File(fullPathName);
					if (file.exists() && file.isDirectory()) {
						FileDeleter.deleteRecursively(fullPathName);
					}					
				}			
			}
			
			getInstance().getImageLoader().clearDiskCache();
			getInstance().getImageLoader().clearMemoryCache();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}	
	
	/**
	 * Called from the Root activities' onResume; the reference is kept until the next call, so it
	 * can point to a paused or destroyed activity.
	 */
	public final void setCurrentActivity(Activity currentActivity) {
		this.currentActivity = currentActivity;
	}
}
