/*
 * Checks phone numbers, Chinese names and resident ID numbers with regular expressions. The ID
 * check also validates the birth date and, for 18-digit numbers, the check character.
 */
package com.jalritia.jy.utils;

/**
 * 手机号、中文、身份证号校验
 */
public class RegexUtils {

    /**
     * 11位大陆手机号
     */
    public static boolean checkMobile(String mobile) {
        // The number must be 1, then a digit from 3 to 9, then nine more digits: 11 digits in all.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 非空且全部为汉字（允许少数民族姓名中的间隔号·）
     */
    public static boolean checkChinese(String chinese) {
        return chinese != null && chinese.matches("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");
    }

    /**
     * 18位（含校验位）或15位居民身份证号
     */
    public static boolean IDCardValidate(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase();
        if (id.matches("^\\d{15}$")) {
            // A 15-digit number holds a two-digit year at positions 6 to 11, read as 19xx, so
            // "850312" becomes "19850312".
            return isDate("19" + id.substring(6, 12));
        }
        if (!id.matches("^\\d{17}[0-9X]$") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int[] quanzhong = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * quanzhong[i];
        }
        // Each of the first 17 digits is multiplied by the weight at its index, and the sum mod 11
        // picks the expected last character; for example, a sum of 13 gives index 2, which is 'X'.
        // The toUpperCase above lets a lowercase x match.
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyyMMdd");
        sdf.setLenient(false);
        try {
            // Non-lenient parsing rejects dates such as 19850230. The date must also not be in the
            // future and its year must be 1900 or later.
            return sdf.parse(yyyyMMdd).getTime() <= System.currentTimeMillis()
                    && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (java.text.ParseException e) {
            return false;
        }
    }
}
