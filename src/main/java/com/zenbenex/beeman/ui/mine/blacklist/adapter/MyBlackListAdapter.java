package com.zenbenex.beeman.ui.mine.blacklist.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;

import java.util.List;

/**
 * Describe: 黑名单 列表适配器
 */

public class MyBlackListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyBlackListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Each item string is used only as the image source for iv_pic; the title and the rating are
     * fixed texts.
     * While loading, or if loading fails, default_bg is shown.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, "名字");
        helper.setText(R.id.tv_rate, "评分：" + "4.1");
        Glide.with(getContext()).load(item).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
