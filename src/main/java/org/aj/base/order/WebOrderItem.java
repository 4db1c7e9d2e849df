/*
 * Describes one sort instruction for a query: a column name plus a direction, which is ascending
 * unless stated otherwise. Static factories build single items or lists from varargs. The setters
 * return this so calls can be chained.
 */
package org.aj.base.order;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class WebOrderItem implements Serializable {
    /**
     * <p>
     * 需要进行 OrderBy 的字段
     * </p>
     */
    private String column;
    /**
     * <p>
     * 是否正序排列，默认 true
     * </p>
     */
    private boolean asc = true;

    public static WebOrderItem asc(String column) {
        return build(column, true);
    }

    public static WebOrderItem desc(String column) {
        return build(column, false);
    }

    /**
     * Maps each column, in argument order, to an ascending item. Passing no columns yields an
     * empty list.
     */
    public static List<WebOrderItem> ascs(String... columns) {
        return Arrays.stream(columns).map(WebOrderItem::asc).collect(Collectors.toList());
    }

    public static List<WebOrderItem> descs(String... columns) {
        return Arrays.stream(columns).map(WebOrderItem::desc).collect(Collectors.toList());
    }

    /**
     * Both asc and desc go through here, so a change to construction applies to both.
     */
    private static WebOrderItem build(String column, boolean asc) {
        return new WebOrderItem(column, asc);
    }

    public String getColumn() {
        return column;
    }

    public WebOrderItem setColumn(String column) {
        this.column = column;
        return this;
    }

    public boolean isAsc() {
        return asc;
    }

    public WebOrderItem setAsc(boolean asc) {
        this.asc = asc;
        return this;
    }

    public WebOrderItem(String column, boolean asc) {
        this.column = column;
        this.asc = asc;
    }

    /**
     * Leaves column null and asc at its default of true.
     */
    public WebOrderItem() {
        super();
    }

    @Override
    public String toString() {
        // Labels itself OrderItem rather than WebOrderItem, so log output does not match the class
        // name.
        return "OrderItem{" +
                "column='" + column + '\'' +
                ", asc=" + asc +
                '}';
    }
}
