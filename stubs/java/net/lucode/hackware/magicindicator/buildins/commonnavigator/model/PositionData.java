/*
 * Stand-in for MagicIndicator's PositionData (the library is not served here): the bounds of one title in the
 * navigator, handed to the indicator so it can draw under the titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width() {
        return right - left;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
