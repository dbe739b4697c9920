/*
 * Holds the pieces for forwarding calls between services: an http scheme prefix, the GET method
 * name and two service names.
 */
package com.callavo.constants;

/**
 * @description: 服务间转发的方法常量
 */
public class ServiceForwardConstants {
    public static final String PROTOCOL_HTTP = "http://";
    public static final String GET_METHOD = "GET";
    public static final String GOODS_SERVICE_NAME = "mall-goods-service";
    public static final String USER_SERVICE_NAME = "mall-user-service";
}
