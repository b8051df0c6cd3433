/*
 * Wraps the expression list that Gson serializes for MtJsonParser and finds an entry by exact,
 * case-sensitive name, returning the first match or null when nothing matches.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtExpressionManager {
    private List<MtExpression> expressions;

    public MtExpression findExpression(String name) {
        for (MtExpression expression : expressions) {
            if (name.equals(expression.getName())) {
                return expression;
            }
        }
        return null;
    }

    public List<MtExpression> getExpressions() {
        return expressions;
    }

    public void setExpressions(List<MtExpression> expressions) {
        this.expressions = expressions;
    }
}
