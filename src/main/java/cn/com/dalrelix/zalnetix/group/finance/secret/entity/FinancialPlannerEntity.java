/*
 * Persistable planner profile that FinancialPlannerEntityDao reads and writes; the DaoRegistration
 * class-name string links the two. The static helpers treat the table as a single slot: save
 * empties it before inserting, and load returns the first row or null. Both fetch the DAO from the
 * given session, so that session must serve this entity class.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import cn.com.dalrelix.zalnetix.group.finance.secret.dao.FinancialPlannerEntityDao;
import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.List;

/**
 * 理财师的详细信息（本地保存一份）
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.group.finance.secret.dao.FinancialPlannerEntityDao")
public class FinancialPlannerEntity implements Serializable {
	/**
	 * Null until stored; after an insert with a null id, the SQLite row id is written back here.
	 */
	public Long id;
	// 城市
	public String cityName;
	// 机构
	public String agencyName;
	// 简介
	public String introduction;
	// 理财证书
	public String credentials;
	// 证书图片地址
	public String credentialsPic;

	public FinancialPlannerEntity() {
	}

	public FinancialPlannerEntity(Long id) {
		this.id = id;
	}

	/**
	 * Argument order follows the column order; readEntity calls this constructor with cursor
	 * columns offset+0 through offset+5.
	 */
	public FinancialPlannerEntity(Long id, String cityName, String agencyName, String introduction, String credentials, String credentialsPic) {
		this.id = id;
		this.cityName = cityName;
		this.agencyName = agencyName;
		this.introduction = introduction;
		this.credentials = credentials;
		this.credentialsPic = credentialsPic;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAgencyName() {
		return agencyName;
	}

	public void setAgencyName(String agencyName) {
		this.agencyName = agencyName;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getCredentials() {
		return credentials;
	}

	public void setCredentials(String credentials) {
		this.credentials = credentials;
	}

	public String getCredentialsPic() {
		return credentialsPic;
	}

	public void setCredentialsPic(String credentialsPic) {
		this.credentialsPic = credentialsPic;
	}

	/**
	 * 读取本地保存的理财师信息，没有时返回 null
	 */
	public static FinancialPlannerEntity loadFinancialPlannerEntity(DaoSession session) {
		// The cast succeeds only if the session returns a FinancialPlannerEntityDao for this
		// class.
		FinancialPlannerEntityDao dao = (FinancialPlannerEntityDao) session.getDao(FinancialPlannerEntity.class);
		List<FinancialPlannerEntity> list = dao.loadAll();
		return (list != null && list.size() > 0) ? list.get(0) : null;
	}

	/**
	 * 保存理财师信息，本地只保留这一条
	 */
	public static void saveFinancialPlannerEntity(FinancialPlannerEntity entity, DaoSession session) {
		FinancialPlannerEntityDao dao = (FinancialPlannerEntityDao) session.getDao(FinancialPlannerEntity.class);
		// Clearing first keeps at most one stored row, and passing null just removes the stored
		// profile. insertOrReplace keeps an id that is already set, or lets a null id take a new
		// row id.
		dao.deleteAll();
		if (entity != null) {
			dao.insertOrReplace(entity);
		}
	}
}
