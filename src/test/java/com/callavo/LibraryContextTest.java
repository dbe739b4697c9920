/*
 * Starts a full Spring context against a live Redis and checks that the library's beans work
 * together: the async result cache, the Feign trace header and environment-driven OSS keys. The
 * test properties give the OSS keys known values, and tests that alter shared state undo it so the
 * cached context stays the same.
 */
package com.callavo;

import static org.assertj.core.api.Assertions.assertThat;

import com.callavo.config.HuaweiOssConfig;
import com.callavo.enums.ExceptionCodeEnum;
import com.callavo.factory.AsyncFactory;
import com.callavo.manager.AsyncManager;
import com.callavo.utils.JsonResult;
import feign.RequestInterceptor;
import feign.RequestTemplate;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * 公共库的bean在spring容器中协同工作, 缓存用真实的Redis(127.0.0.1:6379)
 */
@SpringBootTest(properties = {"huawei.client.oss.accessKey.id=ak-1", "huawei.client.oss.accessKey.secret=sk-1"})
class LibraryContextTest {

    // A nested configuration class is what @SpringBootTest boots; its package com.callavo sets
    // where component scanning starts.
    @SpringBootApplication
    static class TestApplication {
    }

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private HuaweiOssConfig huaweiOssConfig;

    @Autowired
    private ConfigurableEnvironment environment;

    @Autowired
    private RequestInterceptor feignTraceInterceptor;

    @Test
    void cachesOnlyOkResultsWithFiveMinuteTtl() throws Exception {
        // Deleting both keys first means leftovers from an earlier run cannot pass the checks.
        String okKey = "TEST_REST_CACHE:ok", failedKey = "TEST_REST_CACHE:failed";
        stringRedisTemplate.delete(okKey);
        stringRedisTemplate.delete(failedKey);
        JsonResult<String> ok = JsonResult.build(ExceptionCodeEnum.SUCCESS.getStatus(), ExceptionCodeEnum.SUCCESS.getMsg());
        ok.setData("goods-1");

        // The write happens on another thread, so the loop polls every 20 ms for up to 5 seconds
        // before asserting.
        AsyncManager.me().execute(AsyncFactory.restCache(stringRedisTemplate, okKey, ok));
        long deadline = System.currentTimeMillis() + 5000;
        while (!stringRedisTemplate.hasKey(okKey) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertThat(stringRedisTemplate.opsForValue().get(okKey))
                .isEqualTo("{\"status\":200,\"msg\":\"操作成功\",\"data\":\"goods-1\"}");
        // A key without expiry reports -1 and a missing key -2, so a value from 1 to 300 proves a
        // TTL of at most five minutes was set.
        assertThat(stringRedisTemplate.getExpire(okKey, TimeUnit.SECONDS)).isBetween(1L, 300L);

        JsonResult<String> failed = JsonResult.build(ExceptionCodeEnum.UNKOWN_ERROR.getStatus(), "x");
        // run() is called directly on this thread, so the absence check right after it cannot race
        // with the write.
        AsyncFactory.restCache(stringRedisTemplate, failedKey, failed).run();
        assertThat(stringRedisTemplate.hasKey(failedKey)).isFalse();
    }

    @Test
    void feignCallsCarryTheMdcTraceId() {
        RequestTemplate withTrace = new RequestTemplate();
        // The interceptor reads MDC at apply time on the calling thread, so the id is set only
        // around that call and cleared after.
        MDC.put("traceId", "t-42");
        try {
            feignTraceInterceptor.apply(withTrace);
        } finally {
            MDC.clear();
        }
        assertThat(withTrace.headers().get("traceId")).containsExactly("t-42");

        RequestTemplate withoutTrace = new RequestTemplate();
        feignTraceInterceptor.apply(withoutTrace);
        // With no trace id in MDC, the header must be absent, not present with an empty value.
        assertThat(withoutTrace.headers()).doesNotContainKey("traceId");
    }

    @Test
    void ossKeysFollowTheEnvironment() {
        assertThat(huaweiOssConfig.getAccessKeyId()).isEqualTo("ak-1");
        assertThat(huaweiOssConfig.getAccessKeySecret()).isEqualTo("sk-1");
        // A property source added first overrides the test property, so getting ak-2 shows the
        // config reads the environment on every call.
        environment.getPropertySources().addFirst(new MapPropertySource("changed",
                Map.of("huawei.client.oss.accessKey.id", "ak-2")));
        try {
            assertThat(huaweiOssConfig.getAccessKeyId()).isEqualTo("ak-2");
        } finally {
            // Removing the source restores ak-1 for other tests sharing the cached context.
            environment.getPropertySources().remove("changed");
        }
    }
}
