/*
 * Holds a default TTL value and two cache key templates; each %s follows the key name with no
 * separator, so formatting the invite key with 42 gives USER_REST_CACHE:INVITE_LOG_LIST42.
 */
package com.callavo.constants;

public class RestApiCacheConstants {
    public static final long DEFAULT_TTl = 5L;
    /**
     * 用户最近浏览记录
     */
    public static final String USER_REST_VISIT_LOG_LIST_KEY = "USER_REST_CACHE:VISIT_LOG_LIST%s";

    /**
     * 用户邀请记录缓存
     */
    public static final String USER_REST_INVITE_LOG_LIST_KEY = "USER_REST_CACHE:INVITE_LOG_LIST%s";
}
