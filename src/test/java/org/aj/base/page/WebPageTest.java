/*
 * Checks how WebPage normalises its size and when paging is on.
 */
package org.aj.base.page;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WebPageTest {

    @Test
    void pageSizeDefaultsToTenAndIsCappedAtPageMax() {
        // Null or negative sizes become 10, zero stays 0, and sizes above the maximum are cut:
        // 5000 becomes 1000.
        assertEquals(10, new WebPage(1, null).getPageSize());
        assertEquals(10, new WebPage(1, -5).getPageSize());
        assertEquals(0, new WebPage(1, 0).getPageSize());
        assertEquals(20, new WebPage(1, 20).getPageSize());
        assertEquals(1000, new WebPage(1, 5000).getPageSize());

        WebPage page = new WebPage(1, 100);
        // After the maximum is lowered to 50, the size of 100 reads back as 50.
        page.resetPageMax(50);
        assertEquals(50, page.getPageSize());
    }

    @Test
    void paginationIsOffOnlyForNullOrZeroPageNo() {
        // Only a null or zero page number turns paging off; -1 keeps it on.
        assertFalse(new WebPage().isPagination());
        assertFalse(new WebPage(0, 10).isPagination());
        assertTrue(new WebPage(1, 10).isPagination());
        assertTrue(new WebPage(-1, 10).isPagination());
    }
}
