/*
 * Shows one row per UserRelationDTO with head photo, nickname and score, and opens UsHomeActivity
 * for the row's uid on tap. The list is given once in the constructor and read directly; there is
 * no setData, so any change to it needs a notify call from outside.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.pelvelix.hongyou.databinding.ItemIntimacyListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.UserHomeInfoDetailEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import app.util.UiHelper;

public class IntiListAdapter extends RecyclerView.Adapter<IViewYqHolder> {
    public List<UserHomeInfoDetailEntity.UserRelationDTO> relations;

    public Context context;

    public IntiListAdapter(Context context, List<UserHomeInfoDetailEntity.UserRelationDTO> relations) {
        new ArrayList<>();
        this.context = context;
        // Kept by reference, not copied; it must be non-null since getItemCount calls size on it.
        this.relations = relations;
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder viewHolder, @SuppressLint ("RecyclerView") int position) {
        ItemIntimacyListYqBinding binding = (ItemIntimacyListYqBinding) viewHolder.binding;

        UserHomeInfoDetailEntity.UserRelationDTO entity = relations.get(position);
        // A failed head photo load shows the system report-image icon.
        GlideApp.with(context)
                .load(entity.getHeadPhoto())
                .apply(new RequestOptions()
                        .error(android.R.drawable.ic_menu_report_image))
                .into(binding.ivHead);

        UiHelper.setTextOrEmpty(binding.tvName, entity.getNickName());
        UiHelper.setTextOrEmpty(binding.tvValue, entity.getScore());

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile with launch and the raw uid, not launchById with a string as
                // the home adapters do.
                UsHomeActivity.launch(context, entity.getUid());
            }
        });
    }


    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemIntimacyListYqBinding binding;
        binding = ItemIntimacyListYqBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new IViewYqHolder(binding);
    }

    @Override
    public int getItemCount() {
        return relations.size();
    }
}
