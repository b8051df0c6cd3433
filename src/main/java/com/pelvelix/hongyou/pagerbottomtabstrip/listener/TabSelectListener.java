/*
 * Told when a bottom tab is selected (with the previously selected index) or tapped again.
 */
package com.pelvelix.hongyou.pagerbottomtabstrip.listener;

public interface TabSelectListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
