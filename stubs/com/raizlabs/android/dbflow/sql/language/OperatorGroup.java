// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry reachable here serves.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined with AND, their values kept as query parameters. */
public final class OperatorGroup {
    private final List<Operator<?>> operators = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    /**
     * Joins only with AND; DBFlow's OperatorGroup also offers or().
     */
    public OperatorGroup and(Operator<?> operator) {
        operators.add(operator);
        return this;
    }

    String getQuery() {
        StringBuilder query = new StringBuilder();
        for (Operator<?> operator : operators) {
            query.append(query.length() == 0 ? "" : " AND ").append(operator.sql);
        }
        return query.toString();
    }

    String[] getArgs() {
        String[] args = new String[operators.size()];
        for (int i = 0; i < args.length; i++) {
            Object value = operators.get(i).value;
            args[i] = value == null ? null : value.toString();
        }
        return args;
    }
}
