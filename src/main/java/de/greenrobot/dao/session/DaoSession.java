/*
 * Builds a session whose DAOs come from the scanner held by DaoManager. For each registered entity
 * class, the constructor looks up the DAO class, clones that DAO's config and sets up its identity
 * scope. It then creates the DAO by reflection with that config and this session. All of this runs
 * inside the constructor, so every DAO that can be built is registered before the session is
 * handed out. identityScopes keeps the cloned config for each entity class.
 */
package de.greenrobot.dao.session;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoRegistry;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.registry.DaoManager;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 使用{@link DaoSessionFactory} 创建DaoSession对象
 * <p>
 * DaoSession 主要实现不同的dao对象的绑定和检索
 */

public class DaoSession extends DaoRegistry {
	/**
	 * key: 实体类 value: 该实体对应的 {@link DaoConfig}
	 */
	protected final Map<Class<?>, DaoConfig> identityScopes;

	public DaoSession(SQLiteDatabase db, IdentityScopeType i,
			Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfiMap) {
		super(db);
		identityScopes = Collections
				.synchronizedMap(new HashMap<Class<?>, DaoConfig>());
		initDaos(i, daoConfiMap);
	}

	/**
	 * 每个实体类（表）都会对应一个dao，daoConfig<br>
	 * daoConfig存放的主要是，数据库（已经打开的）和每个实体对应的一级key
	 * 
	 * @param type
	 *            一级key存放Map的类型
	 * @param daoConfiMap
	 *            key: dao类 value: 对应的DaoConfig
	 */
	private void initDaos(IdentityScopeType type,
			Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfiMap) {

		Set<Class<?>> daoclazzs = DaoManager.getInstance().getScanner().getRegisteredClasses();
		Map<Class<?>, Class<? extends AbstractDao<?, ?>>> entityClassByDaoClass = DaoManager
				.getInstance().getScanner().getDaoClassMap();

		if (daoclazzs != null) {
			Class<? extends AbstractDao<?, ?>> daok;
			DaoConfig daoc;

			for (Class<?> cls : daoclazzs) {
				try {
					daok = entityClassByDaoClass.get(cls);

					// Cloning gives this session its own config and identity scope, so sessions
					// built from the same config map don't share them. A missing DAO class or
					// config entry throws a NullPointerException here, which is not among the
					// caught exceptions.
					daoc = daoConfiMap.get(daok).clone();
					daoc.initIdentityScope(type);

					// The DAO class needs a public constructor taking (DaoConfig, DaoSession). If
					// it has none, the entity is only logged and skipped, and getDao later throws
					// for it.
					@SuppressWarnings("unchecked")
					AbstractDao<?, ?> dao = daok.getConstructor(DaoConfig.class,
							DaoSession.class).newInstance(daoc, this);
					// Both maps are written only after construction succeeds, so a failed entity
					// leaves no entry in either.
					identityScopes.put(cls, daoc);
					registerDao(cls, dao);

				} catch (NoSuchMethodException | InstantiationException
						| IllegalAccessException | IllegalArgumentException
						| InvocationTargetException e) {
					Log.e("DaoSession", "table is not success ");
					e.printStackTrace();
				}

			}
		}
	}

	@Override
	public final AbstractDao<?, ?> getDao(Class<? extends Object> entityClass) {
		return super.getDao(entityClass);
	}
}
