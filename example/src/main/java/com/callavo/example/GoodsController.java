/*
 * Serves four demo endpoints that exercise the shared library: parameter errors turned into JSON,
 * results cached in Redis in the background, a trace id carried across a Feign call back into this
 * same service, and OSS keys read from configuration.
 */
package com.callavo.example;

import com.callavo.config.HuaweiOssConfig;
import com.callavo.constants.RestApiCacheConstants;
import com.callavo.enums.ExceptionCodeEnum;
import com.callavo.exception.ParamInvalidException;
import com.callavo.factory.AsyncFactory;
import com.callavo.manager.AsyncManager;
import com.callavo.utils.JsonResult;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例接口: 异常返回、结果缓存、追踪id传递、OSS密钥配置
 */
@RestController
public class GoodsController {

    public record Goods(long id, String name) {
    }

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private GoodsServiceClient goodsServiceClient;

    @Autowired
    private HuaweiOssConfig huaweiOssConfig;

    @GetMapping("/goods/{id}")
    public JsonResult<Goods> goods(@PathVariable long id) {
        // Ids of 0 or below end here; GlobalExceptionHandlerTest shows this exception answered as
        // status 400 with this message, so /goods/0 never reaches the cache.
        if (id < 1) {
            throw new ParamInvalidException("商品id必须大于0");
        }
        JsonResult<Goods> result = JsonResult.build(ExceptionCodeEnum.SUCCESS.getStatus(), ExceptionCodeEnum.SUCCESS.getMsg());
        result.setData(new Goods(id, "商品" + id));
        String key = String.format(RestApiCacheConstants.USER_REST_VISIT_LOG_LIST_KEY, id);
        // The cache write runs on the AsyncManager pool, so the response does not wait for Redis;
        // LibraryContextTest expects only results with status 200 to be stored, with a TTL of at
        // most 300 seconds.
        AsyncManager.me().execute(AsyncFactory.restCache(stringRedisTemplate, key, result));
        return result;
    }

    @GetMapping("/trace")
    public String trace(@RequestParam String traceId) {
        // The Feign interceptor copies the MDC traceId into a request header, so
        // /trace?traceId=t-1 returns t-1 through /echo-trace.
        MDC.put("traceId", traceId);
        try {
            return goodsServiceClient.echoTrace();
        } finally {
            // MDC is thread-local, so clearing it keeps this id off the next request handled by
            // the same thread; clear() removes every MDC entry, not only traceId.
            MDC.clear();
        }
    }

    @GetMapping("/echo-trace")
    public String echoTrace(@RequestHeader(value = "traceId", required = false) String traceId) {
        return traceId;
    }

    @GetMapping("/oss")
    public String oss() {
        // The value follows the current environment, as LibraryContextTest shows by overriding the
        // property at runtime.
        return huaweiOssConfig.getAccessKeyId();
    }
}
