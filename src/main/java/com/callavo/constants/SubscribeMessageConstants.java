package com.callavo.constants;

/**
 * @description: 消息订阅的参数名称 Constants
 */
public class SubscribeMessageConstants {
    /**
     * 订阅事件的名称key
     */
    public static final String SUBSCRIBE_EVENT_KEY = "subscribe_event:";

    /**
     * 订阅预售商品key
     */
    public static final String SUBSCRIBE_PRE_SALE_GOODS_KEY = "pre_sale_goods:";

    /**
     * 订阅事件的id key
     */
    public static final String SUBSCRIBE_EVENT_ID_KEY = "subscribe_event_id:";
}
