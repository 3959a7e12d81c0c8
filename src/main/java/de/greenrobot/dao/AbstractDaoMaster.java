/*
 * Holds the database and the schema version. At construction it builds a DaoConfig on that
 * database for every entity class the DaoManager scanner registered, keyed by the entity's dao
 * class, so subclasses can build sessions from daoConfigs.
 */
package de.greenrobot.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.registry.DaoManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 实现类似于DaoMaster， 用来创建对应的DaoSession
 */
public abstract class AbstractDaoMaster {

    protected final SQLiteDatabase database;
	protected final int schemaVersion;
	protected final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigs;

	public AbstractDaoMaster(SQLiteDatabase db, int schemaVersion) {
		this.database = db;
		this.schemaVersion = schemaVersion;
		// Must exist before initDaoConfigs runs, because that call fills it.
		daoConfigs = new HashMap<Class<? extends AbstractDao<?,?>>, DaoConfig>();
		// Runs inside the constructor, so daoConfigs is already filled when a subclass constructor
		// body starts.
		initDaoConfigs();
	}
	public final SQLiteDatabase getDatabase(){
		return this.database;
	}

	private void initDaoConfigs(){
    	// Both come from the process-wide DaoManager singleton, so entity classes must be
    	// registered before a master is built.
    	Set<Class<?>> daoclazzs = DaoManager.getInstance().getScanner().getRegisteredClasses();
    	Map<Class<?>, Class<? extends AbstractDao<?, ?>>> entityClassByDaoClass = DaoManager.getInstance().getScanner().getDaoClassMap();
    	
    	// One DaoConfig per scanned entity class, stored under its dao class. The scanner map is
    	// looked up by entity class. With no entity classes, the map stays empty.
    	if(daoclazzs!=null) {
    		Class<? extends AbstractDao<?, ?>> daok;
    		DaoConfig daoc;
    		for (Class<?> cls : daoclazzs) {
    			daok = entityClassByDaoClass.get(cls);
    			
    			daoc = new DaoConfig(this.database, daok);
    			daoConfigs.put(daok, daoc);
    		}
    	}
    }
}
