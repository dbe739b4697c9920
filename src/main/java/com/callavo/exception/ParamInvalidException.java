/*
 * Signals failed parameter validation as a GoodsApiException whose status is always
 * VALIDATE_FAILED, so only the message and an optional cause vary.
 */
package com.callavo.exception;

import com.callavo.enums.ExceptionCodeEnum;
import lombok.Data;

/**
 * 参数校验失败异常
 */
@Data
public class ParamInvalidException extends GoodsApiException {
    private static final long serialVersionUID = -91096203003708148L;

    public ParamInvalidException(String errorMsg) {
        super(ExceptionCodeEnum.VALIDATE_FAILED.getStatus(), errorMsg);
    }

    /**
     * Keeps the underlying cause so the handler's stack trace log shows where the failure began.
     */
    public ParamInvalidException(String errorMsg, Throwable cause) {
        super(ExceptionCodeEnum.VALIDATE_FAILED.getStatus(), errorMsg, cause);
    }
}
