/*
 * Each instance is one row per download segment of a URL, stored through greenDAO. The static
 * helpers read, replace or delete all segment rows for a URL, each acquiring the shared DAO
 * session and releasing it after use. The uuid field has no column in the DAO mapping, so it is
 * not written and comes back null on read.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import de.greenrobot.dao.queries.RawQueryBuilder;
import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.List;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.sdk.downloader.SubDownLoadFileInfoDao")
public class SubDownLoadFileInfo implements Serializable{

	private static final long serialVersionUID = -2041982791378530396L;
	public String uuid;
	/**
	 * Primary key; it is null before insert and is set to the SQLite row id by the DAO after
	 * insert.
	 */
	public Long id;
	public String sURL;
	public String nSavePath;
	public Long start;
	public Long nStartPos;
	public Long nEndPos;
	
	public SubDownLoadFileInfo() {
	}

	public SubDownLoadFileInfo(Long id) {
		this.id = id;
	}

	public SubDownLoadFileInfo(Long id, String sURL, String nSavePath, Long start, Long nStartPos, Long nEndPos) {
		this.id = id;
		this.sURL = sURL;
		this.nSavePath = nSavePath;
		this.start = start;
		this.nStartPos = nStartPos;
		this.nEndPos = nEndPos;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSURL() {
		return sURL;
	}

	public void setSURL(String sURL) {
		this.sURL = sURL;
	}

	public String getNSavePath() {
		return nSavePath;
	}

	public void setNSavePath(String nSavePath) {
		this.nSavePath = nSavePath;
	}

	public Long getStart() {
		return start;
	}

	public void setStart(Long start) {
		this.start = start;
	}

	public Long getNStartPos() {
		return nStartPos;
	}

	public void setNStartPos(Long nStartPos) {
		this.nStartPos = nStartPos;
	}

	public Long getNEndPos() {
		return nEndPos;
	}

	public void setNEndPos(Long nEndPos) {
		this.nEndPos = nEndPos;
	}
	
	/**
	 * Inserts or replaces this row by its id; a null id leaves the key to SQLite, so a new row is
	 * added.
	 */
	public void saveCurrentFileInfo(){
		((SubDownLoadFileInfoDao) RootApplication.getDaoSession().acquire().getDao(SubDownLoadFileInfo.class)).insertOrReplace(this);
		
		RootApplication.getDaoSession().release();
	}
	
	/**
	 * Returns every segment row whose S_URL equals url, passed as a bound parameter rather than
	 * joined into the SQL text.
	 */
	public static List<SubDownLoadFileInfo> getSubLoadList(String url){
		SubDownLoadFileInfoDao infoDao = (SubDownLoadFileInfoDao) RootApplication.getDaoSession().acquire().getDao(SubDownLoadFileInfo.class);
		RawQueryBuilder queryBuilder = RawQueryBuilder.createRaw(infoDao);
		queryBuilder.setSql("select * from " + infoDao.getTablename() + " where S_URL = ? ");
		queryBuilder.setParameters(new String[]{url});
		
		List<SubDownLoadFileInfo> list = queryBuilder.build().forCurrentThread().list();
		
		RootApplication.getDaoSession().release();
		
		return list;
	}
	
	/**
	 * Deletes all rows for url, then inserts the list in one transaction, so the stored set for
	 * that URL becomes exactly the list. The "" + url turns a null url into the text "null".
	 */
	public static void saveUrlSubDownloadInfo(List<SubDownLoadFileInfo> list, String url){
		SubDownLoadFileInfoDao infoDao = (SubDownLoadFileInfoDao) RootApplication.getDaoSession().acquire().getDao(SubDownLoadFileInfo.class);
		//clean first
		RawQueryBuilder delete = RawQueryBuilder.createRaw(infoDao);
		delete.setSql("delete from " + infoDao.getTablename() + " where S_URL = ? ");
		delete.setParameters(new String[]{"" + url});
		delete.buildExecutable().forCurrentThread().execute();
		
		infoDao.insertInTx(list);
		
		RootApplication.getDaoSession().release();
	}
	
	/**
	 * Runs the same per-URL delete as saveUrlSubDownloadInfo without inserting anything.
	 */
	public static void deleteUrlSubDownloadInfo(String url){
		SubDownLoadFileInfoDao infoDao = (SubDownLoadFileInfoDao) RootApplication.getDaoSession().acquire().getDao(SubDownLoadFileInfo.class);
		RawQueryBuilder delete = RawQueryBuilder.createRaw(infoDao);
		delete.setSql("delete from " + infoDao.getTablename() + " where S_URL = ? ");
		delete.setParameters(new String[]{"" + url});
		delete.buildExecutable().forCurrentThread().execute();
		
		RootApplication.getDaoSession().release();
	}
}
