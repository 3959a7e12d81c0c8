/*
 * Handles the navigation-page reply. When the code is 222 and the body has a start-page URL, it
 * looks up adverts for that URL through AdvertDownloadTask.findAdverts. If some are found, the
 * advert table is cleared and refilled with one row per advert. Otherwise, unless a row with that
 * image URL is already stored, a download of the URL is submitted to the application's executor.
 * Failures are printed and logged against the owner's class instead of propagating.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import android.os.Environment;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.dao.AdverEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AdverEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.NavigationPageEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.NavigationPageNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.background.AdvertDownloadTask;
import cn.com.dalrelix.zalnetix.sdk.entity.AdverCorgeEntity;
import com.zalnetix.sdk.log.core.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 处理同步导航页之后的操作
 * 
 */
final class NavigationPageCallback extends EmptyResponseListener {
	final NavigationPageSync owner;

	NavigationPageCallback(NavigationPageSync owner) {
		this.owner = owner;
	}

	@Override
	public final <T> void onResponse(int responseCode, String message, T body) {

		if (body instanceof NavigationPageNetRecevier) {
			// Any other code, or a body of another type, is ignored.
			if (responseCode == 222) {// 服务端是否返回导航页的返回消息
				NavigationPageNetRecevier receiver = (NavigationPageNetRecevier) body;
				try {
					NavigationPageEntity navigationPage = receiver.datas;
					if (navigationPage != null && navigationPage.startPageUrl != null) {
						String startPageUrl = navigationPage.startPageUrl;
						// The adverts found for the start-page URL decide between rewriting the
						// table and starting a download.
						List<AdverCorgeEntity> aInfoRevicer = AdvertDownloadTask.findAdverts(startPageUrl);

						if (aInfoRevicer != null && aInfoRevicer.size() > 0) {

							@SuppressWarnings("unchecked")
							AdverEntityDao dao = ((AdverEntityDao) (RootApplication.getDaoSession().acquire().getDao(AdverEntity.class)));

							// The table is cleared with one acquired session, which is released at
							// once; a second session is acquired for the insert below, so each
							// step pairs its own acquire with a release.
							dao.deleteAll();
							RootApplication.getDaoSession().release();// 释放资源，关钥

							List<AdverEntity> adverEntityList = new ArrayList<AdverEntity>();
							for (int i = 0; i < aInfoRevicer.size(); i++) {
								AdverCorgeEntity advice = aInfoRevicer.get(i);
								AdverEntity adver = new AdverEntity();
								// Each row gets belongId 0, the advert's download time as
								// updateContent, the current time as updateDate, its source URI as
								// imageUrl and its local URI as localPath.
								adver.belongId = 0;
								adver.updateContent = advice.downloadTime;
								adver.updateDate = new Date();
								adver.imageUrl = advice.srcUri;
								adver.localPath = advice.uri;

								adverEntityList.add(adver);
							}

							@SuppressWarnings("unchecked")
							AdverEntityDao dao2 = ((AdverEntityDao) (RootApplication.getDaoSession().acquire().getDao(AdverEntity.class)));
							// All the new rows are inserted in one transaction.
							dao2.insertInTx(adverEntityList);
							RootApplication.getDaoSession().release();// 释放资源，关钥

						} else {
							String oriUrl = startPageUrl;
							try {
								@SuppressWarnings("unchecked")
								AdverEntityDao dao = ((AdverEntityDao) (RootApplication.getDaoSession().acquire().getDao(AdverEntity.class)));

								de.greenrobot.dao.queries.RawQueryBuilder<AdverEntity> queryAll = de.greenrobot.dao.queries.RawQueryBuilder.createRaw(dao);
								// This raw query matches the IMAGE_URL column, with the start-page
								// URL bound as a parameter.
								queryAll.setSql("select * from " + dao.getTablename() + " where IMAGE_URL = ? ");
								queryAll.setParameters(new String[] { oriUrl });

								// forCurrentThread binds the built query to this thread before
								// listing its rows.
								List<AdverEntity> preList = queryAll.build().forCurrentThread().list();

								RootApplication.getDaoSession().release();// 释放资源，关钥
								// A download starts only when no stored row has this image URL, so
								// a URL already in the table is not fetched again.
								if (preList == null || preList.size() == 0) {// 表中不存在

									// 没有启动时的广告，下载一个正在使用中的广告
									FinanceSecretApplication ctx = FinanceSecretApplication.getInstance2();
									ExecutorService executor = ctx.getExecutor();
									String[] urls = new String[1];
									urls[0] = oriUrl;
									// 外部存储根目录去掉末尾分隔符，日志目录去掉开头分隔符
									String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
									// The directory name comes from the system property
									// com.zalnetix.sdk.log.path and defaults to "SLog".
									String logDir = System.getProperty("com.zalnetix.sdk.log.path", "SLog");
									// Joins the storage root and the log directory with exactly
									// one separator. For example, a root of "/sdcard/" and the
									// default "SLog" give "/sdcard/SLog", and a property value of
									// "/SLog" gives the same path.
									String basePath = absolutePath != null && !"".equals(absolutePath) && absolutePath.endsWith(File.separator)
											? absolutePath.substring(0, absolutePath.length() - 1) : absolutePath;
									if (logDir != null && !"".equals(logDir) && logDir.startsWith(File.separator)) {
										logDir = logDir.substring(1);
									}
									String oriPath = basePath + File.separator + logDir;
									boolean senior = true;
									AdvertDownloadTask task = new AdvertDownloadTask(urls, oriPath, senior);
									// The download runs on the executor rather than inside this
									// callback.
									executor.submit(task);
								}

							} catch (Throwable e) {
								// Catching Throwable keeps even errors raised during the lookup or
								// the download setup inside the callback.
								e.printStackTrace();
								Class<? extends NavigationPageSync> cl = owner.getClass();
								Logger.getLogger(cl).error(e.getMessage(), e);
							}

						}

					}
				} catch (Exception e) {
					// Catches failures from the table-rewriting path as well, logging them instead
					// of throwing.
					e.printStackTrace();
					Class<? extends NavigationPageSync> cl = owner.getClass();
					Logger.getLogger(cl).error(e.getMessage(), e);
				}

			}
		}
	}

}
