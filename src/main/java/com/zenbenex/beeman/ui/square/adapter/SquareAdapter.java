/*
 * Turns each order bean in the list into one row, first filling postage, the shop and user
 * distances in km and the delivery minutes. The order type then picks the layout: type 1 shows the
 * shop address, shop name and user address with the remark block hidden. Type 8 hides the shop
 * address and shows the remark only when it is non-empty. Other types get only the shared fields.
 */
package com.zenbenex.beeman.ui.square.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.SquareOrderResultBean;

import java.util.List;

public class SquareAdapter extends BaseQuickAdapter<SquareOrderResultBean, BaseViewHolder> {

    public SquareAdapter(int layoutResId, List<SquareOrderResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareOrderResultBean item) {

        // Concatenating with "" turns the value into text before it is set.
        helper.setText(R.id.tv_price, item.getPostage() + "");//运费
        helper.setText(R.id.tv_shop_distance, item.getShop_distance() + "km");//店铺距离
        helper.setText(R.id.tv_user_distance, item.getDistance() + "km");//用户距离
        helper.setText(R.id.tv_deliver_time, item.getDuring() + "分钟送达");//配送时间
        // Rows are recycled, so each branch sets the visibility of the address and remark views
        // explicitly to clear state left by an earlier item.
        if (item.getType() == 1) {
            helper.setVisible(R.id.tv_shop_address, true);
            helper.setGone(R.id.ll_beizhu, true);
            helper.setText(R.id.tv_shop_address, item.getShop().getAddress());//店铺地址
            helper.setText(R.id.tv_shop_name, item.getShop().getName()); //店铺名
            helper.setText(R.id.tv_user_address, item.getUser().getAddress());//用户地址
        } else if (item.getType() == 8) {
            // Type 8 has no separate shop address line; the start point goes in the name field
            // below.
            helper.setGone(R.id.tv_shop_address, true);
            //判空
            if (TextUtils.isEmpty(item.getRemark())) {
                // An empty or null remark hides the whole remark row rather than showing the bare
                // label.
                helper.setGone(R.id.ll_beizhu, true);
            } else {
                helper.setVisible(R.id.ll_beizhu, true);
                helper.setText(R.id.tv_beizhu, "备注：" + item.getRemark()); //备注
            }
            // For type 8 the shop's address, not its name, fills the name field as the start
            // address.
            helper.setText(R.id.tv_shop_name, item.getShop().getAddress());//起始地址
            helper.setText(R.id.tv_user_address, item.getUser().getAddress());//目的地
        }


    }
}
