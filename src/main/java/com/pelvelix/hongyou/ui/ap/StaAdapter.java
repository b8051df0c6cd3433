/*
 * Binds a list of strings to simple text rows, using one TextHolder per row built from
 * item_book_yq.
 */
package com.pelvelix.hongyou.ui.ap;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.manage.nbase.YQAdapter;
import com.hjq.base.BaseAdapter;

public final class StaAdapter extends YQAdapter<String> {

    public StaAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextHolder();
    }

    /**
     * Inflates item_book_yq and looks up tv_name once per holder, so binding only sets the text of
     * the string at that position.
     */
    public final class TextHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public final TextView nameText;

        public TextHolder() {
            super(R.layout.item_book_yq);
            nameText = (TextView) findViewById(R.id.tv_name);
        }

        @Override
        public void onBindView(int position) {
            nameText.setText(getItem(position));
        }
    }
}
