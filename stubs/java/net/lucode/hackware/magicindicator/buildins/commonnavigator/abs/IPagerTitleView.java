/*
 * Stand-in for MagicIndicator's IPagerTitleView (the library is not served here): one tab title, told when it is
 * selected and how far it is entering or leaving the selection during a swipe.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
