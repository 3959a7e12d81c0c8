/*
 * Downloads one byte range of a URL into a local file on its own thread. The constructor opens the
 * save file at the part's current position. run streams HTTP data into that file and advances
 * info.nStartPos and the hasDownLoader counter as it goes. Its finally block saves the part's
 * progress through saveCurrentFileInfo. Other threads poll getHasDownLoader, isError and isFinish,
 * and may call stopDownLoader, which the read loop checks before each read. The read buffer
 * shrinks as the URL's recorded error history grows.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class SubDownLoader extends Thread
{
    public static final String USERAGENT = "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.65 Safari/537.36";

    public FileReadWriteAccess fileAccessI = null;

    SubDownLoadFileInfo info = null;

    /**
     * Set when run or its cleanup throws; once set, isFinish() reports false.
     */
    AtomicBoolean isError = new AtomicBoolean(false);

    AtomicBoolean stop = new AtomicBoolean(false);

    /**
     * Set only when run returns without an exception, because the catch block returns before
     * reaching the line that sets it.
     */
    AtomicBoolean isFinish = new AtomicBoolean(false);

    /** 已经下载的内容大小 */
    public AtomicLong hasDownLoader = new AtomicLong(0);

    /**
     * Opens the save file at nStartPos, so a resumed part writes after the bytes it already has.
     * The counter starts at the bytes already done: start 1000 and nStartPos 1500 give 500. The
     * constructor may throw IOException.
     */
    public SubDownLoader(SubDownLoadFileInfo info) throws IOException
    {
        this.info = info;
        fileAccessI = new FileReadWriteAccess(info.nSavePath, info.nStartPos.longValue());
        hasDownLoader.set(info.nStartPos - info.start);
    }

    @Override
    public void run()
    {
        InputStream is = null;
        HttpURLConnection http = null;
        try
        {
            // An already complete range sends no request, but the finally block still saves the
            // info and isFinish is still set.
            if (info.nStartPos < info.nEndPos)
            {
                int nRead = 0;
                // Called before connecting, so a URL with too many recorded errors fails here with
                // an IOException and the part is flagged as an error without sending any request.
                int readMinlen = getReadMinByte();
                URL url = new URL(info.sURL);
                http = (HttpURLConnection)url.openConnection();
                http.setConnectTimeout(5 * 1000);
                http.setRequestProperty("User-Agent", USERAGENT);
                // The range is open-ended from the current position; the loop below stops once
                // nStartPos reaches nEndPos.
                http.setRequestProperty("RANGE", "bytes=" + info.nStartPos + "-");

                http.setRequestMethod("GET");
                http.setRequestProperty("Referer", info.sURL.toString());
                http.setRequestProperty("Charset", "UTF-8");

                is = http.getInputStream();
                // A server that ignores the range sends the file from its first byte, so the
                // bytes before nStartPos are skipped.
                long skip = http.getResponseCode() == HttpURLConnection.HTTP_OK ? info.nStartPos : 0;
                while (skip > 0)
                {
                    long n = is.skip(skip);
                    // skip may return 0 even though the stream has not ended, so one byte is read
                    // to make progress; a -1 from that read means the stream is shorter than
                    // nStartPos.
                    if (n <= 0 && is.read() < 0)
                        throw new IOException("stream ended before " + info.nStartPos);
                    // When skip moved nothing, the single byte consumed by read counts as one.
                    skip -= n > 0 ? n : 1;
                }
                byte[] buffer = new byte[readMinlen];
                // Ends on stop, at end of stream, or once the position reaches nEndPos; the stop
                // flag is tested before each read.
                while ((stop.get() == false)
                        && ((nRead = is.read(buffer, 0, buffer.length)) > 0)
                        && info.nStartPos < info.nEndPos)
                {
                    long len = fileAccessI.write(buffer, 0, nRead);
                    // Advancing nStartPos by the bytes written keeps it equal to the file position
                    // the constructor would reopen at.
                    info.nStartPos = info.nStartPos + len;
                    hasDownLoader.set(info.nStartPos - info.start);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Returning here skips setting isFinish, while the finally block below still runs.
            isError.set(true);
            // 出错时不标记为完成
            return;
        }
        finally
        {
            try
            {
                if (is != null)
                {
                    is.close();
                }
                // Progress is saved on every exit, including errors and stops, so the saved info
                // reflects the bytes written so far.
                info.saveCurrentFileInfo();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                isError.set(true);
            }
            fileAccessI.Close();
            // Marks the thread as stopped on every exit path; isFinish() requires this flag.
            stop.set(true);
            if (http != null)
            {
                http.disconnect();
            }
        }

        isFinish.set(true);
    }

    /**
     * Picks the read buffer size. With no recorded errors for the URL it is 1024 bytes; otherwise
     * it is 2^(5 + leve), where leve = maxLoaderTime - errors + 1, clamped to [1, maxLoaderTime].
     * One error gives leve = maxLoaderTime. Errors equal to maxLoaderTime give leve 1, so 2^6 = 64
     * bytes. More errors than maxLoaderTime throw.
     */
    private int getReadMinByte() throws IOException
    {
        int readMinlen = 1024;
        List<MainDownLoadErrorHistory> errorlist = MainDownLoadErrorHistory.getUrlErrorHistory(info.sURL);
        if (errorlist != null && errorlist.size() != 0)
        {
            if (errorlist.size() > MainDownLoadErrorHistory.maxLoaderTime)
            {
                throw new IOException("下载发生异常，请到官网下载重新安装，谢谢");
            }

            // 出错次数越多，每次读取的字节数越小
            int leve = MainDownLoadErrorHistory.maxLoaderTime - errorlist.size() + 1;
            if (leve <= 0)
            {
                leve = 1;
            }
            else if (leve >= MainDownLoadErrorHistory.maxLoaderTime)
            {
                leve = MainDownLoadErrorHistory.maxLoaderTime;
            }
            leve = 5 + leve;
            readMinlen = Double.valueOf(Math.pow(Integer.valueOf(2).doubleValue(), Integer.valueOf(leve).doubleValue())).intValue();
        }
        return readMinlen;
    }

    public long getHasDownLoader()
    {
        return this.hasDownLoader.get();
    }

    public boolean isError()
    {
        synchronized (this)
        {
            boolean error = isError.get();
            return error;
        }
    }

    /** 下载是否完成 */
    public boolean isFinish()
    {
        synchronized (this)
        {
        	boolean isloader = false;
        	
        	if(info.nStartPos.longValue()>=info.nEndPos.longValue())
        	{
        		isloader = true;
        	}
        	
            // Complete means no error, run reached its normal end, the stop flag is set, and the
            // position is at or past nEndPos; a part stopped early fails the last test.
            boolean isfinish = (isError.get() == false) && (isFinish.get()==true) 
            		&& (stop.get() == true) && isloader;
            return isfinish;
        }
    }
    
    public void stopDownLoader(){
    	synchronized (this)
        {
    		// The run loop sees this before its next read and leaves through the normal path,
    		// which also sets isFinish, but isFinish() stays false until the range is complete.
    		stop.set(true);
        }
    }
}
