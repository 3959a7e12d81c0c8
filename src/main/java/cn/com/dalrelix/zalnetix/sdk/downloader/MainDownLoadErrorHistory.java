/*
 * Represents one failed download (URL, save path, error text, failure time, file version) and
 * offers static helpers to store, look up and delete such records. Each helper takes the shared
 * DAO session from RootApplication with acquire(), gets MainDownLoadErrorHistoryDao, runs one
 * write or one raw SELECT bound to the URL (and version), then calls release(). Lookups match the
 * S_SITE_URL column exactly, so records are grouped per download URL, and one URL can have any
 * number of rows.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import de.greenrobot.dao.queries.RawQueryBuilder;
import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

//下载失败记录表；失败原因等
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.sdk.downloader.MainDownLoadErrorHistoryDao")
public class MainDownLoadErrorHistory implements Serializable{
	
	/**
	 * Mutable static shared by all instances; it is not a column, since the DAO binds only the six
	 * instance fields below.
	 */
	public static int maxLoaderTime = 6;
	
	/**
	 * Primary key for the _id column; it is null until the row is inserted, and then the DAO
	 * writes the new row id back here.
	 */
	public Long id;
	public String sSiteURL;						//文件网址
	public String sFileSavePath;					//文件保存路径
	public String errorInfo;						//失败原因
	public java.util.Date errorTime;				//失败时间
	public Float sFileVersion;						//对应文件版本
	
	public MainDownLoadErrorHistory() {
	}

	public MainDownLoadErrorHistory(Long id) {
		this.id = id;
	}

	/**
	 * Argument order matches the column order the DAO reads in readEntity, offsets 0 through 5.
	 */
	public MainDownLoadErrorHistory(Long id, String sSiteURL, String sFileSavePath, String errorInfo, Date errorTime, Float sFileVersion) {
		super();
		this.id = id;
		this.sSiteURL = sSiteURL;
		this.sFileSavePath = sFileSavePath;
		this.errorInfo = errorInfo;
		this.errorTime = errorTime;
		this.sFileVersion = sFileVersion;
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

	public String getSFileSavePath() {
		return sFileSavePath;
	}

	public void setSFileSavePath(String sFileSavePath) {
		this.sFileSavePath = sFileSavePath;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public java.util.Date getErrorTime() {
		return errorTime;
	}

	public void setErrorTime(java.util.Date errorTime) {
		this.errorTime = errorTime;
	}

	public Float getSFileVersion() {
		return sFileVersion;
	}

	public void setSFileVersion(Float sFileVersion) {
		this.sFileVersion = sFileVersion;
	}

	/* ---------------------------------------- errorHistory ---------------------------------------- */
	
	public static void saveCurrentErrorHistory(MainDownLoadErrorHistory history){
		// insertOrReplaceInTx inserts when id is null and fills in a new id, or replaces the
		// existing row that has the same id.
		MainDownLoadErrorHistoryDao dao = (MainDownLoadErrorHistoryDao) RootApplication.getDaoSession().acquire().getDao(MainDownLoadErrorHistory.class);
		dao.insertOrReplaceInTx(history);
		RootApplication.getDaoSession().release();
	}
	
	public static void cleanUrlErrorHistory(String siteUrl){
		MainDownLoadErrorHistoryDao dao = (MainDownLoadErrorHistoryDao) RootApplication.getDaoSession().acquire().getDao(MainDownLoadErrorHistory.class);
		RawQueryBuilder builder = RawQueryBuilder.createRaw(dao);
		// select * returns every column in table order, which the DAO needs to map cursor offsets
		// 0 to 5 back to fields.
		String sql = "select * from " + dao.getTablename() + " where S_SITE_URL = ? ";
		
		String[] parms = new String[1];
		parms[0] = siteUrl;
		
		builder.setSql(sql);
		builder.setParameters(parms);
		
		// All rows for the URL are loaded and then deleted in one transaction; an empty result
		// deletes nothing.
		List<MainDownLoadErrorHistory> history = builder.build().forCurrentThread().list();
		dao.deleteInTx(history);
		RootApplication.getDaoSession().release();
	}
	
	public static List<MainDownLoadErrorHistory> getUrlErrorHistory(String siteUrl){
		MainDownLoadErrorHistoryDao dao = 
				(MainDownLoadErrorHistoryDao) RootApplication.getDaoSession().acquire().getDao(MainDownLoadErrorHistory.class);
		RawQueryBuilder builder = RawQueryBuilder.createRaw(dao);
		String sql = "select * from " + dao.getTablename() + " where S_SITE_URL = ? ";
		
		String[] parms = new String[1];
		parms[0] = siteUrl;
		
		builder.setSql(sql);
		builder.setParameters(parms);
		
		List<MainDownLoadErrorHistory> list = builder.build().forCurrentThread().list();
		RootApplication.getDaoSession().release();
		
		return list;
	}
	
	public static List<MainDownLoadErrorHistory> getUrlErrorHistoryWithVersion(String siteUrl, Float sFileVersion){
		MainDownLoadErrorHistoryDao dao = (MainDownLoadErrorHistoryDao) RootApplication.getDaoSession().acquire().getDao(MainDownLoadErrorHistory.class);
		RawQueryBuilder builder = RawQueryBuilder.createRaw(dao);
		String sql = "select * from " + dao.getTablename() + " where S_SITE_URL = ? and S_FILE_VERSION = ? ";
		
		String[] parms = new String[2];
		parms[0] = siteUrl;
		// The version is passed as text of the float widened to double, the same value bindDouble
		// stored in the REAL column, so 1.1f becomes 1.100000023841858 and SQLite compares it as a
		// number and matches; a null version gives the text null, which matches no row.
		parms[1] = sFileVersion == null ? sFileVersion + "" : Double.toString(sFileVersion.doubleValue());
		
		builder.setSql(sql);
		builder.setParameters(parms);
		
		List<MainDownLoadErrorHistory> list = builder.build().forCurrentThread().list();
		RootApplication.getDaoSession().release();
		
		return list;
	}
}
