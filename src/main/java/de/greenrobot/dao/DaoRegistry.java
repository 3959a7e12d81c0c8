/*
 * Keeps a map from entity class to its DAO on top of the session base class. Subclasses fill it
 * through registerDao while they are being built. getDao then returns the DAO for an entity class,
 * or throws a DaoException when no entry exists for that class.
 */
package de.greenrobot.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * 为解决不同的实体在不同的数据库中做的数据库框架<br>
 * DaoRegistry 主要实现不同的实体发现对应的dao对象，并初始化存放在map中
 *
 */
public class DaoRegistry extends AbstractDaoSession {

	   private final Map<Class<?>, AbstractDao<?, ?>> daoByClass;
	   private final SQLiteDatabase database;
	   
	   public DaoRegistry(SQLiteDatabase database) {
	        super(database);
	        this.database = database;
	        daoByClass = new HashMap();
	    }
	
	    /**
	     * A second call with the same class replaces the earlier DAO.
	     */
	    protected final void registerDao(Class cls, AbstractDao abstractdao){
	        daoByClass.put(cls, abstractdao);
	    }
	    
	    public AbstractDao<?, ?> getDao(Class<? extends Object> entityClass) {
	        AbstractDao<?, ?> dao = daoByClass.get(entityClass);
	        if(dao == null)
	            throw new DaoException((new StringBuilder("No DAO registered for ")).append(entityClass).toString());
	        else
	            return dao;
	    }
}
