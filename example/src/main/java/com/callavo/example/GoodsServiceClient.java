/*
 * Declares the Feign client whose only call, GET /echo-trace, goes to localhost on this service's
 * own server.port, so the request loops back to GoodsController.
 */
package com.callavo.example;

import com.callavo.constants.ServiceForwardConstants;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 商品服务的openFeign客户端; 示例中指向本服务自身
 */
@FeignClient(name = ServiceForwardConstants.GOODS_SERVICE_NAME, url = "http://localhost:${server.port}")
public interface GoodsServiceClient {

    @GetMapping("/echo-trace")
    String echoTrace();
}
