/*
 * Renders a string as a 150 by 150 QR code bitmap with ZXing. It uses the highest error-correction
 * level, UTF-8 text and a one-module margin. The bit matrix is copied into an ARGB pixel array and
 * turned into a Bitmap. A WriterException is logged and makes the method return null.
 */
package com.briderix.pie.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {

    public static Bitmap createQrCode(String text) {

        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);

        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(
                    text, BarcodeFormat.QR_CODE, 150, 150, hints);

            int bitMatrixWidth = bitMatrix.getWidth();
            int bitMatrixHeight = bitMatrix.getHeight();

            // Java zero-fills the array, so every pixel starts fully transparent.
            int[] pixelArray = new int[bitMatrixWidth * bitMatrixHeight];

            // 只绘制黑色点，其余像素保持透明
            for (int y = 0; y < bitMatrixHeight; y++) {
                int offset = y * bitMatrixWidth;
                for (int x = 0; x < bitMatrixWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixelArray[offset + x] = 0xff000000;
                    }
                }
            }

            // ARGB_8888 keeps the alpha channel, so light modules stay see-through over whatever
            // lies behind the image.
            bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixelArray, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}
