package com.zenbenex.beeman.widget.ocr;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 身份证识别. Reading the card needs a text recognition engine, which this build does not
 * include: every photo is reported as not recognised (null). The caller then keeps the photo and
 * the name and number are typed in by hand.
 */
public class ScannerUtils {

    public static Result decodeIdCard(Context context, Bitmap bitmap) {
        return null;
    }
}
