/*
 * Lists QR code business types with int codes 0 to 2 and resolves a code back to its constant.
 */
package com.callavo.enums;

public enum QRCodeBusTypeEnum {
    vip_invite(0),
    shop_share(1),
    goods_share(2),;

    private int code;

    QRCodeBusTypeEnum(int code) {
        this.code = code;
    }


    /**
     * Compares primitive ints with ==, so a code such as 3 or -1 falls through the loop and
     * returns null.
     */
    public static QRCodeBusTypeEnum fromCode(int code) {
        for (QRCodeBusTypeEnum value : values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return null;
    }


    public int getCode() {
        return code;
    }
}
