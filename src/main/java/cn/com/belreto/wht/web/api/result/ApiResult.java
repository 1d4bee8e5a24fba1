package cn.com.belreto.wht.web.api.result;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Common envelope of every server answer: success flag and, on failure, the message.
 */
@Getter
@Setter
@ToString
public class ApiResult implements Serializable {
    private boolean success;
    private String errMsg;

    public ApiResult() {
    }

    public ApiResult(boolean success, String errMsg) {
        this.success = success;
        this.errMsg = errMsg;
    }
}
