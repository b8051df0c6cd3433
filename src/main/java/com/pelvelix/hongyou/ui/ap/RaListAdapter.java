/*
 * Binds a ranking list of HomeMessListEntity rows with head photo, rank number, nickname, an info
 * line and a signature, opening UsHomeActivity for the row's uid on tap. The list comes in through
 * the constructor, is kept by reference and must be non-null.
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
import com.pelvelix.hongyou.databinding.ItemRankListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.HomeMessListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.List;

import app.util.DisplayUtils;
import app.util.UiHelper;

public class RaListAdapter extends RecyclerView.Adapter<IViewYqHolder> {
    public List<HomeMessListEntity> rankings;

    public int itemWidth = 0;

    public Context context;

    public RaListAdapter(Context context, List<HomeMessListEntity> rankings) {
        this.context = context;
        this.rankings = rankings;
        // A third of the screen width after subtracting 60dp, e.g. 1080px with dpToPx returning
        // 180 gives (1080-180)/3 = 300px.
        itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60.0F)) / 3;
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder viewHolder, @SuppressLint ("RecyclerView") int position) {
        ItemRankListYqBinding binding = (ItemRankListYqBinding) viewHolder.binding;

        HomeMessListEntity entity = rankings.get(position);
        GlideApp.
                with(context).
                load(entity.getHeadPhoto())
                .apply(new RequestOptions()
                        .error(android.R.drawable.ic_menu_report_image))
                .into(binding.headImage);


        // The rank shown is position plus 4: the first row shows 4, the second 5.
        UiHelper.setTextOrEmpty(binding.rankText, position + 4);


        UiHelper.setTextOrEmpty(binding.nameText, entity.getNickName());

        // Same '|' layout as the home list, e.g. "Leo|175cm|Engineer"; a null field prints as
        // "null".
        UiHelper.setTextOrEmpty(binding.infoText, entity.getConstellation() + "|" + entity.getHeight() + "cm" + "|" + entity.getJob());
        UiHelper.setTextOrEmpty(binding.signatureText, entity.getSignatureText());

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsHomeActivity.launch(context, entity.getUid());
            }
        });
    }


    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRankListYqBinding binding;
        binding = ItemRankListYqBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new IViewYqHolder(binding);
    }


    @Override
    public int getItemCount() {
        return rankings.size();
    }

}
