/*
 * Host of the photo grid on the post, report and bind-friend screens: onAddClick is the tap on the
 * "add" tile, onDeleteClick the delete badge on the photo at that position.
 */
package picker;

public interface PhotoPickerCallback {
    void onAddClick();

    void onDeleteClick(int position);
}
