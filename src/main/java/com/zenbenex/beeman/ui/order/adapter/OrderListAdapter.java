/*
 * Binds OrderResultBean rows through BaseQuickAdapter.convert. The status passed to the
 * constructor is fixed for the adapter's life and applies to every row. It decides whether the
 * refuse button shows and what the main action button reads.
 */
package com.zenbenex.beeman.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.OrderResultBean;

import java.util.List;

/**
 * Rows of one order tab. The tab status picks the action button: 1 待确认 (拒绝 / 接单),
 * 2 待取货 (确认已取货), 3 待送达 (配送完成).
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderResultBean, BaseViewHolder> {
    private int status;

    public OrderListAdapter(int layoutResId, List<OrderResultBean> data, int status) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderResultBean item) {
        // The postage is shown in the price field with a ￥ prefix.
        helper.setText(R.id.tv_price, "￥" + item.getPostage());//运费
        // With a null shop or user, their texts are not set during this bind.
        if (item.getShop() != null) {
            helper.setText(R.id.tv_shop_name, item.getShop().getName());//店铺名
            helper.setText(R.id.tv_shop_address, item.getShop().getAddress());//店铺地址
        }
        if (item.getUser() != null) {
            helper.setText(R.id.tv_user_address, item.getUser().getAddress());//用户地址
        }
        // The refuse button shows only for status 1. Any status other than 1 or 2 falls through to
        // 配送完成.
        helper.setGone(R.id.tv_refuse, status != 1);
        if (status == 1) {
            helper.setText(R.id.tv_handle, "接单");
        } else if (status == 2) {
            helper.setText(R.id.tv_handle, "确认已取货");
        } else {
            helper.setText(R.id.tv_handle, "配送完成");
        }
    }
}
