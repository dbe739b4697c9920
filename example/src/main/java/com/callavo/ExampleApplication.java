/*
 * Boots the example service as a Spring Boot application, and @EnableFeignClients turns annotated
 * interfaces such as GoodsServiceClient into injectable HTTP clients.
 */
package com.callavo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * 示例服务: 位于com.callavo包下, 组件扫描即可加载公共库的bean
 */
@SpringBootApplication
@EnableFeignClients
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
