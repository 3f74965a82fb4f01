/*
 * Binds one list row per RecommendResultBean: the name and phone as text, and the headimg URL
 * loaded into the cover image through Glide.
 */
package com.zenbenex.beeman.ui.mine.recommend.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.RecommendResultBean;

import java.util.List;

public class MyRecommendAdapter extends BaseQuickAdapter<RecommendResultBean, BaseViewHolder> {
    public MyRecommendAdapter(int layoutResId, List<RecommendResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendResultBean mainBean) {
        helper.setText(R.id.tv_title, mainBean.getUsername());
        // setVisible(false) makes tv_state INVISIBLE, so it still takes up its space in the row.
        helper.setVisible(R.id.tv_state, false);
        helper.setText(R.id.tv_phone, mainBean.getPhone());
        // default_bg shows while the image loads and when loading fails; DiskCacheStrategy.ALL
        // caches both the source and the resized image on disk.
        Glide.with(getContext()).load(mainBean.getHeadimg())
                .error(R.mipmap.default_bg)
                .placeholder(R.mipmap.default_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.cover));
    }

}
