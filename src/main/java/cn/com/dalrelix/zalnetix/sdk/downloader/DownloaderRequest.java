/*
 * Carries the parameters of one download and checks them before DownloaderService turns them into
 * an intent. validate is called by every static entry point of the service, so a request missing
 * any field is refused even when only stopping or cleaning a download.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import android.content.Context;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloaderRequest {
    /**
     * Copied into the start intent and echoed in every status broadcast so a receiver can match
     * events to its request.
     */
    private String requestCode ;

    private String sSiteURL;
    private String sFilePath;
    private String sFileName;

    private String sFileMd5;
    /**
     * Paired with the URL to look up earlier failures in the error history.
     */
    private Float sFileVersion;
    private final Context context;

    public DownloaderRequest(Context context, String requestCode,String sSiteURL, String sFilePath, String sFileName,
            String sFileMd5, Float sFileVersion) {
        this.context = context;
        this.requestCode = requestCode;
        this.sSiteURL = sSiteURL;
        this.sFilePath = sFilePath;
        this.sFileName = sFileName;
        this.sFileMd5 = sFileMd5;
        this.sFileVersion = sFileVersion;
    }

    public String getsSiteURL() {
        return sSiteURL;
    }
    public void setsSiteURL(String sSiteURL) {
        this.sSiteURL = sSiteURL;
    }
    public String getsFilePath() {
        return sFilePath;
    }

    public void setsFilePath(String sFilePath) {
        this.sFilePath = sFilePath;
    }
    public String getsFileName() {
        return sFileName;
    }
    public void setsFileName(String sFileName) {
        this.sFileName = sFileName;
    }
    public String getRequestCode() {
        return requestCode;
    }
    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public Context getContext() {
        return context;
    }

    public String getsFileMd5() {
        return sFileMd5;
    }

    public void setsFileMd5(String sFileMd5) {
        this.sFileMd5 = sFileMd5;
    }

    public Float getsFileVersion() {
        return sFileVersion;
    }

    public void setsFileVersion(Float sFileVersion) {
        this.sFileVersion = sFileVersion;
    }

    /**
     * Checks fields in a fixed order and throws for the first one that fails, so the message names
     * only that field. A bad URL surfaces as MalformedURLException, every other problem as
     * IllegalArgumentException.
     */
    public void validate() throws MalformedURLException{
        if( sSiteURL == null || "".equals( sSiteURL ) )
        {
            throw new IllegalArgumentException("Request sSiteURL cannot be either null or empty");
        }
        if( sFilePath == null || "".equals( sFilePath ) )
        {
            throw new IllegalArgumentException("Request sFilePath cannot be either null or empty");
        }
        if( sFileName == null || "".equals( sFileName ) )
        {
            throw new IllegalArgumentException("Request sFileName cannot be either null or empty");
        }
        if( sFileMd5 == null || "".equals( sFileMd5 ) )
        {
            throw new IllegalArgumentException("Request sFileMd5 cannot be either null or empty");
        }
        if( sFileVersion == null )
        {
            throw new IllegalArgumentException("Request sFileVersion cannot be either null or empty");
        }
        // The prefix test accepts both http and https; the URL constructor below rejects a
        // protocol Java does not know.
        if( !sSiteURL.startsWith("http") )
        {
            throw new IllegalArgumentException("Specify either http:// or https:// as protocol");
        }
        // 地址不合法时抛出 MalformedURLException
        new URL(sSiteURL);
        // Builds the target path from the directory, the platform separator and the file name, the
        // same join the service uses when reporting errors.
        new File(sFilePath+File.separator+sFileName).getFreeSpace();
    }

}
