/*
 * Signs a string by taking its lowercase hex MD5; null is hashed as the empty string.
 */
package com.talrirel.mobilepaybygopay_wap;

import com.jalritia.jy.utils.MD5Encrypt;

/**
 * 收银台签名：对签名串取MD5（小写十六进制）
 */
public class SignUtils {

    public static String sign(String content) {
        return MD5Encrypt.getMD5(content == null ? "" : content);
    }
}
