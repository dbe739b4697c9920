/*
 * Checks the lookup helpers of several enums: a known code returns its constant, while an unknown
 * or null code returns null, except GeneralPosterEnum.getByCode, which throws on null.
 */
package com.callavo.enums;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatNullPointerException;

import org.junit.jupiter.api.Test;

class EnumLookupTest {

    @Test
    void certificateLookupNamesTheRightPermit() {
        assertThat(CertificateTypeEnum.getEnum(1).getDesc()).isEqualTo("台湾居民居住证");
        assertThat(CertificateTypeEnum.getEnum(2).getDesc()).isEqualTo("港澳居民居住证");
        // Unknown codes give null rather than an exception, so callers must check the result.
        assertThat(CertificateTypeEnum.getEnum(9)).isNull();
        assertThat(CertificateTypeEnum.getEnum(null)).isNull();
    }

    @Test
    void statusLookups() {
        assertThat(UserStatusEnum.getEnum(1)).isEqualTo(UserStatusEnum.FREEZE);
        assertThat(UserStatusEnum.getEnum(2)).isNull();
        assertThat(UserStatusEnum.getEnum(null)).isNull();
        assertThat(UserShopStatusEnum.getEnum(2)).isEqualTo(UserShopStatusEnum.CLOSE);
        assertThat(UserShopStatusEnum.getEnum(3)).isNull();
        assertThat(UserShopStatusEnum.getEnum(null)).isNull();
    }

    @Test
    void codeLookups() {
        assertThat(QRCodeBusTypeEnum.fromCode(2)).isEqualTo(QRCodeBusTypeEnum.goods_share);
        assertThat(QRCodeBusTypeEnum.fromCode(3)).isNull();
        assertThat(GeneralPosterEnum.getByCode(4)).isEqualTo(GeneralPosterEnum.MY_TOOLS);
        assertThat(GeneralPosterEnum.getByCode(5)).isNull();
        // Unlike the other lookups, a null code here fails with a NullPointerException instead of
        // returning null.
        assertThatNullPointerException().isThrownBy(() -> GeneralPosterEnum.getByCode(null));
    }
}
