/*
 * Runs one multi-part HTTP download on its own thread and keeps its progress in database records
 * keyed by the site URL. The run method first counts past errors and reports the start. It then
 * loads or creates the whole-file record, probing the server for the size, and loads or creates
 * one segment record per part. It starts one SubDownLoader per segment and polls them once a
 * second. A finished file is checked against the expected MD5, or trimmed to the expected size,
 * before onFinish, and any exception ends in onError.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import android.util.Log;

import cn.com.dalrelix.zalnetix.sdk.netstream.IoUtil;
import cn.com.dalrelix.zalnetix.sdk.util.density.DigestUtil;

import com.zalnetix.sdk.log.core.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainDownLoader extends Thread {
	
	private static final int RESPONSE_OK = 200;
	
	/**
	 * Set by stopDownLoader and read by the poll loop, which then waits for every segment to
	 * report finished before it calls onStop.
	 */
	private AtomicBoolean stop = new AtomicBoolean(false);//停止标记
	
	/**
	 * Replaced in run by the stored record, so the file size and split count come from the
	 * database and not from the caller.
	 */
	private MainDownLoadFileInfo info;//when finish, use to check file info which has downloaded.
	
	/**
	 * Holds one sub thread per stored segment, in segment order; it is null until
	 * dealCurrenLoaderTask runs, and a slot is swapped in place when its segment fails.
	 */
	private volatile Vector<SubDownLoader> threads;

	private DownLoaderListener listener;
	
	/**
	 * Number of stored error entries for this URL and version, passed to every listener callback.
	 */
	private int errorTime = 0;
	
	/**
	 * Dereferences info and four of its fields, so a null throws NullPointerException here on the
	 * caller's thread, before the download thread exists.
	 */
	public MainDownLoader(MainDownLoadFileInfo info, DownLoaderListener listener) {
		info.getClass();
		info.sFileName.toString();
		info.sSiteURL.toString();
		info.sFilePath.toString();
		info.nFileMd5.toString();
		
		this.info = info;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		try {
			errorTime = initErrorTime();
			Logger.getLogger(getClass()).info(errorTime + "");
			listener.onStart(this.info.sSiteURL, errorTime);
			// The stored record replaces the caller's info, and the segment split below reads its
			// file size and nSplitter, so this step must come first.
			info = dealPastLoader();
			dealCurrenLoaderTask();
			doMainThread();
		} catch (Exception e) {
			e.printStackTrace();
			Logger.getLogger(getClass()).error(e.getMessage(), e);
			// Any failure lands here and is reported once through onError with the error count,
			// including an unusable size, a bad status or an MD5 mismatch.
			listener.onError(e, this.info.sSiteURL, this.info.sFilePath + File.separator + this.info.sFileName, this.info.nFileVersion, errorTime);
		}
	}

	/**
	 * Returns the number of stored error entries for the URL and version, or 0 when the query
	 * gives null or an empty list.
	 */
	private int initErrorTime() {
		List<MainDownLoadErrorHistory> errorHistory = MainDownLoadErrorHistory.getUrlErrorHistoryWithVersion(this.info.sSiteURL, this.info.nFileVersion);
		if (null == errorHistory || 0 == errorHistory.size()) {
			return 0;
		}
		return errorHistory.size();
	}
	
	/**
	 * Polls every second until all segments finish or a stop is requested, then decides whether
	 * the file is complete.
	 */
	private void doMainThread() throws IOException, InterruptedException {
		if(null == threads || 0 >= threads.size()){
			return;
		}
		
		boolean isFinish = false;
		while(!isFinish && !stop.get()){
			long nowLoadeded = 0;
            Thread.sleep(1000);

            isFinish = true;
            for (int i = 0; i < threads.size(); i++) {
                // Locks on this, the same monitor stopDownLoader holds, so a slot is not replaced
                // while a stop walks the list.
                synchronized (this) {
                    SubDownLoader task = threads.get(i);
                    // A segment that reports an error gets a new SubDownLoader built from the same
                    // segment record, started at the same priority.
                    if (task.isError()) {
                        threads.set(i, new SubDownLoader(task.info));
                        threads.get(i).setPriority(7);
                        threads.get(i).start();
                    }
                    nowLoadeded += task.hasDownLoader.get();
                    isFinish &= task.isFinish();
                }
            }
            // 通知目前已经下载完成的数据长度
            listener.onProgress(this.info.sSiteURL, nowLoadeded, this.info.sFileSize, errorTime);
        }
		
		// After a stop, waits until every sub thread reports finished before it tells the
		// listener, and the completeness check below still runs afterwards.
		if(stop.get()){
			Thread.sleep(1000);
			boolean isCompletelyStop = false;
			while(!isCompletelyStop){
                Thread.sleep(1000);
                isCompletelyStop = true;
                for (int i = 0; i < threads.size(); i++) {
                    isCompletelyStop &= threads.get(i).isFinish();
                }
            }
            listener.onStop(this.info.sSiteURL);
        }
		 
		// computer all suBLoaded length
		long alreadyHas = 0;
		boolean success = true;
        for (int i = 0; i < threads.size(); i++) {
        	SubDownLoader curent = threads.get(i);
            alreadyHas += curent.getHasDownLoader();
            success &= curent.isFinish();
        }
		// Both conditions must hold: the byte sum can reach the size while a segment is
		// unfinished, and all segments can finish with fewer bytes than expected.
		if(alreadyHas >= this.info.sFileSize && success){
			doFinishCodeCheck(alreadyHas, this.info.sFilePath + File.separator + this.info.sFileName);
		}
	}
	
	/**
	 * With no expected MD5 (null, empty or only whitespace) it goes to the size trimming instead.
	 * Otherwise it compares the file as written, ignoring case, and on a mismatch deletes the file
	 * and throws, so run reports onError.
	 */
	private void doFinishCodeCheck(long alreadyHas, String currentFilePath) throws IOException{
		if(null == this.info.nFileMd5 
				|| "".equals(this.info.nFileMd5)
				|| "".equals(this.info.nFileMd5.trim())){
			
			doFinishLogic(alreadyHas, currentFilePath);
			Logger.getLogger(getClass()).info("下载文件不需要校验，因此执行不需要校验的逻辑");
			return;
		}
		File finishDownLoadFile = new File(currentFilePath);
		String md5Encode = DigestUtil.md5File(finishDownLoadFile);
		if(!this.info.nFileMd5.equalsIgnoreCase(md5Encode)){
			Log.e("MainDownLoader", "download not well done, do again！");
			Logger.getLogger(getClass()).info("文件的MD5校验不一致，重新下载");
			try {
				sleep(200);
				finishDownLoadFile.delete();
				sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Logger.getLogger(getClass()).error(e.getMessage(), e);
			}
			throw new IOException("下载文件校验不正确，请重新下载");
		}
		listener.onFinish(this.info.sSiteURL, currentFilePath);
	}

	/**
	 * Only a file longer than the expected size is trimmed; an exact byte sum goes straight to
	 * onFinish.
	 */
	private void doFinishLogic(long alreadyHas, String currentFilePath) throws IOException {
		if(alreadyHas > this.info.sFileSize){
			boolean copyResult = copyFileToBuffer(currentFilePath, this.info.sFileSize);
			if(!copyResult){
				throw new IOException("拷贝文件出错，请重新下载");
			}
		}
		listener.onFinish(this.info.sSiteURL, currentFilePath);
	}
	
	@SuppressWarnings("resource")
	private boolean copyFileToBuffer(String readPath, Long length){
		boolean copySuccess = false;
		if(null == readPath || readPath.trim().equals("")){
			Log.e("BitmaptoCard", "copyFileToBuffer, path is null:" + readPath);
		}
		File originalFile = new File(readPath);
		// A file no longer than length needs no copy; success then means it exists with exactly
		// that size, since File.length gives 0 for a missing file.
		if(originalFile.length() <= length){
			return originalFile.exists() && originalFile.length() == length;
		}
		FileInputStream fis = null;
		BufferedOutputStream outStream = null;
		try {
			if(!originalFile.exists()){
				Log.e("copyFileToBuffer", "copyFileToBuffer, file is not exists:" + readPath);
				return copySuccess;
			}
			// The whole prefix is read into one byte array, so a size past int range returns
			// false.
			if(length > Integer.MAX_VALUE){
				Log.e("copyFileToBuffer", "copyFileToBuffer, file is max , not to deal:" + readPath);
				return copySuccess;
			}
			byte[] temp = new byte[length.intValue()];
			File dumpFile = new File(readPath + System.currentTimeMillis());
			originalFile.renameTo(dumpFile);
			try {
				sleep(500);
			} catch (Exception e){
			}
			fis = new FileInputStream(dumpFile);
			outStream = new BufferedOutputStream(new FileOutputStream(originalFile));
			// copy only the first length bytes back, dropping the surplus
			long remaining = length;
			int hasRead = 0;
			// Each read is capped at the bytes still needed, so the loop stops after exactly
			// length bytes even though the source is longer.
			while (remaining > 0 && (hasRead = fis.read(temp, 0, (int) remaining)) != -1){
				outStream.write(temp, 0, hasRead);
				remaining -= hasRead;
			}
			outStream.flush();
			try {
				sleep(500);
				dumpFile.delete();
			} catch (Exception e) {}
			copySuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IoUtil.closeQuietly(outStream);
			IoUtil.closeQuietly(fis);
		}
		return copySuccess;
	}
	
	/**
	 * Asks every live sub thread to stop and then sets the flag; if no sub threads exist yet, it
	 * returns without setting the flag.
	 */
	public void stopDownLoader(){
		synchronized (MainDownLoader.this) {
			if(null == threads || 0 >= threads.size()){
				return;
			}
			
			for(int i = 0; i < threads.size(); i++){
				if(null != threads.get(i) && threads.get(i).isAlive()){
					threads.get(i).stopDownLoader();
				}
			}
			
			stop.set(true);
		}
	}
	
	/**
	 * Loads the segment records for the URL, creating and saving a fresh split whenever none are
	 * stored, then starts one sub thread per record.
	 */
	private void dealCurrenLoaderTask() throws IOException{
		List<SubDownLoadFileInfo> nowList = new ArrayList<SubDownLoadFileInfo>();
		while(nowList.size() <= 0){
			nowList = SubDownLoadFileInfo.getSubLoadList(this.info.sSiteURL);
			if(null == nowList || nowList.size() == 0){
				nowList = new ArrayList<SubDownLoadFileInfo>();
				doInitSubDaoInfo();
			}
		}
		if(null == nowList || 0 >= nowList.size()){
			return;
		}

		threads = new Vector<SubDownLoader>(nowList.size());
		// 开启线程进行下载
        for (int i = 0; i < nowList.size(); i++) {
            threads.add(i, new SubDownLoader(nowList.get(i)));
            threads.get(i).setPriority(7);
			threads.get(i).start();
        }
	}
	
	/**
	 * Splits the file into nSplitter ranges of sFileSize / nSplitter bytes, each ending where the
	 * next starts, with the last running to sFileSize. Example: size 10 and 3 parts give starts 0,
	 * 3, 6 and ends 3, 6, 10, so the last part takes the remainder.
	 */
	private void doInitSubDaoInfo(){
		long[] startPos = new long[this.info.nSplitter];
        long[] endPos = new long[this.info.nSplitter];
        
        // 计算每条线程下载的数据长度
        for (int i = 0; i < startPos.length; i++) {
            startPos[i] = i * (this.info.sFileSize / startPos.length);
        }
        for (int i = 0; i < endPos.length - 1; i++) {
            endPos[i] = startPos[i + 1];
        }
        endPos[endPos.length - 1] = this.info.sFileSize;
        
        List<SubDownLoadFileInfo> initialList = new ArrayList<SubDownLoadFileInfo>();
        for (int i = 0; i < startPos.length; i++) {
        	SubDownLoadFileInfo temp = new SubDownLoadFileInfo();
        	temp.uuid = UUID.randomUUID().toString();
        	temp.start = startPos[i];// 每个下载片段的开始位置
        	temp.nStartPos = startPos[i];// 每条线程下载的开始位置
            temp.nEndPos = endPos[i];// 每条线程下载的结束位置
            temp.sURL = this.info.sSiteURL;// 下载的网址
            temp.nSavePath = this.info.sFilePath + File.separator + this.info.sFileName;
            initialList.add(temp);
        }
        // store  or update thread info
        SubDownLoadFileInfo.saveUrlSubDownloadInfo(initialList, this.info.sSiteURL);
	}
	
	/**
	 * Calls cleanUrlHasLoader with the current info, then loops until a whole-file record exists
	 * for the URL, creating one over the network when none is found, and returns the first record
	 * listed.
	 */
	private MainDownLoadFileInfo dealPastLoader() throws IOException{
		MainDownLoadFileInfo.cleanUrlHasLoader(this.info);
		
		List<MainDownLoadFileInfo> pastList = new ArrayList<MainDownLoadFileInfo>();
		while(pastList.size() <= 0){
			// compute last loader task
			pastList = MainDownLoadFileInfo.getLastLoaderRecord(this.info.sSiteURL);
			if(pastList == null || pastList.size() == 0){
				pastList = new ArrayList<MainDownLoadFileInfo>();
				doInitCreatRecord();
			}
		}
		
		// return the first one.
		return pastList.get(0);
	}
	
	/**
	 * Sends a GET request with a 5-second connect timeout. On status 200 it saves a record with
	 * the caller's name, path, MD5 and version, plus the server's size and a thread count derived
	 * from that size; any other status throws.
	 */
	private MainDownLoadFileInfo doInitCreatRecord() throws IOException{
		URL url = new URL(this.info.sSiteURL);
        File dir = new File(this.info.sFilePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestProperty("User-Agent","Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.65 Safari/537.36");
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Accept","*/*");
        conn.setRequestProperty("Referer", this.info.sSiteURL);
        conn.setRequestProperty("Charset", "UTF-8");
        conn.connect();
        
        if (conn.getResponseCode() == RESPONSE_OK) {
        	// size of the remote file
            long length = MainDoadLoaderHelper.getFileSize(conn);
            // The helper's -1 and -2 results are treated as no usable size.
            if (length == -1 || length == -2){
            	throw new IOException("文件下载尺寸异常，请重新下载");
            }
            // inferred numbers of  Thread
            int inferredNum = MainDoadLoaderHelper.inferredDownloadThreads(length);
            
            // creat thread info
            MainDownLoadFileInfo tempInit = new MainDownLoadFileInfo();
            tempInit.sFileName = this.info.sFileName;
            tempInit.sSiteURL = this.info.sSiteURL;
            tempInit.sFilePath = this.info.sFilePath;
            tempInit.nFileMd5 = this.info.nFileMd5;
            tempInit.nFileVersion = this.info.nFileVersion;
            tempInit.nSplitter = inferredNum;
            tempInit.sFileSize = length;
            
            MainDownLoadFileInfo.saveCurrentFileInfo(tempInit);
            return tempInit;
        }
        
        throw new IOException("初始化下载信息内容错误，请重新下载");
	}
}
