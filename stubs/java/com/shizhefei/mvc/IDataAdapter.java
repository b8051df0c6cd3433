/*
 * Stand-in for the MVCHelper library's data adapter (com.shizhefei.mvc): receives each loaded
 * page on the main thread.
 */
package com.shizhefei.mvc;

public interface IDataAdapter<DATA> {

    /**
     * @param data      the page loaded
     * @param isRefresh true for page one (replace what is shown), false for a further page (append)
     */
    void notifyDataChanged(DATA data, boolean isRefresh);

    DATA getData();

    boolean isEmpty();
}
