// Stand-in for MagicIndicator's BadgePagerTitleView (not served): a title with a badge view over it, placed
// by an x and a y rule (the badge's left and top edges at the anchor plus the offset; an *_EDGE_CENTER_*
// anchor centres the badge on that edge). The badge goes away when the title is selected, if so set.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private IPagerTitleView inner;
    private View badgeView;
    private boolean autoCancelBadge = true;
    private BadgeRule xBadgeRule, yBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (inner instanceof View) removeView((View) inner);
        inner = innerPagerTitleView;
        if (inner instanceof View) addView((View) inner, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBadgeView(View badge) {
        if (badgeView == badge) return;
        if (badgeView != null) removeView(badgeView);
        badgeView = badge;
        if (badge != null) addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setXBadgeRule(BadgeRule rule) {
        xBadgeRule = rule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule rule) {
        yBadgeRule = rule;
        requestLayout();
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || !(inner instanceof View)) return;
        if (xBadgeRule != null) {
            int x = anchor(xBadgeRule.getAnchor(), badgeView.getWidth()) + xBadgeRule.getOffset();
            badgeView.offsetLeftAndRight(x - badgeView.getLeft());
        }
        if (yBadgeRule != null) {
            int y = anchor(yBadgeRule.getAnchor(), badgeView.getHeight()) + yBadgeRule.getOffset();
            badgeView.offsetTopAndBottom(y - badgeView.getTop());
        }
    }

    /** The badge's left (or top) edge for an anchor, in this view's coordinates. */
    private int anchor(BadgeAnchor a, int badgeSize) {
        View v = (View) inner;
        IMeasurablePagerTitleView m = inner instanceof IMeasurablePagerTitleView ? (IMeasurablePagerTitleView) inner : null;
        switch (a) {
            case LEFT: return v.getLeft();
            case TOP: return v.getTop();
            case RIGHT: return v.getRight();
            case BOTTOM: return v.getBottom();
            case CONTENT_LEFT: return m != null ? m.getContentLeft() : v.getLeft();
            case CONTENT_TOP: return m != null ? m.getContentTop() : v.getTop();
            case CONTENT_RIGHT: return m != null ? m.getContentRight() : v.getRight();
            case CONTENT_BOTTOM: return m != null ? m.getContentBottom() : v.getBottom();
            case CENTER_X: return (v.getLeft() + v.getRight()) / 2;
            case CENTER_Y: return (v.getTop() + v.getBottom()) / 2;
            case LEFT_EDGE_CENTER_X: return v.getLeft() - badgeSize / 2;
            case TOP_EDGE_CENTER_Y: return v.getTop() - badgeSize / 2;
            case RIGHT_EDGE_CENTER_X: return v.getRight() - badgeSize / 2;
            default: return v.getBottom() - badgeSize / 2;
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (inner != null) inner.onSelected(index, totalCount);
        if (autoCancelBadge) setBadgeView(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (inner != null) inner.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (inner != null) inner.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (inner != null) inner.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public int getContentLeft() {
        return getLeft() + (inner instanceof IMeasurablePagerTitleView ? ((IMeasurablePagerTitleView) inner).getContentLeft() : 0);
    }

    @Override
    public int getContentTop() {
        return getTop() + (inner instanceof IMeasurablePagerTitleView ? ((IMeasurablePagerTitleView) inner).getContentTop() : 0);
    }

    @Override
    public int getContentRight() {
        return inner instanceof IMeasurablePagerTitleView ? getLeft() + ((IMeasurablePagerTitleView) inner).getContentRight() : getRight();
    }

    @Override
    public int getContentBottom() {
        return inner instanceof IMeasurablePagerTitleView ? getTop() + ((IMeasurablePagerTitleView) inner).getContentBottom() : getBottom();
    }
}
