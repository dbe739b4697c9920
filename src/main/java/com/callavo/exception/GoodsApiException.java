/*
 * An ApiException raised for goods service calls, keeping the same status and message fields.
 */
package com.callavo.exception;

/**
 * 商品服务接口异常
 */
public class GoodsApiException extends ApiException {

    public GoodsApiException(long status, String msg) {
        super(status, msg);
    }

    public GoodsApiException(long status, String msg, Throwable cause) {
        super(status, msg, cause);
    }
}
