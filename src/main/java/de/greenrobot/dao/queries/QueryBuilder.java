/*
 * Base builder that holds a DAO, a table alias and lists of values and where-conditions, which
 * start empty. The dao field is package-visible so subclasses in this package can pass it to query
 * factories.
 */
package de.greenrobot.dao.queries;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for query builders. Super class for {@link RawQueryBuilder}.
 */
public class QueryBuilder<T> {
    final AbstractDao<T, ?> dao;
    private final String tableAlias;
    private final List<Object> values;

    private final List<WhereCondition> conditions;

    public static <T2> QueryBuilder<T2> create(AbstractDao<T2, ?> dao) {
        return new QueryBuilder<T2>(dao);
    }

    protected QueryBuilder(AbstractDao<T, ?> dao) {
        // The public path uses the default table alias "T".
        this(dao, "T");
    }

    private QueryBuilder(AbstractDao<T, ?> dao, String tablePrefix) {
        this.dao = dao;
        this.tableAlias = tablePrefix;
        this.values = new ArrayList<Object>();
        this.conditions = new ArrayList<WhereCondition>();
    }
}
