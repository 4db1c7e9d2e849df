/*
 * Checks the batch tally. Success is derived as total minus failed, and hasAllFail holds when the
 * two counts are equal. Fail records are kept in a list apart from the counts.
 */
package org.aj.base.pojo.bo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.aj.base.web.response.ResponseResult;
import org.junit.jupiter.api.Test;

class BatchBaseBoTest {

    @Test
    void successIsTotalLessFailed() {
        BatchBaseBo<String> batch = new BatchBaseBo<>();
        batch.setTotalNum(10);
        batch.setFailNum(3);
        assertEquals(7, batch.getSuccessNum());
        assertTrue(batch.hasFail());
        assertFalse(batch.hasAllFail());
    }

    @Test
    void allFailWhenCountsAreEqualZeroIncluded() {
        BatchBaseBo<String> batch = new BatchBaseBo<>();
        // A new batch has both counts at 0, so it already counts as all failed while hasFail is
        // false.
        assertTrue(batch.hasAllFail());
        assertFalse(batch.hasFail());
        batch.setTotalNum(2);
        batch.setFailNum(2);
        assertTrue(batch.hasAllFail());
        assertEquals(0, batch.getSuccessNum());
    }

    @Test
    void addFailRecordFillsListWithoutCounting() {
        BatchBaseBo<String> batch = new BatchBaseBo<>();
        ResponseResult<String> one = ResponseResult.error("bad", "a");
        ResponseResult<String> two = ResponseResult.error("bad", "b");
        ResponseResult<String> three = ResponseResult.error("bad", "c");
        // addFailRecord takes one result or a list and appends in call order; failNum is not
        // changed by it.
        batch.addFailRecord(one);
        batch.addFailRecord(Arrays.asList(two, three));
        assertEquals(Arrays.asList(one, two, three), batch.getFailList());
        assertEquals(0, batch.getFailNum());
    }
}
