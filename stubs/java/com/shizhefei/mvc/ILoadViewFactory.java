/*
 * Stand-in for the MVCHelper library's load-view factory (com.shizhefei.mvc): the views shown in
 * place of the list while page one loads, when it is empty and when it failed.
 */
package com.shizhefei.mvc;

import android.content.Context;
import android.view.View;

public interface ILoadViewFactory {

    View createLoadingView(Context context);

    View createEmptyView(Context context);

    /** @param retry reloads page one when clicked */
    View createErrorView(Context context, Exception error, View.OnClickListener retry);
}
