/*
 * Supplies object storage access credentials, read from the Spring environment on every getter
 * call rather than kept from startup.
 */
package com.callavo.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

/**
 * @description: 华为云对象存储配置
 */
@Component
@RefreshScope
@Configuration
public class HuaweiOssConfig {

    @Autowired
    private ConfigurableApplicationContext configurableApplicationContext;

    /**
     * 华为云访问密钥ID
     */
    private String accessKeyId;

    /**
     * 华为云访问密钥
     */
    private String accessKeySecret;

    public String getAccessKeyId() {
        // Each call overwrites the field with the current property value, so a value passed to the
        // setter is replaced on the next get; an unset property yields null.
        return accessKeyId = configurableApplicationContext.getEnvironment().getProperty("huawei.client.oss.accessKey.id");
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        // Same pattern as the key ID, so a changed environment value is returned on the next call.
        return accessKeySecret = configurableApplicationContext.getEnvironment().getProperty("huawei.client.oss.accessKey.secret");
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }
}
