/*
 * Feeds an effectively endless list of item_auto_poll_yq cells. getItemCount returns
 * Integer.MAX_VALUE, and each cell is shown as inflated because the bind step does nothing.
 */
package com.pelvelix.hongyou.ui.ap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;

import java.util.ArrayList;
import java.util.List;

public class AutoPoAdapter extends RecyclerView.Adapter<AutoPoAdapter.PollHolder> {
    public Context context;
    /**
     * Holds a single mipmap resource id, added in the constructor.
     */
    public final List<Integer> icons = new ArrayList<>();

    public AutoPoAdapter(Context context) {
        this.context = context;
        icons.add(R.mipmap.login_looper_yq);
    }

    @Override
    public PollHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_poll_yq, parent, false);
        return new PollHolder(view);
    }

    /**
     * Nothing is bound, so every cell shows the layout exactly as inflated.
     */
    @Override
    public void onBindViewHolder(PollHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE, so the list keeps scrolling effectively without end.
        return 0x7fffffff;
    }

    public class PollHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public PollHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageView);
        }
    }
}
