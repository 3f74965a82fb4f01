/*
 * A BaseQuickAdapter over plain strings: convert writes each item unchanged into tv_type_name, so
 * list order is display order.
 */
package com.zenbenex.beeman.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;

import java.util.List;

/**
 * Rows of the refuse-reason list: one reason text each.
 */
public class TypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TypeListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_type_name, item);
    }
}
