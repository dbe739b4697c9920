/*
 * Builds TimerTask objects that, when run, store a successful JsonResult in Redis as JSON under a
 * key with an expiry; a failed result gets a task that does nothing. Callers hand the task to a
 * scheduler, so the write happens later, off the calling thread.
 */
package com.callavo.factory;

import com.callavo.constants.RestApiCacheConstants;
import com.callavo.utils.JsonResult;
import com.callavo.utils.JsonUtils;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * 异步工厂（产生任务用）
 */
public class AsyncFactory {
    private static final Logger logger = LoggerFactory.getLogger(AsyncFactory.class);

    /**
     * 重置缓存, key有效期为5分钟
     */
    public static final TimerTask restCache(final RedisTemplate redisTemplate, final String key, final JsonResult val) {
        // The default constant is always read as minutes.
        return restCache(redisTemplate, key, val, RestApiCacheConstants.DEFAULT_TTl, TimeUnit.MINUTES);
    }

    /**
     * 重置缓存, key有效期由ttl和timeUnit指定; 结果非成功时返回空任务
     */
    public static final TimerTask restCache(final RedisTemplate redisTemplate, final String key, final JsonResult val, final Long ttl, final TimeUnit timeUnit) {
        // val must not be null; only results where isOk() holds are cached, so an error response
        // never overwrites a cached value.
        if(val.isOk()) {
            return new TimerTask() {
                @Override
                public void run() {
                    // val is turned into JSON when the task runs, not when it is built, so any
                    // change made to val before then is what gets stored.
                    redisTemplate.opsForValue().set(key, JsonUtils.objectToJson(val), ttl, timeUnit);
                    logger.info("异步缓存:key:{},value:{}", key, val);
                }
            };
        }
        // A task is always returned, so callers can submit it without a null check.
        return emptyTask();
    }

    /**
     * 空任务
     */
    public static final TimerTask emptyTask() {
        return new TimerTask() {
            @Override
            public void run() {

            }
        };
    }

}
