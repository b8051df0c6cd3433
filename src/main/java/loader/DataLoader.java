/*
 * A paged data source for the list helper (com.shizhefei.mvc.MVCHelper): refresh loads page one,
 * loadMore the next page, and isLastPage tells whether the last page loaded was the final one.
 * Both loads run on a background thread.
 */
package loader;

import com.shizhefei.mvc.IDataSource;

public interface DataLoader<DATA> extends IDataSource<DATA> {

    @Override
    DATA refresh() throws Exception;

    @Override
    DATA loadMore() throws Exception;

    boolean isLastPage();

    @Override
    default boolean hasMore() {
        return !isLastPage();
    }
}
