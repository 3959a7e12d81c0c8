package cn.com.dalrelix.zalnetix.finance.secret.entity;

import cn.com.dalrelix.zalnetix.finance.secret.dao.UpdateApkEntityDao;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import de.greenrobot.dao.queries.e;
import de.greenrobot.dao.registry.b;

import java.io.Serializable;
import java.util.List;

@b(a = "cn.com.dalrelix.zalnetix.finance.secret.dao.UpdateApkEntityDao")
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
	 * Returns the stored row for this URL and version. When none exists, it returns a new unsaved
	 * entity with isTips false and a null id.
	 */
	public static UpdateApkEntity getUpdateApkEntity(String apkUrl,
			String apkName, float versionNo) {
		// 首先查询这个URL之前是否下载过
		UpdateApkEntity apk = new UpdateApkEntity();
		apk.apkName = apkName;
		apk.isTips = false;
		apk.apkUrl = apkUrl;

		UpdateApkEntityDao dao = (UpdateApkEntityDao) RootApplication.getDaoSession()
				.open().getDao(UpdateApkEntity.class);
		e builder = dao.queryBuilderNative();
		builder.a("select * from " + dao.getTablename()
				+ " where APK_URL = ? and VERSION_NO = ? ");
		// The version is bound as text, so 1.5f is matched as "1.5".
		builder.a(new String[] { apkUrl, versionNo + "" });
		List listR = builder.a().b().c();

		// The first match is kept and the remaining matches are deleted, leaving one row for this
		// URL and version.
		if (listR != null && listR.size() > 0) {
			apk = (UpdateApkEntity) listR.get(0);
			listR.remove(0);
			dao.deleteInTx(listR);
		}

		// The session opened above is closed here before the entity is returned.
		RootApplication.getDaoSession().close();
		return apk;
	}

	/**
	 * Deletes every row with the same URL, whatever its version, before inserting, so each URL
	 * keeps a single stored entry.
	 */
	public static void saveUpdateApkEntity(UpdateApkEntity apk) {
		// 首先查询这个URL之前是否下载过
		UpdateApkEntityDao dao = (UpdateApkEntityDao) RootApplication.getDaoSession()
				.open().getDao(UpdateApkEntity.class);
		e builder = dao.queryBuilderNative();
		builder.a("select * from " + dao.getTablename()
				+ " where APK_URL = ? ");
		builder.a(new String[] { apk.apkUrl });
		List listR = builder.a().b().c();

		if (listR != null && listR.size() > 0) {
			dao.deleteInTx(listR);
		}

		dao.insertOrReplaceInTx(new UpdateApkEntity[] { apk });
		RootApplication.getDaoSession().close();
	}
}
