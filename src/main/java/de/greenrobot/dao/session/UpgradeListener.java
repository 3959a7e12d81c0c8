/*
 * Creates the table of every dao class the scanner maps an entity class to, by reflectively
 * calling that dao's static createTable. The boolean argument is false on creation and true on
 * upgrade. Subclasses can skip entities through isTableClass or override the three callbacks.
 */
package de.greenrobot.dao.session;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.registry.DaoManager;

import java.util.Map;

/**
 * 数据库创建、升级监听<br>
 * 为扫描到的每个实体调用其dao的静态 createTable(SQLiteDatabase, boolean) 建表。
 * 可在配置项 dbUpgradeListener 中指定子类。
 */
public class UpgradeListener {

	/**
	 * 新数据库：建立所有实体的表
	 */
	public void onCreate(SQLiteDatabase db, DbConfig config, Application application) {
		createTables(db, false);
	}

	/**
	 * 升级：只建立新版本中新增实体的表，已有的表和数据保留
	 */
	public void onUpgrade(SQLiteDatabase db, DbConfig config, Application application, int oldVersion, int newVersion) {
		createTables(db, true);
	}

	/**
	 * 降级：表保持不变
	 */
	public void onDowngrade(SQLiteDatabase db, DbConfig config, Application application, int oldVersion, int newVersion) {
	}

	/**
	 * 返回 false 的实体类不建表
	 */
	protected boolean isTableClass(Class<?> tClass) {
		return true;
	}

	private void createTables(SQLiteDatabase db, boolean ifNotExists) {
		Map<Class<?>, Class<? extends AbstractDao<?, ?>>> daoClasses = DaoManager.getInstance().getScanner().getDaoClassMap();
		for (Map.Entry<Class<?>, Class<? extends AbstractDao<?, ?>>> entry : daoClasses.entrySet()) {
			if (!isTableClass(entry.getKey())) {
				continue;
			}
			try {
				// The receiver is null because createTable is static. A missing method, or one
				// that throws, is wrapped in DaoException, which ends the loop and leaves later
				// tables uncreated.
				entry.getValue().getMethod("createTable", SQLiteDatabase.class, boolean.class).invoke(null, db, ifNotExists);
			} catch (ReflectiveOperationException e) {
				throw new DaoException("Could not create the table of " + entry.getKey(), e);
			}
		}
	}
}
