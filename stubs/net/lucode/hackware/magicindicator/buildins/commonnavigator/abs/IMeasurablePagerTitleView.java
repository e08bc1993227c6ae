// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, served by no registry here): a title
// that reports where its content (text) lies inside it, in its parent's coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
