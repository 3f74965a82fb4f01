// Stand-in for MagicIndicator's IMeasurablePagerTitleView (not served): a title that tells where its content
// (e.g. the text) lies, in its parent's coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
