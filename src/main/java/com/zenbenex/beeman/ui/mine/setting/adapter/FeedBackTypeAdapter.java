/*
 * Renders one feedback-category row: the item's name goes into tv_name, and the row's look depends
 * on the item's check flag plus a style code fixed at construction. Unchecked rows always use
 * black_wx_normal_text on shape_e5e5e5_radius_bg, so the style code only matters for checked rows.
 */
package com.zenbenex.beeman.ui.mine.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.FeedBackTypeResultBean;

import java.util.List;

public class FeedBackTypeAdapter extends BaseQuickAdapter<FeedBackTypeResultBean.Item, BaseViewHolder> {

    private int type;

    public FeedBackTypeAdapter(List<FeedBackTypeResultBean.Item> data) {
        super(R.layout.item_feedback_type, data);

        // With code 0, convert handles checked rows in its final else branch.
        type = 0;
    }

    public FeedBackTypeAdapter(List<FeedBackTypeResultBean.Item> data,int type) {
        super(R.layout.item_feedback_type, data);

        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackTypeResultBean.Item item) {
        helper.setText(R.id.tv_name, item.getName());

        if (item.isCheck()){
            // Checked rows get white text; code 2 picks shape_red_radius_bg, while code 1 and any
            // other value, 0 included, pick shape_03a444_radius_bg.
            if (type == 1){
                helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white)).
                        setBackgroundResource(R.id.tv_name, R.drawable.shape_03a444_radius_bg);
            } else if (type == 2){
                helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white)).
                        setBackgroundResource(R.id.tv_name, R.drawable.shape_red_radius_bg);
            } else {
                helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white)).
                        setBackgroundResource(R.id.tv_name, R.drawable.shape_03a444_radius_bg);
            }

        } else {
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.black_wx_normal_text)).
                    setBackgroundResource(R.id.tv_name, R.drawable.shape_e5e5e5_radius_bg);
        }
    }
}
