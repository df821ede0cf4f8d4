/*
 * Stand-in for LitePal's FluentQuery (org.litepal, not served by any registry here): where and
 * order, then find the matching rows of a model's table.
 */
package org.litepal;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String order;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        try {
            return LitePal.read(modelClass, LitePal.db(modelClass).query(LitePal.table(modelClass), null,
                    LitePal.clause(conditions), LitePal.args(conditions), null, null, order));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
