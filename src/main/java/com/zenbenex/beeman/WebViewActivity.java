/*
 * Shows one of three agreement pages in a WebView, chosen by the integer "type" extra of the
 * launching Intent.
 */
package com.zenbenex.beeman;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.widget.TitleBar;

public class WebViewActivity extends AppCompatActivity {


    WebView web;
    TitleBar bar;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setFullScreen(this);
        // A missing extra reads as 0, which falls through to the last branch: 1 gives the privacy
        // page, 2 the user page, and anything else the merchant sign-up page.
        type = getIntent().getIntExtra("type", 0);
        setContentView(R.layout.activity_webview);
        web = findViewById(R.id.wv);
        bar = findViewById(R.id.title_bar);
        // Lets the title bar's left control close this screen.
        bar.setLeftFinish(this);
        if (type == 1) {
            bar.setTitle("便民跑腿隐私协议");
            web.loadUrl("https://app.example/api/tool/deliver_ysxy");
        } else if (type == 2) {
            bar.setTitle("便民跑腿用户协议");
            web.loadUrl("https://app.example/api/tool/deliver_yhxy");
        } else {
            bar.setTitle("便民跑腿商家入住协议");
            web.loadUrl("http://app.example/api/tool/reg_agreement");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
