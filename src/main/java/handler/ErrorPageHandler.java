/*
 * The app's load views for the list helper (com.shizhefei.mvc.MVCHelper): load_ing_yq while page
 * one loads, load_empty_yq when it is empty, and load_error_yq when it failed, where a tap
 * anywhere on the view loads page one again.
 */
package handler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvelix.hongyou.R;
import com.shizhefei.mvc.ILoadViewFactory;

public class ErrorPageHandler implements ILoadViewFactory {

    @Override
    public View createLoadingView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.load_ing_yq, null);
    }

    @Override
    public View createEmptyView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.load_empty_yq, null);
    }

    @Override
    public View createErrorView(Context context, Exception error, View.OnClickListener retry) {
        View view = LayoutInflater.from(context).inflate(R.layout.load_error_yq, null);
        view.setOnClickListener(retry);
        return view;
    }
}
