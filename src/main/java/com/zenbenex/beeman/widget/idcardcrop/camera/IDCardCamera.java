package com.zenbenex.beeman.widget.idcardcrop.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * 身份证拍照: opens the camera for one side of the ID card; the photo comes back to the activity's
 * onActivityResult with the side as request code, RESULT_CODE as result code and its file path in
 * the data (read it with getImagePath).
 */
public class IDCardCamera {
    public static final int RESULT_CODE = 0x11;
    static final String TAKE_TYPE = "take_type";
    static final String IMAGE_PATH = "image_path";

    private Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /**
     * @param type 1 front, 2 back; also the request code of the result
     */
    public void openCamera(int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        activity.startActivityForResult(intent, type);
    }

    public static String getImagePath(Intent data) {
        return data != null ? data.getStringExtra(IMAGE_PATH) : "";
    }
}
