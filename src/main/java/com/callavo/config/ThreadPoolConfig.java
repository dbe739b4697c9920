/*
 * Defines the scheduled executor that AsyncManager runs its tasks on.
 */
package com.callavo.config;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 线程池配置
 */
@Configuration
public class ThreadPoolConfig {

    /**
     * 核心线程池大小
     */
    private static final int CORE_POOL_SIZE = 50;

    /**
     * 执行周期性或定时任务, 供AsyncManager使用; 容器关闭时shutdown
     */
    @Bean(name = "scheduledExecutorService")
    protected ScheduledExecutorService scheduledExecutorService() {
        // A ScheduledThreadPoolExecutor keeps exactly the core size of 50 threads and queues
        // further tasks in an unbounded queue instead of rejecting them.
        return new ScheduledThreadPoolExecutor(CORE_POOL_SIZE);
    }
}
