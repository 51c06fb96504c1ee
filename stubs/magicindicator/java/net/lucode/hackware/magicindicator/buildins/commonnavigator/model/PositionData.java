// Stand-in for MagicIndicator's ...commonnavigator.model.PositionData (not served): where a title
// sits in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int horizontalCenter() {
        return mLeft + (mRight - mLeft) / 2;
    }
}
