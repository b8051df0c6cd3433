/*
 * Stand-in for the MVCHelper library's MVCHelper (com.shizhefei.mvc), written from the app's
 * calls. refresh() loads page one from the data source on a background thread and hands it to the
 * adapter with isRefresh=true; when the list is scrolled to its end and the source has more,
 * loadMore() loads the next page the same way with isRefresh=false. While page one loads into an
 * empty list, and when it comes back empty or fails, the content view is replaced in its parent
 * by the load-view factory's loading, empty or error view.
 */
package com.shizhefei.mvc;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MVCHelper<DATA> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "MVCHelper");
        thread.setDaemon(true);
        return thread;
    });
    private static ILoadViewFactory loadViewFactory = new PlainLoadViewFactory();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View contentView;
    private final Context context;
    private IDataSource<DATA> dataSource;
    private IDataAdapter<DATA> adapter;
    private final View listView;
    private View statusView;
    private int generation;
    private boolean loading;
    private boolean hasMore;

    /** The factory used by every helper for its loading, empty and error views. */
    public static void setLoadViewFactory(ILoadViewFactory factory) {
        loadViewFactory = factory;
    }

    public MVCHelper(View contentView) {
        this(contentView, false);
    }

    /**
     * @param wrapper true when contentView is a refresh layout around the list, so the list is
     *                looked for inside it
     */
    protected MVCHelper(View contentView, boolean wrapper) {
        this.contentView = contentView;
        this.context = contentView.getContext();
        View list = wrapper ? findList(contentView, RecyclerView.class) : null;
        if (list == null && wrapper) {
            list = findList(contentView, AbsListView.class);
        }
        listView = list != null ? list : contentView;
        watchListEnd(listView);
    }

    public void setDataSource(IDataSource<DATA> dataSource) {
        this.dataSource = dataSource;
    }

    public IDataSource<DATA> getDataSource() {
        return dataSource;
    }

    public void setAdapter(IDataAdapter<DATA> adapter) {
        this.adapter = adapter;
        if (listView instanceof RecyclerView && adapter instanceof RecyclerView.Adapter
                && ((RecyclerView) listView).getAdapter() == null) {
            ((RecyclerView) listView).setAdapter((RecyclerView.Adapter<?>) adapter);
        }
    }

    public IDataAdapter<DATA> getAdapter() {
        return adapter;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Loads page one; a load still running is dropped. */
    public void refresh() {
        if (dataSource == null || adapter == null) {
            return;
        }
        final int run = ++generation;
        loading = true;
        if (!isPullRefreshing() && adapter.isEmpty()) {
            showStatus(loadViewFactory.createLoadingView(context));
        }
        final IDataSource<DATA> source = dataSource;
        EXECUTOR.execute(() -> {
            try {
                DATA data = source.refresh();
                boolean more = source.hasMore();
                handler.post(() -> {
                    if (run != generation) {
                        return;
                    }
                    loading = false;
                    hasMore = more;
                    adapter.notifyDataChanged(data, true);
                    if (adapter.isEmpty()) {
                        showStatus(loadViewFactory.createEmptyView(context));
                    } else {
                        restore();
                    }
                    onRefreshFinished();
                });
            } catch (Exception e) {
                handler.post(() -> {
                    if (run != generation) {
                        return;
                    }
                    loading = false;
                    if (adapter.isEmpty()) {
                        showStatus(loadViewFactory.createErrorView(context, e, v -> refresh()));
                    } else {
                        restore();
                    }
                    onRefreshFinished();
                });
            }
        });
    }

    /** Loads the next page when the source has one and nothing is loading. */
    public void loadMore() {
        if (dataSource == null || adapter == null || loading || !hasMore) {
            return;
        }
        final int run = ++generation;
        loading = true;
        final IDataSource<DATA> source = dataSource;
        EXECUTOR.execute(() -> {
            try {
                DATA data = source.loadMore();
                boolean more = source.hasMore();
                handler.post(() -> {
                    if (run != generation) {
                        return;
                    }
                    loading = false;
                    hasMore = more;
                    adapter.notifyDataChanged(data, false);
                });
            } catch (Exception e) {
                handler.post(() -> {
                    if (run == generation) {
                        // The next scroll to the end tries again.
                        loading = false;
                    }
                });
            }
        });
    }

    /** Drops any load still running; its result is not delivered. */
    public void cancel() {
        generation++;
        loading = false;
    }

    /** True while a pull-to-refresh gesture started the load, so no loading view is shown. */
    protected boolean isPullRefreshing() {
        return false;
    }

    /** Called on the main thread when page one has been delivered or failed. */
    protected void onRefreshFinished() {
    }

    /** Shows view where the content view is, taking over its layout params. */
    private void showStatus(View view) {
        ViewGroup parent = (ViewGroup) (statusView != null ? statusView.getParent() : contentView.getParent());
        if (parent == null) {
            return;
        }
        View current = statusView != null ? statusView : contentView;
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = current.getLayoutParams();
        parent.removeViewAt(index);
        if (view.getId() == View.NO_ID) {
            view.setId(contentView.getId());
        }
        parent.addView(view, index, params);
        statusView = view;
    }

    private void restore() {
        if (statusView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) statusView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(statusView);
            ViewGroup.LayoutParams params = statusView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(contentView, index, params);
        }
        statusView = null;
    }

    /** Calls loadMore when the list reaches its end. */
    private void watchListEnd(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if ((dy > 0 || dx > 0) && !view.canScrollVertically(1) && !view.canScrollHorizontally(1)) {
                        loadMore();
                    }
                }
            });
            return;
        }
        if (view instanceof AbsListView) {
            ((AbsListView) view).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView list, int state) {
                }

                @Override
                public void onScroll(AbsListView list, int first, int visible, int total) {
                    if (total > 0 && first + visible >= total && list.getChildCount() > 0
                            && !list.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
        // Other content (a scroll view holding one item) has no further pages to load.
    }

    private static <V extends View> V findList(View root, Class<V> type) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }

    /** Used until the app sets its own factory: a spinner, and plain texts. */
    private static final class PlainLoadViewFactory implements ILoadViewFactory {
        @Override
        public View createLoadingView(Context context) {
            ProgressBar bar = new ProgressBar(context);
            return centered(context, bar);
        }

        @Override
        public View createEmptyView(Context context) {
            return text(context, "No data");
        }

        @Override
        public View createErrorView(Context context, Exception error, View.OnClickListener retry) {
            TextView view = text(context, "Loading failed, tap to retry");
            view.setOnClickListener(retry);
            return view;
        }

        private static TextView text(Context context, String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(Color.GRAY);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        private static View centered(Context context, View child) {
            android.widget.FrameLayout frame = new android.widget.FrameLayout(context);
            frame.addView(child, new android.widget.FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return frame;
        }
    }
}
