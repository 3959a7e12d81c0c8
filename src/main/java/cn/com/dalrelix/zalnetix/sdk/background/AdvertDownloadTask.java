/*
 * Downloads a list of URLs into a directory in the background and records each saved file in the
 * AdverCorgeEntity table, keyed by source URL. run checks its inputs and prepares the directory,
 * then downloadAll fetches the files. Without force it skips URLs that already have a record; with
 * force it clears the table and fetches every URL. Each fetch waits one second, writes to a file
 * named by the URL's hash code, and inserts a record only when the copy completes. Every DAO use
 * acquires the shared session and releases it afterwards.
 */
package cn.com.dalrelix.zalnetix.sdk.background;

import android.net.Uri;

import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.entity.AdverCorgeEntity;
import cn.com.dalrelix.zalnetix.sdk.entity.dao.AdverCorgeEntityDao;
import cn.com.dalrelix.zalnetix.sdk.netstream.IoUtil;
import cn.com.dalrelix.zalnetix.sdk.netstream.NetStreamLoader;

import de.greenrobot.dao.queries.RawQueryBuilder;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AdvertDownloadTask implements Runnable {

	private String[] urls;
	private String directory;
	private boolean force = false;
	
	public AdvertDownloadTask(String[] urls, String dir, boolean force){
		this.urls = urls;
		this.directory = dir;
		// a full refresh is done only when force is passed in
		this.force = force;
	}
	
	@Override
	public void run() {
		 try {
			 String[] resources = this.urls;
			 String dir = this.directory;
			 
			 // A null URL array or directory ends the task with nothing done.
			 if (resources == null || dir == null) return;
			 
			 File outputDir = new File(dir);
			 
			 // If the path names an existing file, nothing is downloaded, and the file is only
			 // scheduled for deletion when the VM exits.
			 if (outputDir.isFile()){
				 outputDir.deleteOnExit();
			 } else {
				 if (!outputDir.exists()){
					 outputDir.mkdirs();
				 }
				 downloadAll(resources, outputDir);
			 }
		} catch (Exception e) {
		}
	}
	
	/**
	 * Returns all records whose SRC_URI equals url, bound as a query parameter, and releases the
	 * session after the list is read.
	 */
	public static List<AdverCorgeEntity> findAdverts(String url){
		AdverCorgeEntityDao corgeDao = (AdverCorgeEntityDao) RootApplication.getDaoSession().acquire().getDao(AdverCorgeEntity.class);
		RawQueryBuilder qb = RawQueryBuilder.createRaw(corgeDao);
		qb.setSql("select * from " + corgeDao.getTablename() + " where SRC_URI = ? ");
		qb.setParameters(new String[]{url});

		List<AdverCorgeEntity> list = qb.build().forCurrentThread().list();

		RootApplication.getDaoSession().release();
		return list;
	}
	
	private void downloadAll(String[] resources, final File outputDir){
		RootApplication app = RootApplication.getInstance();
		NetStreamLoader downloader = new NetStreamLoader(app);
		
		// A URL is kept only when findAdverts finds no record for it; for example, three URLs with
		// one already recorded leave two to fetch.
		if (!force) {
			List<String> tobeDownloads = new ArrayList<String>();
			for (int i=0; i<resources.length; i++) {
				String url = resources[i];
				List<AdverCorgeEntity> corgeList = AdvertDownloadTask.findAdverts(url);
				if (corgeList == null || corgeList.size() <= 0) {
					tobeDownloads.add(url);
				}
			}
			
			resources = tobeDownloads.toArray(new String[tobeDownloads.size()]);
		} else {
			AdverCorgeEntityDao corgeDao = (AdverCorgeEntityDao) RootApplication.getDaoSession().acquire().getDao(AdverCorgeEntity.class);
			corgeDao.deleteAll();
			RootApplication.getDaoSession().release();
		}
		
		for (int i=0; i<resources.length; i++) {
			String url = resources[i];
			
			// The file name is the URL's String hash code, which can be negative, so URLs with
			// equal hash codes write to the same file.
			String filename = String.valueOf(url.hashCode());
			File destinationFile = new File(outputDir.getAbsolutePath() + File.separator + filename);
			if (destinationFile.exists()) {
				destinationFile.delete();
			}
			
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
			}
			
			InputStream inputStream = null;
			BufferedOutputStream outputStream = null;
			try {
				inputStream = downloader.load(url, null);
				outputStream = new BufferedOutputStream(new FileOutputStream(destinationFile), 32 * 1024);

				boolean done = IoUtil.copyStream(inputStream, outputStream, 32 * 1024);
				// A record is written only on a complete copy, so a failed URL has no record and
				// is fetched again on the next run without force.
				if (done) {
					AdverCorgeEntity entity = new AdverCorgeEntity();
					entity.srcUri = url;
					entity.uri = Uri.fromFile(destinationFile).toString();
					entity.downloadTime = new Date();
					
					((AdverCorgeEntityDao) RootApplication.getDaoSession().acquire().getDao(AdverCorgeEntity.class)).insertOrReplace(entity);
					RootApplication.getDaoSession().release();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				IoUtil.closeQuietly((Closeable) inputStream);
				IoUtil.closeQuietly(outputStream);
			}
		}
	}
}
