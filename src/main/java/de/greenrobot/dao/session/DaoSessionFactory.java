package de.greenrobot.dao.session;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

final class DaoSessionFactory extends AbstractDaoSession {

	public DaoSessionFactory(SQLiteDatabase db, int schemaVersion) {
		super(db, schemaVersion);
	}

	/**
	 * Every call builds a new DaoSession without identity scope over the same shared config map.
	 */
	public final DaoSession newSession() {
		return new DaoSession(this.database, IdentityScopeType.None, daoConfigs);
	}
	
}
