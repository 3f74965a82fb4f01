/*
 * Adapts a list of strings to rows of a given layout using BaseQuickAdapter.
 */
package com.zenbenex.beeman.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MainListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MainListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Binds nothing, so each row shows its layout as inflated and the string item is ignored.
     */
    @Override
    protected void convert(BaseViewHolder helper, String s) {

    }
}
