/*
 * Checks the sort-item factories and setters. asc and desc set the direction. ascs and descs map
 * each column to one item in argument order, and an empty call gives an empty list. A new item
 * defaults to ascending.
 */
package org.aj.base.order;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class WebOrderItemTest {

    @Test
    void ascAndDescSetDirection() {
        WebOrderItem asc = WebOrderItem.asc("name");
        assertEquals("name", asc.getColumn());
        assertTrue(asc.isAsc());
        assertFalse(WebOrderItem.desc("name").isAsc());
    }

    @Test
    void ascsAndDescsBuildOneItemPerColumnInOrder() {
        List<WebOrderItem> ascs = WebOrderItem.ascs("a", "b");
        assertEquals(2, ascs.size());
        assertEquals("a", ascs.get(0).getColumn());
        assertEquals("b", ascs.get(1).getColumn());
        assertTrue(ascs.get(0).isAsc() && ascs.get(1).isAsc());

        List<WebOrderItem> descs = WebOrderItem.descs("c", "d");
        assertEquals("c", descs.get(0).getColumn());
        assertEquals("d", descs.get(1).getColumn());
        assertFalse(descs.get(0).isAsc() || descs.get(1).isAsc());

        assertTrue(WebOrderItem.ascs().isEmpty());
        assertTrue(WebOrderItem.descs().isEmpty());
    }

    @Test
    void settersChain() {
        WebOrderItem item = new WebOrderItem();
        assertTrue(item.isAsc());
        // setColumn and setAsc both return the same item, so calls can be chained.
        assertSame(item, item.setColumn("id").setAsc(false));
        assertEquals("id", item.getColumn());
        assertFalse(item.isAsc());
    }
}
