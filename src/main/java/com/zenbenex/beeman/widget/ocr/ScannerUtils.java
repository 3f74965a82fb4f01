// Stand-in for the ID-card text recognition engine (not served): every photo is reported as not recognised
// (null), so the caller keeps the photo and uploads it, and the name and number are typed in by hand.
package com.zenbenex.beeman.widget.ocr;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 身份证识别.
 */
public class ScannerUtils {

    public static Result decodeIdCard(Context context, Bitmap bitmap) {
        return null;
    }
}
