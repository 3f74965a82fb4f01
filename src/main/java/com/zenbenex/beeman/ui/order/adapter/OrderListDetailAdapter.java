/*
 * Binds each ProductBean to one row, chaining the three setText calls. The count gets an "x"
 * prefix and the price a "￥" prefix, so num 2 shows "x2".
 */
package com.zenbenex.beeman.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.ProductBean;

import java.util.List;

/**
 * Goods of the order detail: name, count and price.
 */
public class OrderListDetailAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public OrderListDetailAdapter(int layoutResId, List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_num, "x" + item.getNum())
                .setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
