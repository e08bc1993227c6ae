/*
 * Identifies each platform and serves as the key for PlatformConfig.configs.
 */
package com.veltalin.social;

import java.io.Serializable;

public enum PlatformType implements Serializable {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA_WB,
    ALIPAY;

    private PlatformType(){}
}
