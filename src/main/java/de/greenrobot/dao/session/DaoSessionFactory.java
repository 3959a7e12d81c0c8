/*
 * Creates DaoSession objects over the base master's database, passing its DAO configs and
 * IdentityScopeType.None.
 */
package de.greenrobot.dao.session;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

final class DaoSessionFactory extends AbstractDaoMaster {

	public DaoSessionFactory(SQLiteDatabase db, int schemaVersion) {
		super(db, schemaVersion);
	}

	public final DaoSession newSession() {
		return new DaoSession(this.database, IdentityScopeType.None, daoConfigs);
	}
	
}
