/*
 * Maps certificate type codes 0 to 2 to constants with Chinese descriptions, and finds a constant
 * by code with a linear scan.
 */
package com.callavo.enums;

public enum CertificateTypeEnum {
    /**
     * 证件类型
     */
    ID_CARD(0, "中国大陆居民二代身份证"),
    TAIWAN_RESIDENCE_PERMIT(1, "台湾居民居住证"),
    HK_MACAU_RESIDENCE_PERMIT(2, "港澳居民居住证"),
    ;

    private Integer type;
    private String desc;

    CertificateTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static CertificateTypeEnum getEnum(Integer type) {
        for (CertificateTypeEnum anEnum : values()) {
            // The constant's code is the receiver of equals, so a null argument matches nothing;
            // null and unknown codes both return null.
            if (anEnum.getType().equals(type)) {
                return anEnum;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
