/*
 * Wraps every API answer as status, message and optional data, and serialises to exactly those
 * three JSON fields.
 */
package com.callavo.utils;

import com.callavo.enums.ExceptionCodeEnum;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

/**
 * 统一的接口返回结果
 */
@Data
public class JsonResult<T> {

    /**
     * 状态码
     */
    private long status;

    /**
     * 提示信息
     */
    private String msg;

    /**
     * 返回数据
     */
    private T data;

    /**
     * Leaves data null; callers set it afterwards, as GoodsController does.
     */
    public static <T> JsonResult<T> build(long status, String msg) {
        JsonResult<T> result = new JsonResult<>();
        result.setStatus(status);
        result.setMsg(msg);
        return result;
    }

    /**
     * 是否成功: 状态码等于SUCCESS的状态码
     */
    @JsonIgnore
    public boolean isOk() {
        // Without @JsonIgnore, Jackson would add an "ok" property, breaking the exact JSON that
        // LibraryContextTest expects.
        return status == ExceptionCodeEnum.SUCCESS.getStatus();
    }
}
