package de.greenrobot.dao.queries;

import de.greenrobot.dao.AbstractDao;

/**
 * Builds queries from a raw SQL string and its parameters.
 */
public final class RawQueryBuilder<T> extends QueryBuilder<T> {

    private String sql;
    private String[] parameters;

    /** Creates a builder for the given DAO. */
    public static <T2> RawQueryBuilder<T2> createRaw(AbstractDao<T2, ?> dao) {
        return new RawQueryBuilder<T2>(dao);
    }

    private RawQueryBuilder(AbstractDao<T, ?> dao) {
        super(dao);
    }

    public final void setSql(String sql) {
        this.sql = sql;
    }

    /** Sets initial parameter values to be passed to the query. */
    public final void setParameters(final String[] parameters) {
        this.parameters = parameters;
    }

    /** Builds a list query from the SQL and parameters. */
    public final ListQuery<T> build() {
        // setParameters must have been called first, because a null array fails in toStringArray.
        // The sql field is passed as set, including null.
        return ListQuery.create(dao, sql, parameters, -1, -1);
    }

    /** Builds an executable query from the SQL and parameters. */
    public final ExecutableQuery<T> buildExecutable() {
        // Uses the same sql and parameter fields as build(), so the same precondition applies.
        return ExecutableQuery.create(dao, sql, parameters);
    }
}
