/*
 * A screen or list that can load its data again on request: the main screen calls it when a tab is
 * selected, and the list adapters call it after an item changed on the server.
 */
package d4;

public interface DataLoadable {
    void refreshData();
}
