/*
 * Base state for the query types: the DAO, its SQL, a parameter array for each query, and the
 * thread that constructed the query. Subclasses call checkOwnerThread before touching the
 * database, so each instance is tied to the thread that created it.
 */
package de.greenrobot.dao.queries;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.InternalQueryDaoAccess;

abstract class AbstractQuery<T> {
    protected final AbstractDao<T, ?> dao;
    protected final InternalQueryDaoAccess<T> loadAllWrapper;
    protected final String sql;
    protected final String[] parameters;
    protected final Thread ownerThread;

    /**
     * Each value is mapped through toString and nulls are kept, so {5, null, "a"} becomes {"5",
     * null, "a"}. A null array throws NullPointerException at values.length.
     */
    protected static String[] toStringArray(Object[] values) {
        int length = values.length;
        String[] strings = new String[length];
        for (int i = 0; i < length; i++) {
            Object object = values[i];
            strings[i] = object != null ? object.toString() : null;
        }
        return strings;
    }

    protected AbstractQuery(AbstractDao<T, ?> dao, String sql, String[] initialValues) {
        this.dao = dao;
        loadAllWrapper = new InternalQueryDaoAccess<T>(dao);
        this.sql = sql;
        this.parameters = initialValues;
        ownerThread = Thread.currentThread();
    }

    /**
     * The check compares thread identity. Any other thread gets a DaoException and must get its
     * own instance through forCurrentThread.
     */
    protected final void checkOwnerThread() {
        if (Thread.currentThread() != ownerThread) {
            throw new DaoException(
                    "Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }
}
