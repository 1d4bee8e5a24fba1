/*
 * Wraps a typed data payload in the success and error envelope; the one-argument constructors
 * build either a success carrying data or a failure carrying only a message.
 */
package cn.com.belreto.wht.web.api.result;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * An answer that carries data.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ApiDataResult<T> extends ApiResult {
    private T data;

    public ApiDataResult(boolean isSuccess, T resultData, String errMsg) {
        super(isSuccess, errMsg);
        this.data = resultData;
    }

    public ApiDataResult(T resultData) {
        this(true, resultData, null);
    }

    public ApiDataResult(String errMsg) {
        this(false, null, errMsg);
    }
}
