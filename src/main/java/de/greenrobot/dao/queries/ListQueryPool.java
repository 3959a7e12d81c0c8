/*
 * Pool for ListQuery that passes its stored limit and offset to every query it creates.
 */
package de.greenrobot.dao.queries;

import de.greenrobot.dao.AbstractDao;

final class ListQueryPool<T2> extends QueryPool<T2, ListQuery<T2>> {
    private final int limit;
    private final int offset;

    ListQueryPool(AbstractDao<T2, ?> dao, String sql, String[] initialValues, int limit, int offset) {
        super(dao, sql, initialValues);
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    protected final ListQuery<T2> createQuery() {
        // The cloned array lets each thread's query change its values without touching the pool's
        // copy.
        return new ListQuery<T2>(this, dao, sql, parameters.clone(), limit, offset);
    }

}
