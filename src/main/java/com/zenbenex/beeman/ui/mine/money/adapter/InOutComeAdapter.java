/*
 * Feeds a RecyclerView of money records with sticky month headers. BaseQuickAdapter binds each
 * MoneyRecordBean row, while the sticky-header library calls getHeaderId to find which items share
 * a header, then builds and binds one header per group. Rows of type 4 also show an arrow and a
 * status label.
 */
package com.zenbenex.beeman.ui.mine.money.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.MoneyRecordBean;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class InOutComeAdapter extends BaseQuickAdapter<MoneyRecordBean, BaseViewHolder> implements StickyRecyclerHeadersAdapter<BaseViewHolder> {
    public InOutComeAdapter(int layoutResId, List<MoneyRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    public long getHeaderId(int position) {
        if(getData().size() > 0){
            // Items group by year and month: a create_time starting "YYYY-MM" is cut to its first
            // 7 chars, the dash is dropped and "YYYYMM" is parsed, so every record of one month
            // shares an id. A create_time shorter than 7 chars, or not digits and a dash there,
            // throws.
            return Long.parseLong(getItem(position).getCreate_time().substring(0, 7).replace("-", ""));
        }else{
            return -1;
        }
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_item_group_money, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {

        // The header text is built from chars 0-3 and 5-6 of the item's create_time, each followed
        // by a year or month character.
        holder.setText(R.id.tv_name, getItem(position).getCreate_time().substring(0, 4) + "年"
                + getItem(position).getCreate_time().substring(5, 7) + "月");
    }

    @Override
    protected void convert(BaseViewHolder holder, MoneyRecordBean moneyBean) {
        holder.setText(R.id.tv_name, moneyBean.getTypemsg());
        holder.setText(R.id.tv_time, moneyBean.getCreate_time());
        holder.setText(R.id.tv_money, moneyBean.getTicket());

        if (moneyBean.getType() == 4){
            holder.setGone(R.id.iv_into, false);
            if (moneyBean.getTx_status() == 0){
                holder.setText(R.id.tv_state, "处理中");
                holder.setGone(R.id.tv_state, false);
            }else if (moneyBean.getTx_status() == 1) {
                holder.setText(R.id.tv_state, "成功");
                holder.setGone(R.id.tv_state, false);
            }else if (moneyBean.getTx_status() == 2){
                holder.setText(R.id.tv_state, "驳回");
                holder.setGone(R.id.tv_state, false);
            }
        }else {
            // Every other type hides both views, which also resets a recycled row that last showed
            // a type 4 record.
            holder.setGone(R.id.iv_into, true);
            holder.setGone(R.id.tv_state, true);
        }
    }


}
