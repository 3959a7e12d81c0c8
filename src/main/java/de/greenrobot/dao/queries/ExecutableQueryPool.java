/*
 * Pool that creates ExecutableQuery instances, each holding its own clone of the pool's initial
 * parameters.
 */
package de.greenrobot.dao.queries;

import de.greenrobot.dao.AbstractDao;

final class ExecutableQueryPool<T2> extends QueryPool<T2, ExecutableQuery<T2>> {
    ExecutableQueryPool(AbstractDao<T2, ?> dao, String sql, String[] initialValues) {
        super(dao, sql, initialValues);
    }

    @Override
    protected final ExecutableQuery<T2> createQuery() {
        return new ExecutableQuery<T2>(this, dao, sql, parameters.clone());
    }
}
