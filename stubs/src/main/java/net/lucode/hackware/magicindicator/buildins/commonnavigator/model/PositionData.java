// Stand-in for MagicIndicator's PositionData (not served): where a title and its content lie.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft, mTop, mRight, mBottom;
    public int mContentLeft, mContentTop, mContentRight, mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }

}
