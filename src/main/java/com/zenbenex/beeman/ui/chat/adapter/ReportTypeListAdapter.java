/*
 * Shows each report reason as a chip whose selected state mirrors the item's check flag, which the
 * report screen keeps to a single choice.
 */
package com.zenbenex.beeman.ui.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.ReportTypeResultBean;

import java.util.List;

public class ReportTypeListAdapter extends BaseQuickAdapter<ReportTypeResultBean.Item, BaseViewHolder> {
    public ReportTypeListAdapter(int layoutResId, List<ReportTypeResultBean.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTypeResultBean.Item item) {
        helper.setText(R.id.tv_type, item.getName());
        // Both branches set the state, so a recycled chip never keeps an old selection.
        if (item.isCheck()) {
            helper.getView(R.id.tv_type).setSelected(true);
        } else {
            helper.getView(R.id.tv_type).setSelected(false);
        }
    }
}
