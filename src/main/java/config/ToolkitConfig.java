/*
 * The load views of the search screen: those of ErrorPageHandler, with the search variant
 * (load_empty_search) shown when a search finds nothing.
 */
package config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvelix.hongyou.R;

import handler.ErrorPageHandler;

public class ToolkitConfig extends ErrorPageHandler {

    @Override
    public View createEmptyView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.load_empty_search, null);
    }
}
