/*
 * Receives the pages the list helper (com.shizhefei.mvc.MVCHelper) loads, on the main thread:
 * updateData replaces the shown data when isRefresh is true (page one) and appends it otherwise.
 */
package oh;

import com.shizhefei.mvc.IDataAdapter;

public interface ListDataHolder<DATA> extends IDataAdapter<DATA> {

    void updateData(DATA data, boolean isRefresh);

    @Override
    DATA getData();

    @Override
    boolean isEmpty();

    @Override
    default void notifyDataChanged(DATA data, boolean isRefresh) {
        updateData(data, isRefresh);
    }
}
