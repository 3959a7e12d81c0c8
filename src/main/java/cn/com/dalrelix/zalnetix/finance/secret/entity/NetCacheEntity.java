/*
 * Caches network responses in a local table keyed by request address. updateNetCache writes a
 * response: it updates the first row with the same key or inserts a new one. selectNetCache reads
 * the response back and returns "{}" when nothing is stored. Both first reduce the address to
 * scheme, host, port and path, so they agree on the key. Both bracket their DAO use between
 * acquire and release on the shared session.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.dao.NetCacheEntityDao;

import de.greenrobot.dao.queries.RawQueryBuilder;
import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.net.URI;
import java.util.Date;
import java.util.List;

/**
 * 网络向的数据进行暂存
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.NetCacheEntityDao")
public class NetCacheEntity implements Serializable {
	public NetCacheEntity() {
	}

	public NetCacheEntity(Long id) {
		this.id = id;
	}

	public NetCacheEntity(Long id, String url, String datas, Date updateTime) {
		this.id = id;
		this.url = url;
		this.datas = datas;
		this.updateTime = updateTime;
	}

	public Long id;

	// 网络地址
	public String url;

	// 网络数据
	public String datas;

	// 更新时间
	public Date updateTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDatas() {
		return datas;
	}

	public void setDatas(String datas) {
		this.datas = datas;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * 判断网络地址是否存在。 不存在插入数据 存在更新数据。
	 * 
	 * @param url
	 *            网络地址
	 * @param datas
	 *            网络回执
	 */
	public static void updateNetCache(String url, String datas) {
		try {
			URI uri = URI.create(url);
			url = ResultStatusHandler.createUri(uri.getScheme(),
					uri.getHost(), uri.getPort(), uri.getPath(), null, null)
					.toString();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		NetCacheEntityDao dao = (NetCacheEntityDao) FinanceSecretApplication
				.getDaoSession().acquire()
				.getDao(NetCacheEntity.class);
		RawQueryBuilder<NetCacheEntity> bu = RawQueryBuilder.createRaw(dao);
		bu.setSql("select * from " + dao.getTablename() + " where URL = ? ");
		bu.setParameters(new String[] { url });
		List<NetCacheEntity> lo = bu.build().forCurrentThread().list();
		// When several rows share the address, only the first one returned is updated.
		if (lo != null && lo.size() > 0) {
			NetCacheEntity NCE = lo.get(0);
			NCE.setUrl(url);
			NCE.setDatas(datas);
			NCE.setUpdateTime(new Date());
			dao.update(NCE);
		} else {
			NetCacheEntity NCE = new NetCacheEntity();
			NCE.setUrl(url);
			NCE.setDatas(datas);
			NCE.setUpdateTime(new Date());
			dao.insert(NCE);
		}
		FinanceSecretApplication.getDaoSession().release();
	}

	/**
	 * 根据链接去找到网络数据
	 * 
	 * @param url
	 *            网络请求地址
	 * @return 网络请求结果。不存在时候返回 “{}”
	 */
	public static String selectNetCache(String url) {
		// Uses the same reduction as updateNetCache, so a read finds what a write stored under the
		// same address.
		try {
			URI uri = URI.create(url);
			url = ResultStatusHandler.createUri(uri.getScheme(),
					uri.getHost(), uri.getPort(), uri.getPath(), null, null)
					.toString();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		NetCacheEntityDao dao = (NetCacheEntityDao) FinanceSecretApplication
				.getDaoSession().acquire()
				.getDao(NetCacheEntity.class);
		RawQueryBuilder<NetCacheEntity> bu = RawQueryBuilder.createRaw(dao);
		bu.setSql("select * from " + dao.getTablename() + " where URL = ? ");
		bu.setParameters(new String[] { url });
		List<NetCacheEntity> lo = bu.build().forCurrentThread().list();
		// This is the default when no row matches. A matched row whose stored data is null returns
		// null instead.
		String resultCache = "{}";
		if (lo != null && lo.size() > 0) {
			resultCache = lo.get(0).getDatas();
		}
		FinanceSecretApplication.getDaoSession().release();
		return resultCache;
	}
}
