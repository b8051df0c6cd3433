/*
 * Lists SvgEntity items in a RecyclerView. Each row has a name, a "+count" badge and an image
 * loaded with Glide. updateData replaces or extends the data list, and every update triggers a
 * full rebind. The activity passed to the constructor scopes the image requests.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.pelvelix.hongyou.databinding.SvgItemYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import d4.DataLoadable;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import app.util.UiHelper;

public class SvgBlackListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<SvgEntity>> {
    public List<SvgEntity> data = new ArrayList<>();
    /**
     * Used as the Glide context, so each image request follows this activity's lifecycle.
     */
    public BaseContActivity activity;
    public int index;
    public DataLoadable callback;

    public SvgBlackListAdapter(BaseContActivity activity, int index, DataLoadable callback) {
        this.activity = activity;
        this.index = index;
        this.callback = callback;
    }

    @NonNull
    @Override
    public List<SvgEntity> getData() {
        return data;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void updateData(List<SvgEntity> data, boolean isAll) {
        // With isAll true the list is replaced; otherwise items are appended. The argument must be
        // non-null for addAll.
        if (isAll) {
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        SvgItemYqBinding binding = (SvgItemYqBinding) holder.binding;

        // Reads the entity by index from data, which must not change between the notify call and
        // this bind.
        SvgEntity entity = data.get(position);

        UiHelper.setTextOrEmpty(binding.tvName, entity.getGiftName());

        // Hides tvMoney and shows tvNumber on every bind, so every row uses the count badge. A
        // count of 3 shows +3.
        binding.tvMoney.setVisibility(View.GONE);
        binding.tvNumber.setVisibility(View.VISIBLE);
        binding.tvNumber.setText("+" + entity.getCount());
        // If an image fails to load, the platform report-image drawable is shown instead.
        GlideApp.with(activity).load(entity.getGiftUrl())
                .apply(new RequestOptions()
                        .error(android.R.drawable.ic_menu_report_image))
                .into(binding.ivImage);
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        SvgItemYqBinding binding = SvgItemYqBinding.inflate(inflater, parent, false);
        return new IViewYqHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public boolean isEmpty() {
        // Returns true right after a full replace with an empty list.
        return data.isEmpty();
    }
}
