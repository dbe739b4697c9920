/*
 * Lists the status codes and default messages used in JSON results; JsonResult.isOk compares
 * against SUCCESS, and the global exception handler picks codes such as VALIDATE_FAILED, FORBIDDEN
 * or UNKOWN_ERROR from here.
 */
package com.callavo.enums;

import com.callavo.exception.ExceptionHandler;

/**
 * @description 接口返回状态码 枚举类
 */
public enum ExceptionCodeEnum implements ExceptionHandler {
    SUCCESS(200, "操作成功"),
    VALIDATE_FAILED(400, "参数检验失败"),
    UNAUTHORIZED(401, "暂未登录或登录已经过期"),
    FORBIDDEN(403, "没有相关权限"),
    API_NOT_FOUND(404, "接口不存在"),
    PRAM_NOT_MATCH(412, "参数不匹配"),
    UNKOWN_ERROR(500, "未知错误"),
    ;

    /**
     * Set only by the constructor; callers read it through ExceptionHandler.getStatus.
     */
    private long status;
    private String msg;

    ExceptionCodeEnum(long status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    @Override
    public long getStatus() {
        return status;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
