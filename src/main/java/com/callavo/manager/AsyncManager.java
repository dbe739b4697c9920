/*
 * A single shared instance that passes TimerTasks to the ScheduledExecutorService bean taken from
 * Spring, by default after a 10 ms delay.
 */
package com.callavo.manager;

import com.callavo.utils.SpringUtils;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 异步任务管理器
 */
public class AsyncManager {
    /**
     * 操作延迟毫秒
     */
    private final int OPERATE_DELAY_TIME = 10;

    /**
     * 定时异步任务线程池
     */
    private final ScheduledExecutorService executor = SpringUtils.getBean(ScheduledExecutorService.class);

    private AsyncManager() {

    }

    /**
     * Creating this instance at class load runs the bean lookup, so the Spring context must
     * already hold a ScheduledExecutorService before me() is first called.
     */
    private static AsyncManager me = new AsyncManager();

    public static AsyncManager me() {
        return me;
    }


    /**
     * 执行任务
     *
     * @param task 任务
     */
    public void execute(TimerTask task) {
        execute(task, OPERATE_DELAY_TIME, TimeUnit.MILLISECONDS);
    }

    /**
     * 执行任务
     *
     * @param task 任务
     */
    public void execute(TimerTask task, Integer delayTime, TimeUnit timeUnit) {
        // TimerTask is a Runnable, so the executor runs its run() once after the delay.
        executor.schedule(task, delayTime, timeUnit);
    }

}
