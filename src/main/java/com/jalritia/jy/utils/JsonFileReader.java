/*
 * Reads a whole asset file as UTF-8 text, line by line, and returns it as one string.
 */
package com.jalritia.jy.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取assets下的文本文件（UTF-8）
 */
public class JsonFileReader {

    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = br.readLine()) != null) {
                // Each line gets a '\n' appended, so "a\r\nb" comes back as "a\nb\n". On an
                // IOException the error is logged and the text read so far is returned, which is
                // empty if the open failed.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            Log.d("Hao", "读取" + fileName + "失败==" + e);
        }
        return sb.toString();
    }
}
