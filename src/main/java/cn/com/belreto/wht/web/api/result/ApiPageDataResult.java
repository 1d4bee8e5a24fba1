/*
 * Result wrapper for paged data: it passes the list, success flag and error message to the parent
 * result and adds the total record count.
 */
package cn.com.belreto.wht.web.api.result;

import java.util.List;

public class ApiPageDataResult<T> extends ApiDataResult<List<T>> {

    private int totalCount;
    
    public ApiPageDataResult(boolean isSuccess, int totalCount, List<T> resultData, String errMsg) {
    	super(isSuccess, resultData, errMsg);
    	this.totalCount = totalCount;
    }
    
    public ApiPageDataResult(int totalCount, List<T> resultData) {
    	super(resultData);
    	this.totalCount = totalCount;
    }
    
    /**
     * The error-only constructor leaves totalCount at its default of 0.
     */
    public ApiPageDataResult(String errMsg) {
    	super(errMsg);
    }
    
	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
