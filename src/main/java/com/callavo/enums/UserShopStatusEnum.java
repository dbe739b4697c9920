/*
 * Maps shop status codes 0 normal, 1 frozen and 2 closed to constants, and looks a constant up by
 * code.
 */
package com.callavo.enums;

import java.util.Objects;

public enum UserShopStatusEnum {
    NORMAL(0, "正常"),
    FREEZE(1, "冻结"),
    CLOSE(2, "关店"),
    ;

    private Integer status;
    private String desc;

    UserShopStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public static UserShopStatusEnum getEnum(Integer status) {
        // A null status returns at once; the loop would also miss it, since the constant's Integer
        // is the receiver of equals.
        if (Objects.isNull(status)) {
            return null;
        }
        for (UserShopStatusEnum anEnum : values()) {
            // Integer.equals compares values, so any boxed 2 matches CLOSE; a code with no match
            // returns null.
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
