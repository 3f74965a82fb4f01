/*
 * Starts the system image capture intent and, when it returns a thumbnail bitmap in the result
 * extras, saves it as a JPEG under the app's files and finishes with IDCardCamera.RESULT_CODE and
 * the file path. Any other outcome finishes without setting a result, so the caller gets the
 * default cancelled code.
 */
package com.zenbenex.beeman.widget.idcardcrop.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Takes the ID card photo with the device's camera app and hands the saved file back to the caller
 * of IDCardCamera with IDCardCamera.RESULT_CODE. It shows nothing itself.
 */
public class CameraActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launches the camera only on first creation, not again when the activity is recreated.
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "未找到相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap != null) {
            int type = getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, 1);
            File dir = new File(getFilesDir(), "image");
            dir.mkdirs();
            // TAKE_TYPE 1 names the file as the front side and any other value as the back; the
            // millisecond stamp keeps successive photos from sharing a name.
            File file = new File(dir, (type == 1 ? "idcard_front_" : "idcard_back_") + System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                // The result is set only after the file is written and closed; a failure shows a
                // toast and leaves no result.
                setResult(IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.IMAGE_PATH, file.getAbsolutePath()));
            } catch (Exception e) {
                Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
