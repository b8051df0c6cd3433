/*
 * Host of an album grid: onAddClick is the tap on the leading "add" tile, and onUnlock the action on
 * the tapped photo, given its id as a string (the host decides what it does: unlock, delete, or
 * nothing).
 */
package d4;

public interface AlbListener {
    void onAddClick();

    void onUnlock(String id);
}
