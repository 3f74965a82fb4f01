/*
 * Adapts a list of month buckets to an expandable list. Group count and group objects come
 * straight from mData, and each group's rows come from that bucket's getChildren(). A group's
 * title is built from the create_time of its first child, not from the bucket itself. Group and
 * child views are recycled, so every bind sets or resets each view field that depends on the
 * record.
 */
package com.zenbenex.beeman.ui.mine.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.MoneyRecordBean;
import com.zenbenex.beeman.bean.MonthMoneyRecordBean;

import java.util.List;

/**
 * Money records by month: a group per month (titled from its records' create_time, "YYYY年MM月"),
 * the records as children. Withdrawals (type 4) show their state and an arrow.
 */
public class MyMoneyExpandListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held as passed, not copied: one entry per group, in display order.
     */
    private List<MonthMoneyRecordBean> mData;

    public MyMoneyExpandListAdapter(Context context, List<MonthMoneyRecordBean> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MoneyRecordBean> children = mData.get(groupPosition).getChildren();
        // A bucket whose children are null counts as empty, so it shows no rows, and getGroupView
        // gives it an empty title.
        return children == null ? 0 : children.size();
    }

    @Override
    public MonthMoneyRecordBean getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public MoneyRecordBean getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids; hasStableIds reports false, so these ids need not survive data
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expand_item_group_money, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        // Starts empty so that a recycled group view with no children does not keep an earlier
        // title.
        String month = "";
        if (getChildrenCount(groupPosition) > 0) {
            String time = getChild(groupPosition, 0).getCreate_time();
            // Characters 0-3 become the year and 5-6 the month, and the separator at index 4 is
            // skipped. create_time must therefore have at least 7 characters, with the month at
            // index 5.
            month = time.substring(0, 4) + "年" + time.substring(5, 7) + "月";
        }
        tvName.setText(month);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expand_item_child_money, parent, false);
        }
        // getChild reads the bucket's list directly, so the caller's position must lie inside
        // getChildrenCount.
        MoneyRecordBean moneyBean = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(moneyBean.getTypemsg());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(moneyBean.getCreate_time());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(moneyBean.getTicket());
        TextView tvState = convertView.findViewById(R.id.tv_state);
        View ivInto = convertView.findViewById(R.id.iv_into);
        // Only type 4 rows show the state text and the arrow. Every other type sets both to GONE,
        // which also clears them from a recycled withdrawal row.
        if (moneyBean.getType() == 4) {
            ivInto.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.VISIBLE);
            // tx_status 0 and 1 each have their own text; any other value, including negatives,
            // falls through to 驳回.
            if (moneyBean.getTx_status() == 0) {
                tvState.setText("处理中");
            } else if (moneyBean.getTx_status() == 1) {
                tvState.setText("成功");
            } else {
                tvState.setText("驳回");
            }
        } else {
            ivInto.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on a child reach the list's child click listener.
        return true;
    }
}
