/*
 * Shares one database and DaoSession among callers by counting acquire and release calls. The
 * first acquire opens the database, or reopens a closed one, through openDatabase. openDatabase
 * creates the directory, opens the file and runs the config's upgrade listener in a transaction
 * when the stored version differs. A factory and session are then built and reused until the
 * database object changes. release closes the database when the count drops to zero; closeAll
 * drains the count and closes the database on the last step.
 */
package de.greenrobot.dao.session;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import de.greenrobot.dao.registry.DaoManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedSessionProvider implements SessionProvider {


	private DaoSessionFactory sessionFactory;
	private final DbConfig config;
	private SQLiteDatabase database;
	private DaoSession session;
	private AtomicInteger refCount = new AtomicInteger();

	public RefCountedSessionProvider(final DbConfig con) {
		this.config = con;
	}
	
	@Override
	public synchronized final DaoSession acquire() {
		synchronized (this) {
			// Only the caller that moves the count from 0 to 1 opens the database.
			if (refCount.incrementAndGet() == 1) {
				try {
					if (database == null) {
						database = openDatabase(config);
					} else if (!database.isOpen()) {
						database = openDatabase(config);
					}
				} catch (final RuntimeException e) {
					// Undoing the increment lets the next acquire try to open the database again,
					// instead of finding a count above 1 and skipping the open.
					refCount.decrementAndGet();
					throw e;
				}
			}
			if (sessionFactory == null || session == null) {
				if (database != null) {
					sessionFactory = new DaoSessionFactory(database, config.getVersion());
					session = sessionFactory.newSession();
				}
			}else {
				// A reopened database is a new object, so the factory and session bound to the
				// closed one are replaced.
				if(database != null && sessionFactory.getDatabase() != database){
					sessionFactory = new DaoSessionFactory(database, config.getVersion());
					session = sessionFactory.newSession();
				}
			}
			
			return session;
		}
	}

	@Override
	public synchronized final  void release() {
		synchronized (this) {
			// Every release must pair with an acquire. Reaching 0 closes the database but keeps
			// the session. The next acquire reopens the database and, because the object is new,
			// rebuilds the session.
			if (refCount.decrementAndGet() == 0 && database != null) {
				this.database.close();
			}
		}
	}

	@Override
	public synchronized final void closeAll() {
		synchronized (this) {
			// The count drops one step at a time, so the close happens exactly when it reaches
			// zero. With a count of 3, the loop runs three times and closes on the last pass.
			while (refCount.get() != 0) {
				if (refCount.decrementAndGet() == 0 && database != null) {
					this.database.close();
				}
			}
		}
	}

	private synchronized SQLiteDatabase openDatabase(final DbConfig config) {
		SQLiteDatabase db = null;
		File file;
		String path = config.getDir();
		try {
			if (!TextUtils.isEmpty(path)) {
				file = new File(path);
				// If the directory can't be created, db stays null and the SQLiteException below
				// is thrown.
				if (file.exists() || file.mkdirs()) {
					file = new File(path, config.getName());
					db = SQLiteDatabase.openOrCreateDatabase(file, null);
				}
			} else {
				db = DaoManager.getInstance().getApplication()
						.openOrCreateDatabase(config.getName(), Context.MODE_PRIVATE, null);
			}
		} catch (final Exception e) {
			Log.e("SQLConnectDefaultFactory",
					"Opened " + config.getName() + " failed", e);
		}
		// Any failure while opening is logged above and ends here as a SQLiteException.
		if (db == null) {
			throw new SQLiteException("Opened " + config.getName() + " failed");
		}

		final int version_old = db.getVersion();
		final int version_new = config.getVersion();

		// 0 is not accepted because SQLite reports user_version 0 for a database that has never
		// been versioned, and that value is how onCreate is chosen below.
		if (version_new <= 0) {
			throw new SQLiteException("Version is not allowed below of 0 , current version is" + version_new);
		} else if (db.isReadOnly()) {
			throw new SQLiteException(
					"Can't upgrade read-only database from version "
							+ db.getVersion() + " to " + version_new + ": "
							+ config.getName());
		} else if (version_old != version_new || version_old == 0) {
			// The listener's schema work and the new version commit together. If the listener
			// throws, endTransaction rolls back, the stored version stays as it was, and the next
			// open retries. Example: stored 2 and configured 3 calls onUpgrade(2, 3).
			db.beginTransaction();

			try {
				if (version_old == 0) {
					config.getUpgradeListener().onCreate(db, config,
							DaoManager.getInstance().getApplication());
				} else if (version_old > version_new) {
					config.getUpgradeListener().onDowngrade(db, config,
							DaoManager.getInstance().getApplication(),
									 version_old, version_new);
				} else if (version_old < version_new) {
					config.getUpgradeListener().onUpgrade(db, config,
							DaoManager.getInstance().getApplication(),
									 version_old, version_new);
				}

				db.setVersion(version_new);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}

		if (db.isReadOnly()) {
			Log.w("SQLConnectDefaultFactory", "Opened " + config.getName()
					+ " in read-only mode");
		}
		this.database = db;
		return db;
	}

}
