/*
 * Tallies a batch of requests. Callers set the total and failure counts and collect failed
 * ResponseResults, and the success count is computed from the two counts.
 */
package org.aj.base.pojo.bo;

import java.util.ArrayList;
import java.util.List;

import org.aj.base.web.response.ResponseResult;

/**
 * 请求的批次记录
 *
 * @param <T>
 */
public class BatchBaseBo<T> {
    /**
     * 请求的总记录
     */
    private int totalNum;
    /**
     * 请求成功的总记录
     */
    private int successNum;
    /**
     * 请求失败的总记录
     */
    private int failNum;
    /**
     * 请求失败的记录
     */
    private List<ResponseResult<T>> failList = new ArrayList<>();


    public int getTotalNum() {
        return totalNum;
    }

    /**
     * The Integer argument is unboxed, so passing null throws NullPointerException.
     */
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public int getSuccessNum() {
        // Computed as total minus failures: 10 total with 3 failed gives 7.
        return this.totalNum-this.failNum;
    }

    public List<ResponseResult<T>> getFailList() {
        return failList;
    }

    public int getFailNum() {
        return failNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    /**
     * Adding failure records does not change failNum, which must be set separately with
     * setFailNum.
     */
    public void addFailRecord(ResponseResult<T> record) {
        this.failList.add(record);
    }

    public boolean hasFail() {
        return this.failNum > 0 ? true : false;
    }
    public boolean hasAllFail() {
        // True whenever the two counts match, including an empty batch where both are 0.
        return this.totalNum== this.failNum ? true : false;
    }

    public void addFailRecord(List<ResponseResult<T>> records) {
        this.failList.addAll(records);
    }
}
