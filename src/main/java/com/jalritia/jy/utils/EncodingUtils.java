/*
 * Renders text as a QR code bitmap, can stamp a logo in its center, and writes the result to a
 * file as JPEG at quality 100. The ZXing bit matrix is turned pixel by pixel into opaque black and
 * white, and a Canvas then draws the logo over the middle. The boolean result reports success:
 * empty content, an encoding error or a write error each give false.
 */
package com.jalritia.jy.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 生成带中间logo的二维码图片
 */
public class EncodingUtils {

    /**
     * @return true 二维码已按JPEG写入filePath
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logo, String filePath) {
        // Null or empty content returns false before any encoding or file access.
        if (content == null || "".equals(content)) {
            return false;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 最高容错，中间盖上logo仍可识别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Pixels are stored row by row, so pixel (x, y) sits at y * widthPix + x; for
                    // width 300 the point (4, 2) lands at index 604.
                    pixels[y * widthPix + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logo != null) {
                // logo占二维码宽高的1/5，居中
                int logoW = widthPix / 5, logoH = heightPix / 5;
                // Example: a 500x500 code gives a 100x100 logo whose top-left corner is at (200,
                // 200).
                int left = (widthPix - logoW) / 2, top = (heightPix - logoH) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoW, top + logoH), null);
            }
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                // This returns compress's own result, so a failed encode to the stream still
                // yields false; try-with-resources closes the stream either way.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (WriterException | IOException e) {
            Log.d("Hao", "生成二维码失败==" + e);
        }
        return false;
    }
}
