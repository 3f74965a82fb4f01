package com.zenbenex.beeman.ui.regist.bdface;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the face-verification screens: a plain activity (each screen sets its own content view) that
 * keeps the screen on while it is shown, since face capture must not be cut off by the screen timeout.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
