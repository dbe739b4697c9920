/*
 * Copies the traceId value from the current thread's MDC into an outgoing Feign request header of
 * the same name, so the receiving service can log the same trace id.
 */
package com.callavo.interceptor;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.slf4j.MDC;
import org.springframework.context.annotation.Configuration;

/**
 * openFeign调用时追踪id随之传递
 */
@Configuration
public class FeignTraceInterceptor implements RequestInterceptor {
    private static final String TRACE_ID = "traceId";

    @Override
    public void apply(RequestTemplate requestTemplate) {
        requestTemplate.header(TRACE_ID, MDC.get(TRACE_ID));
    }
}
