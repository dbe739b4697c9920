package com.callavo.exception;

/**
 * 异常处理程接口
 */
public interface ExceptionHandler {

    /**
     * 返回异常状态码
     */
    long getStatus();

    /**
     * 返回异常消息
     */
    String getMsg();
}
