/*
 * Lets layouts bind an image URL to an ImageView through the app:image attribute, loading it with
 * Glide.
 */
package com.zenbenex.beeman.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;

public class ImageBindingAdapter {


    /**
     * 设置 ImageView 图片 app:image="@{`http://www.baidu.com/xxxx.png`}"
     *
     * @param imageView 显示图片的 view
     * @param url       图片链接
     */
    @BindingAdapter(value = "image")
    public static void setImage(ImageView imageView, String url) {
        // Glide is tied to the application context, so the request is not bound to an activity
        // lifecycle; default_bg is shown while loading and on failure.
        Glide.with(MyApplication.getInstance()).load(url)
                .error(R.mipmap.default_bg)
                .placeholder(R.mipmap.default_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
