/*
 * Checks the DAO layer end to end under RootApplication. An entity is inserted through
 * AdverCorgeEntityDao in an acquired session, the session is released, and the entity is read back
 * through AdverCorgeEntity.getAdverCorgeEntityList by the same URL.
 */
package de.greenrobot.dao;

import static org.junit.Assert.assertEquals;

import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.entity.AdverCorgeEntity;
import cn.com.dalrelix.zalnetix.sdk.entity.dao.AdverCorgeEntityDao;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.session.SessionRegistry;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import cn.com.dalrelix.zalnetix.AppTestRunner;
import org.robolectric.annotation.Config;

/**
 * RootApplication.initSdk scans the @DaoRegistration entities (DaoManager) and opens the main
 * database (SessionManager), whose upgrade listener creates the tables: an entity stored through
 * its DAO is read back by the entity's own raw query.
 */
@RunWith(AppTestRunner.class)
@Config(application = RootApplication.class)
public class DaoLayerTest {

	@Test
	public void storedEntityIsReadBack() {
		SessionRegistry registry = RootApplication.getDaoSession();
		DaoSession session = registry.acquire();
		AdverCorgeEntityDao dao = (AdverCorgeEntityDao) session.getDao(AdverCorgeEntity.class);
		dao.insert(new AdverCorgeEntity(null, "http://ad.example/1.png", "/ad/1.png", new Date(1000L)));
		// The release comes before the entity's own query, keeping each acquire paired with one
		// release.
		registry.release();

		List<AdverCorgeEntity> stored = AdverCorgeEntity.getAdverCorgeEntityList("http://ad.example/1.png");
		assertEquals(1, stored.size());
		assertEquals("/ad/1.png", stored.get(0).getUri());
		// Date(1000L) is one second after the epoch; reading back 1000 shows that the time kept
		// its milliseconds.
		assertEquals(1000L, stored.get(0).getDownloadTime().getTime());
	}
}
