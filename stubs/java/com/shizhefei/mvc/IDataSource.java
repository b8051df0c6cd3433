/*
 * Stand-in for the MVCHelper library's data source (com.shizhefei.mvc): loads the first page and
 * the following ones. Both loads run on a background thread.
 */
package com.shizhefei.mvc;

public interface IDataSource<DATA> {

    /** Loads page one. */
    DATA refresh() throws Exception;

    /** Loads the page after the last one loaded. */
    DATA loadMore() throws Exception;

    /** Whether there is a page after the last one loaded. */
    boolean hasMore();
}
