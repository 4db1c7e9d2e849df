/*
 * Holds paging parameters and clamps the page size into a usable range when it is read. pageMax
 * caps a single read and can be changed with resetPageMax.
 */
package org.aj.base.page;

import java.io.Serializable;

/**
 * 分页信息
 */
public class WebPage  implements Serializable {
    private static final long serialVersionUID = 2455369012407661850L;

	/**
	 * 当前页
	 */
	private Integer pageNo;

	/**
	 * 分页大小
	 */
	private Integer pageSize;





	/**=下面是特殊需求=**/
	/**
	 * 同一次读写允许最大读写数
	 */
	private Integer pageMax = 1000;

	public Integer getPageMax() {
		return pageMax;
	}

	/**=下面是特殊需求=**/


	/**
	 * 当前页
	 */
	public Integer getPageNo() {
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	/**
	 * 分页大小，为空或负数时取 10，不超过 pageMax
	 */
	public Integer getPageSize() {
		// Reading the size also writes the corrected value back. With the default cap, a null or
		// negative size becomes 10 and 5000 becomes 1000. Zero passes through unchanged.
		if (null == pageSize || pageSize < 0) {
			pageSize = 10;
		}
		pageSize=pageSize>this.getPageMax()?this.getPageMax():pageSize;
		return pageSize;
	}

	/**
	 * 重新设定pageMax
	 * @param pageMax
	 */
	public void resetPageMax(Integer pageMax){
		this.pageMax=pageMax;
	}


	public WebPage(Integer pageNo, Integer pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	public WebPage() {
	}

	/**
	 * 是否分页
	 */
	public boolean isPagination() {
		// Paging applies only when a page number is set and non-zero, so a negative number still
		// counts as paging.
		if (null != this.pageNo && 0 != this.pageNo) {
			return true;
		}
		return false;
	}

}
