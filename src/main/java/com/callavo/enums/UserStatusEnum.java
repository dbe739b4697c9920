/*
 * Maps user status codes 0 normal and 1 frozen to constants, with a lookup returning null for null
 * or unknown codes.
 */
package com.callavo.enums;

import java.util.Objects;

public enum UserStatusEnum {
    NORMAL(0, "正常"),
    FREEZE(1, "冻结"),
    ;

    private Integer status;
    private String desc;

    UserStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public static UserStatusEnum getEnum(Integer status) {
        if (Objects.isNull(status)) {
            return null;
        }
        for (UserStatusEnum anEnum : values()) {
            // Boxed values are compared by value; getEnum(1) returns FREEZE, while getEnum(2) ends
            // the loop and returns null.
            if (anEnum.getStatus().equals(status)) {
                return anEnum;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
