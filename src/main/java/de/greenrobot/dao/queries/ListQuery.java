/*
 * Runs a SELECT and returns the rows as entities of the DAO's type. Instances come from a
 * ListQueryPool, which gives each thread its own copy.
 */
package de.greenrobot.dao.queries;

import android.database.Cursor;

import de.greenrobot.dao.AbstractDao;

import java.util.List;

public final class ListQuery<T> extends AbstractQuery<T> {
    private final ListQueryPool<T> pool;
    private final int limit;
    private final int offset;

    public static <T2> ListQuery<T2> create(AbstractDao<T2, ?> dao, String sql, Object[] initialValues) {
        // Both limit and offset are passed as -1.
        return create(dao,sql,initialValues,-1,-1);
    }

    static <T2> ListQuery<T2> create(AbstractDao<T2, ?> dao, String sql, Object[] initialValues, int limit, int offset) {
        ListQueryPool<T2> pool = new ListQueryPool<T2>(dao, sql, AbstractQuery.toStringArray(initialValues), -1, -1);
        return pool.forCurrentThread();
    }

    ListQuery(ListQueryPool<T> pool, AbstractDao<T, ?> dao, String sql, String[] initialValues, int limit, int offset) {
        super(dao, sql, initialValues);
        this.pool = pool;
        this.limit = limit;
        this.offset = offset;
    }

    public final ListQuery<T> forCurrentThread() {
        return pool.forQuery(this);
    }

    public final List<T> list() {
        checkOwnerThread();
        // The query's current parameters are bound to the SQL. The resulting cursor goes to the
        // DAO access wrapper, and its list is returned.
        Cursor cursor = dao.getDatabase().rawQuery(sql, parameters);
        return loadAllWrapper.loadAllAndCloseCursor(cursor);
    }
}
