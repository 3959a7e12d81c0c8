/*
 * Runs an SQL statement that returns no rows, with the query's bound parameters. create builds a
 * new pool and returns the calling thread's instance. forCurrentThread asks that pool for an
 * instance that is valid on the current thread.
 */
package de.greenrobot.dao.queries;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;

public final class ExecutableQuery<T> extends AbstractQuery<T> {
    private final ExecutableQueryPool<T> pool;

    static <T2> ExecutableQuery<T2> create(AbstractDao<T2, ?> dao, String sql, Object[] initialValues) {
        ExecutableQueryPool<T2> pool = new ExecutableQueryPool<T2>(dao, sql, AbstractQuery.toStringArray(initialValues));
        return pool.forCurrentThread();
    }

    ExecutableQuery(ExecutableQueryPool<T> pool, AbstractDao<T, ?> dao, String sql, String[] initialValues) {
        super(dao, sql, initialValues);
        this.pool = pool;
    }

    public final ExecutableQuery<T> forCurrentThread() {
        return pool.forQuery(this);
    }

    public final void execute() {
        checkOwnerThread();
        SQLiteDatabase database = dao.getDatabase();
        boolean isInnerTransaction = database.isDbLockedByCurrentThread();
        // If this thread already holds the database lock, as inside an open transaction, the
        // statement joins that transaction. Otherwise it gets its own transaction, which
        // endTransaction commits only when setTransactionSuccessful was reached, so an exception
        // from execSQL rolls it back.
        if(isInnerTransaction) {
            dao.getDatabase().execSQL(sql, parameters);
        } else {
            database.beginTransaction();
            try {
                dao.getDatabase().execSQL(sql, parameters);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }
}
