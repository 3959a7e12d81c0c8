/*
 * Holds the main record of a download (URL, save folder, file name, size, split count, expected
 * MD5, version) and static helpers that keep the MAIN_DOWN_LOAD_FILE_INFO table in step with the
 * file on disk. Each helper acquires the shared DAO session from RootApplication, selects rows by
 * S_SITE_URL, acts on them and releases the session at the end. cleanUrlHasLoader checks a single
 * existing record against the downloaded file's MD5. cleanDownLoaderContent removes everything
 * kept for a URL: the main rows, the file, the sub-download records through SubDownLoadFileInfo
 * and the error history through MainDownLoadErrorHistory.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.util.density.DigestUtil;
import cn.com.dalrelix.zalnetix.sdk.util.stream.FileDeleter;

import de.greenrobot.dao.queries.RawQueryBuilder;
import de.greenrobot.dao.registry.DaoRegistration;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

//下载文件记录表；主表记录
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.sdk.downloader.MainDownLoadFileInfoDao")
public class MainDownLoadFileInfo implements Serializable{
	public Long id;					//数据库id
	public String sSiteURL;			//文件网址
	public String sFilePath;			//文件保存路径
	public String sFileName;			//文件保存文件名
	public Long sFileSize;				//文件大小
	public Integer nSplitter;			//文件切块数
	/**
	 * Compared, ignoring case, with the MD5 computed from the file on disk; a mismatch removes
	 * both the file and this record.
	 */
	public String nFileMd5;			//文件md5值。校验失败删除原文件
	public Float nFileVersion;			//文件版本
	
	public MainDownLoadFileInfo() {
	}
	public MainDownLoadFileInfo(Long id) {
		super();
		this.id = id;
	}
	public MainDownLoadFileInfo(Long id, String sSiteURL, String sFilePath,
			String sFileName, Long sFileSize, 
			Integer nSplitter,
			String nFileMd5, Float nFileVersion) {
		super();
		this.id = id;
		this.sSiteURL = sSiteURL;
		this.sFilePath = sFilePath;
		this.sFileName = sFileName;
		this.sFileSize = sFileSize;
		this.nSplitter = nSplitter;
		this.nFileMd5 = nFileMd5;
		this.nFileVersion = nFileVersion;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSSiteURL() {
		return sSiteURL;
	}
	public void setSSiteURL(String sSiteURL) {
		this.sSiteURL = sSiteURL;
	}
	public String getSFilePath() {
		return sFilePath;
	}
	public void setSFilePath(String sFilePath) {
		this.sFilePath = sFilePath;
	}
	public String getSFileName() {
		return sFileName;
	}
	public void setSFileName(String sFileName) {
		this.sFileName = sFileName;
	}
	public Long getSFileSize() {
		return sFileSize;
	}
	public void setSFileSize(Long sFileSize) {
		this.sFileSize = sFileSize;
	}
	public Integer getNSplitter() {
		return nSplitter;
	}
	public void setNSplitter(Integer nSplitter) {
		this.nSplitter = nSplitter;
	}
	public String getNFileMd5() {
		return nFileMd5;
	}
	public void setNFileMd5(String nFileMd5) {
		this.nFileMd5 = nFileMd5;
	}
	public Float getNFileVersion() {
		return nFileVersion;
	}
	public void setNFileVersion(Float nFileVersion) {
		this.nFileVersion = nFileVersion;
	}
	
	/* ---------------------------------------- MainDownLoadFileInfo Utils ---------------------------------------- */
	
	public static void saveCurrentFileInfo(MainDownLoadFileInfo info){
		// insertOrReplaceInTx replaces the row with the same id, or inserts a new one and fills in
		// id when id is null.
		MainDownLoadFileInfoDao dao = (MainDownLoadFileInfoDao) RootApplication.getDaoSession().acquire().getDao(MainDownLoadFileInfo.class);
		dao.insertOrReplaceInTx(info);
		RootApplication.getDaoSession().release();
	}
	//主表记录不唯一时删除记录与文件；唯一时校验已下载的文件
	public static void cleanUrlHasLoader(MainDownLoadFileInfo info){
		MainDownLoadFileInfoDao dao = (MainDownLoadFileInfoDao) RootApplication.getDaoSession().acquire().getDao(MainDownLoadFileInfo.class);
		RawQueryBuilder builder = RawQueryBuilder.createRaw(dao);
		String sql = "select * from " + dao.getTablename() + " where S_SITE_URL = ? ";
		
		String[] parms = new String[1];
		parms[0] = info.getSSiteURL();
		
		builder.setSql(sql);
		builder.setParameters(parms);
		
		List<MainDownLoadFileInfo> list = builder.build().forCurrentThread().list();
		// Anything other than exactly one row counts as broken. With zero rows, or for example two
		// rows for the same URL, all matching rows are deleted and the local file or folder is
		// removed.
		if(list.size() != 1){
			//异常主表文件-刪除项目路径下面的下载文件
			dao.deleteInTx(list);		
			// The path is built from the passed-in info, not from a stored row: the folder, then
			// the separator, then the file name.
			File errorFile = new File(info.getSFilePath() + File.separator + info.getSFileName());
			if(errorFile.exists() && errorFile.isFile()){
				errorFile.delete();
			}else if (errorFile.exists() && errorFile.isDirectory()) {
				FileDeleter.deleteRecursively(errorFile.getAbsolutePath());
			}
		}else{
			// Each toString call dereferences a stored field, so a NullPointerException is thrown
			// if any of these columns is NULL in the single row; sFileSize is not checked.
			MainDownLoadFileInfo memList = list.get(0);
			memList.getSFileName().toString();
			memList.getSSiteURL().toString();
			memList.getSFilePath().toString();
			memList.getNFileMd5().toString();
			memList.getNFileVersion().toString();
			memList.getId().toString();
			memList.getNSplitter().toString();
			
			File memFile = new File(info.getSFilePath() + File.separator + info.getSFileName());
			//文件夹-刪除项目路径下面的下载文件
			if(memFile.exists() && memFile.isDirectory()){
				FileDeleter.deleteRecursively(memFile.getAbsolutePath());
				dao.deleteInTx(memList);
			}
			//md5校验不通过时刪除项目路径下面的下载文件
			if(memFile.exists() && memFile.isFile()){
				try {
					//下载完成文件校验:对比记录数据库的md5值
					String fileMd5 = DigestUtil.md5File(memFile);
					//md5校验失败删除原文件
					if(!memList.getNFileMd5().equalsIgnoreCase(fileMd5)){
						memFile.delete();
						dao.deleteInTx(memList);//连同主表记录删除
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			/*文件不存在时刪除子文件下载记录*/
			if(!memFile.exists()){
				SubDownLoadFileInfo.deleteUrlSubDownloadInfo(info.getSSiteURL());
			}
		}
		RootApplication.getDaoSession().release();
	}
	
	public static List<MainDownLoadFileInfo> getLastLoaderRecord(String url) {
		MainDownLoadFileInfoDao dao = (MainDownLoadFileInfoDao) RootApplication.getDaoSession().acquire().getDao(MainDownLoadFileInfo.class);
		RawQueryBuilder builder = RawQueryBuilder.createRaw(dao);
		String sql = "select * from " + dao.getTablename() + " where S_SITE_URL = ? ";
		
		String[] parms = new String[1];
		parms[0] = url;
		
		builder.setSql(sql);
		builder.setParameters(parms);
		
		// Returns every row for the URL; the list may be empty or hold more than one, and the
		// caller decides what to do with the count.
		List<MainDownLoadFileInfo> list = builder.build().forCurrentThread().list();
		RootApplication.getDaoSession().release();
		
		return list;
	}
	//清空下载容器内信息
	public static void cleanDownLoaderContent(MainDownLoadFileInfo mainInfo){
		MainDownLoadFileInfoDao dao = (MainDownLoadFileInfoDao) RootApplication.getDaoSession().acquire().getDao(MainDownLoadFileInfo.class);
		RawQueryBuilder builder = RawQueryBuilder.createRaw(dao);
		String sql = "select * from " + dao.getTablename() + " where S_SITE_URL = ? ";
		
		String[] parms = new String[1];
		parms[0] = mainInfo.getSSiteURL();
		
		builder.setSql(sql);
		builder.setParameters(parms);
		
		// Main rows are deleted first, then the file or folder, then the sub-download records and
		// error history for the same URL. MainDownLoadErrorHistory.cleanUrlErrorHistory acquires
		// and releases the session itself, inside this method's own acquire and release.
		List<MainDownLoadFileInfo> MainLastRecord = builder.build().forCurrentThread().list();
		if(MainLastRecord != null && MainLastRecord.size() > 0){
			dao.deleteInTx(MainLastRecord);								//1、删除主文件下载记录信息
		}
		File downloadPath = new File(mainInfo.getSFilePath() + File.separator + mainInfo.getSFileName());
		if(downloadPath.exists() && downloadPath.isFile()){
			downloadPath.delete();
		}else if (downloadPath.exists() && downloadPath.isDirectory()) {
			FileDeleter.deleteRecursively(downloadPath.getAbsolutePath());
		}
		
		SubDownLoadFileInfo.deleteUrlSubDownloadInfo(mainInfo.getSSiteURL());
		
		MainDownLoadErrorHistory.cleanUrlErrorHistory(mainInfo.getSSiteURL());
		RootApplication.getDaoSession().release();
	}
}
