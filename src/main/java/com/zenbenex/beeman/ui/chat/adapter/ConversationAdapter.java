/*
 * Binds each conversation row: cover image, title, formatted last time, last message text, an
 * unread badge and an identity label.
 */
package com.zenbenex.beeman.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.ConversationBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.utils.DateUtils;
import com.zenbenex.beeman.view.LabelButtonView;

import java.util.List;

public class ConversationAdapter extends BaseQuickAdapter<ConversationBean, BaseViewHolder> {
    public ConversationAdapter(int layoutResId, List<ConversationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationBean item) {
        Glide.with(getContext()).load(item.cover).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ImageView) helper.getView(R.id.cover)));
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, DateUtils.chatTimeFormat(item.last_time))
                .setText(R.id.tv_last_msg, item.last_content);

        // The badge shows only for a positive count and is capped, e.g. 7 shows "7" and 150 shows
        // "99+".
        if (item.unread > 0) {
            helper.setVisible(R.id.tv_unread, true).setText(R.id.tv_unread, item.unread > 99 ? "99+" : String.valueOf(item.unread));
        } else {
            helper.setVisible(R.id.tv_unread, false);
        }

        LabelButtonView labelView = helper.getView(R.id.tv_label);
        //id为0~3的会话不显示身份标签
        if (item.id == 0 || item.id == 1 || item.id == 2 || item.id == 3) {
            // The text is cleared as well as hidden, so a recycled view keeps no old label.
            labelView.setLabelText("");
            labelView.setVisibility(View.GONE);
        } else {
            // Other conversations get 商家 when identity equals Constant.IDENTITY_SHOP and 用户 for
            // any other value.
            labelView.setLabelText(item.identity == Constant.IDENTITY_SHOP ? "商家" : "用户");
            labelView.setVisibility(View.VISIBLE);
        }
    }
}
