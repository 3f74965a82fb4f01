/*
 * Binds each FindShopBean to a list row, filling in its title, a status badge, the user's phone
 * and a cover image. BaseQuickAdapter calls convert for each row as it is bound, including rows
 * that are recycled.
 */
package com.zenbenex.beeman.ui.mine.find.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.FindListResultBean;

import java.util.List;

public class FindShopAdapter extends BaseQuickAdapter<FindListResultBean.FindShopBean, BaseViewHolder> {
    public FindShopAdapter(int layoutResId, List<FindListResultBean.FindShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FindListResultBean.FindShopBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // The badge colour follows an exact match of one of three status texts. Any other msg is
        // shown on the layout's own yellow, so a recycled row never keeps its earlier badge.
        if ("待审核".equals(bean.getMsg())){
//            待审核
            holder.setText(R.id.tv_state, bean.getMsg());
            holder.setBackgroundResource(R.id.tv_state,R.drawable.yellow_solid_bg);
        }else if ("已通过".equals(bean.getMsg())){
//            已通过
            holder.setText(R.id.tv_state, bean.getMsg());
            holder.setBackgroundResource(R.id.tv_state,R.drawable.green_solid_bg);
        }else if ("已驳回".equals(bean.getMsg())){
//            已驳回
            holder.setText(R.id.tv_state, bean.getMsg());
            holder.setBackgroundResource(R.id.tv_state,R.drawable.red_solid_bg);
        }else {
            // Text that matches none of the three statuses is still shown as it is, on the same
            // background as the pending case.
            holder.setText(R.id.tv_state, bean.getMsg());
            holder.setBackgroundResource(R.id.tv_state,R.drawable.yellow_solid_bg);
        }
        holder.setText(R.id.tv_phone, bean.getUserphone());

        // Glide shows default_bg while the cover loads and also when loading fails, and
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk. Loading
        // into a recycled ImageView replaces the earlier request for that view.
        Glide.with(getContext()).load(bean.getCover())
                .error(R.mipmap.default_bg)
                .placeholder(R.mipmap.default_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(((ImageView)holder.getView(R.id.cover)));
    }
}
