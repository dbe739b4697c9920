/*
 * Keeps the Spring context in a static field so code not created by Spring can look up beans by
 * type.
 */
package com.callavo.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * spring工具类 方便在非spring管理环境中获取bean
 */
@Component
public class SpringUtils implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        // Spring calls this while creating the bean, writing the static field from an instance
        // method; until then applicationContext is null.
        SpringUtils.applicationContext = applicationContext;
    }

    /**
     * 获取类型为requiredType的对象
     */
    public static <T> T getBean(Class<T> requiredType) {
        // Fails with a NullPointerException if called before the context is set, and Spring throws
        // if no bean or more than one bean matches the type.
        return applicationContext.getBean(requiredType);
    }
}
