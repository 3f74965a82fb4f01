/*
 * Lists AMap PoiItem search results, showing each item's title as the shop name and its snippet as
 * the address.
 */
package com.zenbenex.beeman.ui.mine.find.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;

import java.util.List;

public class PoiSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PoiSearchAdapter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // setText returns the holder, so the two fields are filled in one chained call.
        helper.setText(R.id.tv_address, item.getSnippet())
                .setText(R.id.tv_shop_name, item.getTitle());
    }
}
