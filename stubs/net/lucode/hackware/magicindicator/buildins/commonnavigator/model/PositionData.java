// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, served by no registry here): where one
// title and its content lie inside the navigator's strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int contentLeft;
    public final int contentTop;
    public final int contentRight;
    public final int contentBottom;

    public PositionData(int left, int top, int right, int bottom,
                        int contentLeft, int contentTop, int contentRight, int contentBottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.contentLeft = contentLeft;
        this.contentTop = contentTop;
        this.contentRight = contentRight;
        this.contentBottom = contentBottom;
    }

    public int centerX() {
        return (left + right) / 2;
    }
}
