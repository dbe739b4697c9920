/*
 * Converts objects to JSON strings with one shared Jackson mapper.
 */
package com.callavo.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.SneakyThrows;

/**
 * JSON工具类
 */
public class JsonUtils {

    /**
     * Shared by all calls; an ObjectMapper can be used concurrently once configured.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * 将对象转换成JSON字符串
     */
    @SneakyThrows
    public static String objectToJson(Object data) {
        // @SneakyThrows rethrows a JsonProcessingException unchecked and unwrapped, so callers get
        // no checked exception to handle.
        return MAPPER.writeValueAsString(data);
    }
}
