/*
 * Hands out one query object per thread for a fixed SQL string and its initial parameters. Queries
 * are keyed by native thread id and held through weak references, so queries nobody uses can be
 * collected. forCurrentThread reuses or creates the current thread's query, and forQuery turns a
 * query held by some thread into one valid for the caller.
 */
package de.greenrobot.dao.queries;

import android.util.SparseArray;

import de.greenrobot.dao.AbstractDao;

import java.lang.ref.WeakReference;

abstract class QueryPool<T, Q extends AbstractQuery<T>> {
    final AbstractDao<T, ?> dao;
    final String sql;
    final String[] parameters;
    final SparseArray<WeakReference<Q>> queriesByThread;

    QueryPool(AbstractDao<T, ?> dao, String sql, String[] initialValues) {
        this.dao = dao;
        this.sql = sql;
        this.parameters = initialValues;
        queriesByThread = new SparseArray<WeakReference<Q>>();
    }

    final Q forQuery(Q query) {
        Q queryForCurrentThread;
        if(Thread.currentThread() == query.ownerThread) {
            // On the same thread, the pool's initial values are copied over the query's array, so
            // values changed on the query are reset before reuse.
            System.arraycopy(parameters, 0, query.parameters, 0, parameters.length);
            queryForCurrentThread = query;
        } else {
            queryForCurrentThread = forCurrentThread();
        }
        return queryForCurrentThread;
    }

    final Q forCurrentThread() {
        int key = android.os.Process.myTid();
        synchronized(queriesByThread) {
            WeakReference<Q> queryRef = queriesByThread.get(key);
            Q query = queryRef != null ? queryRef.get() : null;
            // Either no entry exists for this thread id, or its query has been collected.
            if(query == null) {
                synchronized(queriesByThread) {
                    // Drop entries whose queries have been garbage collected.
                    for (int i = queriesByThread.size() - 1; i >= 0; i--) {
                        if (queriesByThread.valueAt(i).get() == null) {
                            queriesByThread.remove(queriesByThread.keyAt(i));
                        }
                    }
                }
                // createQuery runs on this thread, so the new query's ownerThread is the caller.
                query = createQuery();
                queriesByThread.put(key, new WeakReference<Q>(query));
            } else {
                // A reused query also gets its parameters reset to the pool's initial values.
                System.arraycopy(parameters, 0, query.parameters, 0, parameters.length);
            }
            return query;
        }
    }

    protected abstract Q createQuery();
}
