/*
 * Tracks downloaded upgrade packages by URL and version in a DAO-backed table. getUpdateApkEntity
 * looks up a row for a given URL and version, and saveUpdateApkEntity replaces every row for a URL
 * with the given one. Both methods acquire the shared DAO session before querying and release it
 * afterwards.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import cn.com.dalrelix.zalnetix.finance.secret.dao.UpdateApkEntityDao;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import de.greenrobot.dao.queries.RawQueryBuilder;
import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.List;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.UpdateApkEntityDao")
/***
 * 下载的APK升级包
 * 
 */
public class UpdateApkEntity implements Serializable {
	public Long id;
	public Float versionNo;
	public String apkUrl;
	public String apkName;
	public Boolean isTips;

	public UpdateApkEntity() {
	}

	public UpdateApkEntity(Long id) {
		this.id = id;
	}

	public UpdateApkEntity(Long id, Float versionNo, String apkUrl,
			String apkName, Boolean isTips) {
		this.id = id;
		this.versionNo = versionNo;
		this.apkUrl = apkUrl;
		this.apkName = apkName;
		this.isTips = isTips;
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Float getVersionNo() {
		return this.versionNo;
	}

	public void setVersionNo(Float versionNo) {
		this.versionNo = versionNo;
	}

	public String getApkUrl() {
		return this.apkUrl;
	}

	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}

	public String getApkName() {
		return this.apkName;
	}

	public void setApkName(String apkName) {
		this.apkName = apkName;
	}

	public Boolean getIsTips() {
		return this.isTips;
	}

	public void setIsTips(Boolean isTips) {
		this.isTips = isTips;
	}

	/**
	 * Returns the first stored row matching both URL and version and deletes any further matches.
	 * With no match it returns a new, unsaved entity with a null id, the given name and URL, and
	 * isTips set to false.
	 */
	public static UpdateApkEntity getUpdateApkEntity(String apkUrl,
			String apkName, float versionNo) {
		// 首先查询这个URL之前是否下载过
		UpdateApkEntity apk = new UpdateApkEntity();
		apk.apkName = apkName;
		apk.isTips = false;
		apk.apkUrl = apkUrl;

		UpdateApkEntityDao dao = (UpdateApkEntityDao) RootApplication.getDaoSession()
				.acquire().getDao(UpdateApkEntity.class);
		RawQueryBuilder<UpdateApkEntity> builder = RawQueryBuilder.createRaw(dao);
		// Only the table name is concatenated into the SQL; the URL and version are bound as
		// parameters in the order of the two placeholders.
		builder.setSql("select * from " + dao.getTablename()
				+ " where APK_URL = ? and VERSION_NO = ? ");
		// The version is bound as the text of the widened double the REAL column holds, so 1.1f
		// is matched as "1.100000023841858".
		builder.setParameters(new String[] { apkUrl, Double.toString(versionNo) });
		List listR = builder.build().forCurrentThread().list();

		if (listR != null && listR.size() > 0) {
			apk = (UpdateApkEntity) listR.get(0);
			// The kept row is taken out of the list first, so the delete removes only the extra
			// duplicates.
			listR.remove(0);
			dao.deleteInTx(listR);
		}

		// Pairs with the acquire above and runs on both the match and no-match paths.
		RootApplication.getDaoSession().release();
		return apk;
	}

	public static void saveUpdateApkEntity(UpdateApkEntity apk) {
		// 首先查询这个URL之前是否下载过
		UpdateApkEntityDao dao = (UpdateApkEntityDao) RootApplication.getDaoSession()
				.acquire().getDao(UpdateApkEntity.class);
		RawQueryBuilder<UpdateApkEntity> builder = RawQueryBuilder.createRaw(dao);
		builder.setSql("select * from " + dao.getTablename()
				+ " where APK_URL = ? ");
		builder.setParameters(new String[] { apk.apkUrl });
		List listR = builder.build().forCurrentThread().list();

		if (listR != null && listR.size() > 0) {
			// Deleting every row with this URL first means at most one row per URL remains after
			// the insert below, whatever its version.
			dao.deleteInTx(listR);
		}

		dao.insertOrReplaceInTx(new UpdateApkEntity[] { apk });
		RootApplication.getDaoSession().release();
	}
}
