/*
 * Turns a decimal string of Unix seconds into year-to-minute text in the default time zone.
 */
package com.jalritia.jy.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化
 */
public class ExitUtils {

    public static String timet(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        int i = Integer.parseInt(time);
        // The long 1000L keeps the millisecond product from overflowing int.
        String times = sdr.format(new Date(i * 1000L));
        return times;
    }
}
