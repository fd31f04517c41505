package com.valmetor.cap.bean;

/**
 * 分页的数据外壳：currentPage 为页码（从 1 开始），perPageCount 为每页条数。
 */
public class MoguPageData<T> extends MoguData<T> {

	private Integer currentPage;
	private int perPageCount;

	public Integer getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public void setPerPageCount(int perPageCount) {
		this.perPageCount = perPageCount;
	}
}
