/*
 * Runtime exception that carries the status and message the caller should see;
 * GlobalExceptionHandlerTest expects both returned unchanged, e.g. 601 with its message.
 */
package com.callavo.exception;

import lombok.Getter;

/**
 * 接口异常, 携带返回给调用方的状态码和消息
 */
@Getter
public class ApiException extends RuntimeException {

    private final long status;

    private final String msg;

    public ApiException(long status, String msg) {
        super(msg);
        this.status = status;
        this.msg = msg;
    }

    public ApiException(long status, String msg, Throwable cause) {
        super(msg, cause);
        this.status = status;
        this.msg = msg;
    }
}
