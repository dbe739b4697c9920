/*
 * Holds a single key prefix ending in a colon, for poster type keys.
 */
package com.callavo.common;

/**
 * @description 一般性海报配置 Constants
 */
public class GeneralPosterConstants {
    public static final String POSTER_TYPE_KEY = "poster_type:";
}
