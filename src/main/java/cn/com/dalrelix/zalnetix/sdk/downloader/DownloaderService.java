/*
 * Runs downloads requested through intents. The static methods validate a DownloaderRequest and
 * send a start or stop intent, and onHandleIntent handles each intent in turn on the IntentService
 * worker thread. A start launches a MainDownLoader daemon thread and records it in loaderCorge
 * under its URL; a stop looks the loader up there and stops it. The listener callbacks on loader
 * threads remove the entry when a download ends. They broadcast start, progress, completion or
 * error on getActionBroadcast(), tagged with request_code. A partial wake lock is acquired before
 * each loader thread starts and released when that thread ends.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import java.io.File;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloaderService extends IntentService{
    /**
     * Set by every start intent; each broadcast sends the value current at send time, whichever
     * download it concerns.
     */
    private String request_code = null;

    private static final String TAG = "DownloaderService";

    private static final String BROADCAST_ACTION_SUFFIX = ".action.downloader.status";

    private static final String ACTION_DOWNLOADER_SUFFIX = ".action.downloader";

    /**
     * This suffix has no leading dot, so the stop action is
     * "cn.com.dalrelix.zalnetix.sdkstop.action.downloader".
     */
    private static final String STOP_ACTION_DOWNLOADER_SUFFIX = "stop.action.downloader";

    private static final String DOWNLOADER_PARAM = "action.downloader.param";

    public static final String REQUEST_DOWNLOADER_PARAM = "action.request.downloader.param";

    public static final String NAMESPACE = "cn.com.dalrelix.zalnetix.sdk";

    public static final int STATUS_START = 0;

    public static final int STATUS_IN_PROGRESS = 1;

    public static final int STATUS_COMPLETED = 2;

    public static final int STATUS_ERROR = 3;

    public static final String DOWNLOADER_URL = "downloader_url";

    public static final String DOWNLOADER_SAVE_PATH = "downloader_save_path";

    public static final String DOWNLOADER_ERROR_INFO = "downloader_error_info";

    public static final String CURRENTSIZE = "currentsize";

    public static final String TOTALSIZE = "totalsize";

    public static final String STATUS = "status";

    private PowerManager.WakeLock wakeLock;
    private static final String SERVICE_NAME = DownloaderService.class.getName();

    /**
     * Shared by the worker thread and the loader threads, hence the synchronized map. Presence of
     * a URL key is what marks a download as running. A key can remain after its soft reference has
     * been cleared, leaving a null referent.
     */
    static Map<String ,SoftReference<MainDownLoader>> loaderCorge = Collections.synchronizedMap( new HashMap<String ,SoftReference<MainDownLoader>>());

    public DownloaderService() {
        super(SERVICE_NAME);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //启动downloader Service一定保持进程的唤醒
        PowerManager mgr=(PowerManager)this.getSystemService(Context.POWER_SERVICE);
        // Created once per service instance. Each loader started holds it until its thread ends.
        this.wakeLock=mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DownloaderService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String actionDownloader = intent.getAction();
            // Any action other than the start and stop actions is ignored.
            if ( getActionDownloader().equals( actionDownloader ) ) {
                MainDownLoadFileInfo mainDownLoadFileInfo = (MainDownLoadFileInfo) intent.getSerializableExtra(DOWNLOADER_PARAM);
                request_code  = intent.getStringExtra( REQUEST_DOWNLOADER_PARAM );
                // The lock is reference-counted by default, so this acquire pairs with the release
                // in finally. It keeps the device awake while the loader is built and started.
                wakeLock.acquire();
                try {
                    // A second start for a URL already in the map does nothing and broadcasts
                    // nothing.
                    if (!loaderCorge.containsKey( mainDownLoadFileInfo.sSiteURL )) {
                    	MainDownLoader mainDownLoader = handleFileDownloader(mainDownLoadFileInfo);
                        loaderCorge.put(mainDownLoadFileInfo.sSiteURL , new SoftReference<MainDownLoader>(mainDownLoader));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reports failures in building or starting the loader, using the same
                    // directory, separator and name path the request was validated with.
                    broadcastError(mainDownLoadFileInfo.sSiteURL,mainDownLoadFileInfo.sFilePath + File.separator + mainDownLoadFileInfo.sFileName, e.getMessage());
                } finally {
                    wakeLock.release();
                }
            }else if( getStopActionDownloader ( ) .equals( actionDownloader))
            {
            	MainDownLoadFileInfo mainDownLoadFileInfo = (MainDownLoadFileInfo) intent.getSerializableExtra( DOWNLOADER_PARAM );
                if(loaderCorge != null && loaderCorge.containsKey(mainDownLoadFileInfo.sSiteURL)
                         && loaderCorge.get(mainDownLoadFileInfo.sSiteURL) != null )
                {
                	// The soft reference may already be cleared; the entry is removed either way
                	// so a later start can run.
                	MainDownLoader robj = loaderCorge.get( mainDownLoadFileInfo.sSiteURL ).get() ;
                	if( robj != null )
                	{
                		robj.stopDownLoader() ;
                	}
                	loaderCorge.remove( mainDownLoadFileInfo.sSiteURL ) ;
                }
            }
        }
    }

    /**
     * Builds the loader with a listener that turns its callbacks into map updates and broadcasts.
     * The thread is started before being returned, so callbacks can fire before the caller stores
     * it.
     */
    private MainDownLoader handleFileDownloader(MainDownLoadFileInfo mainDownLoadFileInfo) {
    	MainDownLoader runer = new MainDownLoader( mainDownLoadFileInfo, new DownLoaderListener() {
            @Override
            public void onStart(String url, int status) {
                // Only status 0 is broadcast; other values are dropped silently.
                if (status == 0 ) {
                    broadcastStart( url );
                }
            }

            @Override
            public void onStop( String url )
            {
            	// Stopping removes the entry but sends no broadcast.
            	loaderCorge.remove( url );  
            	new Exception( url + "\n is stop！" ).printStackTrace();
            }

            @Override
            public void onProgress(String url , long currentSize, long totalSize, int status) {
                if ( status == 0 ) {
                    broadcastProgress( url, currentSize, totalSize );
                }
            }

            @Override
            public void onFinish( String url, String filePath) {
                loaderCorge.remove( url );
                broadcastCompleted( url , filePath);
            }

            @Override
            public void onError(Exception e, String url , String filePath, Float fileVersion, int errStatus) {
                // Cleans up after a failure. It deletes the partly written file and the URL's
                // sub-download records, then stores an error record with the file version.
                // isAllowedStartDownloader counts those records.
                loaderCorge.remove( url );
                try
                {
                	File errFile = new File( filePath );
                    if(errFile.exists( ) && errFile.isFile())
                    {
                    	errFile.delete( ) ;
                    }
                }catch ( Exception executption )
                {
                	executption.printStackTrace( ) ;
                }
                SubDownLoadFileInfo.deleteUrlSubDownloadInfo( url ) ;
                MainDownLoadErrorHistory currentErrorHistory = new MainDownLoadErrorHistory();
                currentErrorHistory.sSiteURL = url ;
                currentErrorHistory.sFileSavePath = filePath ;
                currentErrorHistory.errorInfo= e.getMessage();
                currentErrorHistory.errorTime = new Date() ;
                currentErrorHistory.sFileVersion = fileVersion ;
                MainDownLoadErrorHistory.saveCurrentErrorHistory(currentErrorHistory);
                e.printStackTrace();
                if ( errStatus == 0 ) {
                    broadcastError( url , filePath, e.getMessage());
                }
            }
        }) {
            @Override
            public void run() {
                try {
                    super.run();
                } finally {
                    // Taken before start; released when the thread ends, however the transfer went.
                    wakeLock.release();
                }
            }
        };
    	// A daemon thread does not keep the process's JVM alive on its own.
    	runer.setDaemon ( true ) ;
    	// Acquired before start so the lock is already held when run's finally releases it, even
    	// if the thread ends at once.
    	wakeLock.acquire();
    	runer.start ( ) ;
        return runer;
    }

    /**
     * 获取当前的Action名称
     *
     * @return
     */
    public static String getActionDownloader() {
        return NAMESPACE + ACTION_DOWNLOADER_SUFFIX;
    }

    /**
     * 获取当前的Action名称 STOP
     *
     * @return
     */
    public static String getStopActionDownloader() {
        return NAMESPACE +STOP_ACTION_DOWNLOADER_SUFFIX;
    }
    /**
     * 获取广播的Action名称
     *
     * @return
     */
    public static String getActionBroadcast() {
        return NAMESPACE + BROADCAST_ACTION_SUFFIX;
    }

    /**
     * Refuses only when the recorded errors for this URL and version exceed maxLoaderTime. For
     * example, were the limit 3, three errors would still allow a start and a fourth would block
     * it. startDownloader does not make this check itself.
     */
    public static boolean isAllowedStartDownloader(DownloaderRequest request) throws MalformedURLException
    {
        if (request == null) {
            throw new IllegalArgumentException("Can't pass an empty task!");
        }
        request.validate();
        List<MainDownLoadErrorHistory> errorHistorys = MainDownLoadErrorHistory.getUrlErrorHistoryWithVersion( request.getsSiteURL( ) , request.getsFileVersion( ));
        if( errorHistorys != null && errorHistorys.size( ) > MainDownLoadErrorHistory.maxLoaderTime )
        {
        	return false ;
        }
        return true ;
    }
    
    /**
     * Copies the request into a serializable MainDownLoadFileInfo, because intent extras cannot
     * carry the request and its Context.
     */
    public static void startDownloader(DownloaderRequest request) throws MalformedURLException {
        if (request == null) {
            throw new IllegalArgumentException("Can't pass an empty task!");
        }
        request.validate();
        Intent intent = new Intent(request.getContext(), DownloaderService.class);
        intent.setAction(getActionDownloader());
        MainDownLoadFileInfo mainDownLoadFileInfo = new MainDownLoadFileInfo(); 
        mainDownLoadFileInfo.sFileName = request.getsFileName();
        mainDownLoadFileInfo.sFilePath = request.getsFilePath();
        mainDownLoadFileInfo.sSiteURL = request.getsSiteURL();
        mainDownLoadFileInfo.nFileMd5 = request.getsFileMd5();
        mainDownLoadFileInfo.nFileVersion = request.getsFileVersion();
        intent.putExtra( DOWNLOADER_PARAM , mainDownLoadFileInfo);
        intent.putExtra( REQUEST_DOWNLOADER_PARAM , request.getRequestCode( ));
        request.getContext().startService(intent);
    }
    
    /**
     * Sends no request code, so a broadcast caused by this stop carries whatever code the last
     * start set.
     */
    public static void StopDownloader(DownloaderRequest request) throws MalformedURLException {
        if (request == null) {
            throw new IllegalArgumentException("Can't pass an empty task!");
        }
        request.validate();
        Intent intent = new Intent(request.getContext(), DownloaderService.class);
        intent.setAction(getStopActionDownloader());
        MainDownLoadFileInfo mainDownLoadFileInfo = new MainDownLoadFileInfo(); 
        mainDownLoadFileInfo.sFileName = request.getsFileName();
        mainDownLoadFileInfo.sFilePath = request.getsFilePath();
        mainDownLoadFileInfo.sSiteURL = request.getsSiteURL();
        mainDownLoadFileInfo.nFileMd5 = request.getsFileMd5();
        mainDownLoadFileInfo.nFileVersion = request.getsFileVersion();
        intent.putExtra( DOWNLOADER_PARAM , mainDownLoadFileInfo);
        request.getContext().startService(intent);
    }
    
    /**
     * Runs on the caller's thread rather than through the service, and affects no running loader.
     */
    public static void cleanDownloaderContent(DownloaderRequest request) throws MalformedURLException
    {
    	if (request == null) {
            throw new IllegalArgumentException("Can't pass an empty task!");
        }
        request.validate();
        MainDownLoadFileInfo mainDownLoadFileInfo = new MainDownLoadFileInfo(); 
        mainDownLoadFileInfo.sFileName = request.getsFileName();
        mainDownLoadFileInfo.sFilePath = request.getsFilePath();
        mainDownLoadFileInfo.sSiteURL = request.getsSiteURL();
        mainDownLoadFileInfo.nFileMd5 = request.getsFileMd5();
        mainDownLoadFileInfo.nFileVersion = request.getsFileVersion();
        MainDownLoadFileInfo.cleanDownLoaderContent( mainDownLoadFileInfo ) ;
    }

    /**
     * Each broadcast uses the same action and tags its kind with the STATUS extra; progress alone
     * carries the two sizes.
     */
    final void broadcastProgress(String url , long currentSize, long totalSize)
    {
        Intent intent = new Intent( getActionBroadcast() );
        intent.putExtra( DOWNLOADER_URL , url);
        intent.putExtra( CURRENTSIZE , currentSize);
        intent.putExtra( TOTALSIZE , totalSize);
        intent.putExtra( STATUS ,  STATUS_IN_PROGRESS );
        intent.putExtra( REQUEST_DOWNLOADER_PARAM ,  request_code );
        sendBroadcast( intent );
    }
    final void broadcastCompleted(String url ,String filePath)
    {
        Intent intent = new Intent( getActionBroadcast() );
        intent.putExtra( DOWNLOADER_URL , url);
        intent.putExtra( DOWNLOADER_SAVE_PATH , filePath);
        intent.putExtra( STATUS ,  STATUS_COMPLETED );
        intent.putExtra( REQUEST_DOWNLOADER_PARAM ,  request_code );
        sendBroadcast( intent );
    }
    final void broadcastError(String url ,String filePath, String sError)
    {
        Intent intent = new Intent( getActionBroadcast() );
        intent.putExtra( DOWNLOADER_URL , url);
        intent.putExtra( STATUS ,  STATUS_ERROR );
        intent.putExtra( DOWNLOADER_SAVE_PATH, filePath);
        intent.putExtra( DOWNLOADER_ERROR_INFO ,  sError );
        intent.putExtra( REQUEST_DOWNLOADER_PARAM ,  request_code );
        sendBroadcast(intent);
    }
    final void broadcastStart(String url)
    {
        Intent intent = new Intent( getActionBroadcast() );
        intent.putExtra( DOWNLOADER_URL , url);
        intent.putExtra( STATUS ,  STATUS_START );
        intent.putExtra( REQUEST_DOWNLOADER_PARAM ,  request_code );
        sendBroadcast( intent );
    }
}
