/*
 * Builds the tab strip for a MagicIndicator CommonNavigator: one title view per entry of
 * OrderFragment.titleDatas, each wrapped in a BadgePagerTitleView, plus a single line indicator.
 * Taps are forwarded by index to the listener from setIndicatoreItemClickListener. The listener is
 * read only at tap time, so it may be set after the title views exist. The badge map is read only
 * while a title view is built, so a changed count shows only once the navigator asks for its title
 * views again.
 */
package com.zenbenex.beeman.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenbenex.beeman.ui.order.OrderFragment;
import com.zenbenex.beeman.view.OnIndicatoreItemClickListener;

import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * Titles of the order tabs (OrderFragment.titleDatas) with a count badge each. The badge of tab i
 * shows badgeCounts.get(i) and is hidden while there is no count or it is 0.
 */
public class OrderIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Opaque ARGB colours; the selected colour also paints the indicator line.
     */
    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF03A444;
    /**
     * Keyed by tab index and shared with the caller rather than copied.
     */
    private Map<Integer, Integer> badgeCounts;
    private OnIndicatoreItemClickListener listener;

    public OrderIndicatorAdapter(Map<Integer, Integer> badgeCounts) {
        this.badgeCounts = badgeCounts;
    }

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The tab count comes from the static titles, not from badgeCounts, so a tab missing from
        // the map simply gets no badge.
        return OrderFragment.titleDatas.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(OrderFragment.titleDatas[index]);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setNormalColor(COLOR_NORMAL);
        titleView.setSelectedColor(COLOR_SELECTED);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, a tap on a title does nothing here.
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(titleView);

        Integer count = badgeCounts.get(index);
        // The null check covers tabs with no entry in the map, where unboxing a null Integer in
        // the comparison would throw.
        if (count != null && count > 0) {
            badgePagerTitleView.setBadgeView(createBadge(context, count));
            // Anchors the badge at the top-right corner of the title text, with no offset on
            // either axis.
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
        }
        // the badge shows the number of orders in the tab, so selecting the tab keeps it
        badgePagerTitleView.setAutoCancelBadge(false);
        return badgePagerTitleView;
    }

    private TextView createBadge(Context context, int count) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView badge = new TextView(context);
        // Counts above 99 collapse to "99+" to keep the badge narrow: 5 shows "5", while 120 shows
        // "99+".
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        // Sizes are in dp and converted with the display density. At density 3.0, the 16dp minimum
        // width is 48px, the 4dp side padding is 12px and the 8dp corner radius is 24px.
        badge.setMinWidth((int) (16 * density));
        badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(8 * density);
        badge.setBackground(background);
        return badge;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT makes the line as wide as the title's content rather than the whole
        // tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight(2 * density);
        indicator.setRoundRadius(1 * density);
        indicator.setColors(COLOR_SELECTED);
        return indicator;
    }
}
