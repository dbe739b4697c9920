/*
 * Enumerates poster placement types with codes 1 to 4 and display messages, and resolves a code
 * back to its constant.
 */
package com.callavo.enums;

/**
 * @description 一般性海报 枚举类
 */
public enum GeneralPosterEnum {
    BANNER_POSTER(1, "首页资源位"),
    QUICK_LINK_AREA(2, "金刚区/瓷片区"),
    GENERAL_COLUMN(3, "通栏区"),
    MY_TOOLS(4, "我的工具"),
    ;

    private Integer code;

    private String msg;

    GeneralPosterEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static GeneralPosterEnum getByCode(Integer code) {
        for(GeneralPosterEnum posterType : values()) {
            // equals is called on the argument, so a null code throws NullPointerException instead
            // of returning null; an unmatched code such as 5 returns null.
            if(code.equals(posterType.getCode())) {
                return posterType;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Enum constants are shared across the JVM, so a change made here alters every later getCode
     * result and getByCode lookup.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
