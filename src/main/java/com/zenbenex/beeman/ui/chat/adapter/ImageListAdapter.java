/*
 * Renders the picture strip of the report screen, where each ImageBean is either the add tile or a
 * picked or uploaded file.
 */
package com.zenbenex.beeman.ui.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.ImageBean;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public ImageListAdapter(int layoutResId, List<ImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        // Type 0 is the add placeholder: it shows the add icon and hides the delete button, so it
        // can't be removed.
        if (item.getType() == 0) {
            helper.setImageResource(R.id.iv, R.mipmap.add_pic);
            helper.setGone(R.id.iv_delete, true);
        } else {
            helper.setVisible(R.id.iv_delete, true);
            // Status 1 means the file is still local; any other status loads the remote path. Both
            // loads use default_bg as placeholder and error image, skip the fade and center-crop.
            if (item.getStatus() == 1) {
                //本地
                Glide.with(getContext()).load(item.getLocalPath())
                        .apply( new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_bg)
                                .error(R.mipmap.default_bg).dontAnimate().centerCrop())
                        .into(((ImageView) helper.getView(R.id.iv)));
            } else {
                Glide.with(getContext()).load(item.getRemotePath()).apply(
                        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_bg)
                                .error(R.mipmap.default_bg).dontAnimate().centerCrop())
                        .into(((ImageView) helper.getView(R.id.iv)));
            }
        }
    }
}
