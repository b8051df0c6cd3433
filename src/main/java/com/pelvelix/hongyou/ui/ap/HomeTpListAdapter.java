/*
 * Binds LgEntity users into a two-column grid of photo cards sized from the screen width, each
 * showing picture, online state, nickname, sex badge and age; a tap opens UsHomeActivity. Items
 * arrive through setData, which either replaces or appends and then redraws the whole list.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemHomeTypeListYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.UiHelper;

public class HomeTpListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<LgEntity>> {
    public List<LgEntity> items = new ArrayList<>();

    public int itemWidth = 0;

    public Context context;

    public HomeTpListAdapter(Context context) {
        this.context = context;



        // Half of the screen width after subtracting 30dp, e.g. a 1080px screen with dpToPx
        // returning 90 gives (1080-90)/2 = 495px. It is computed once here, so cards keep this
        // width for the adapter's lifetime.
        itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 30.0F)) / 2;
    }

    @Override
    public List<LgEntity> getData() {
        return items;
    }

    @Override
    public void updateData(List<LgEntity> data, boolean refresh) {
        if (refresh) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder viewHolder, @SuppressLint ("RecyclerView") int position) {
        ItemHomeTypeListYqBinding binding = (ItemHomeTypeListYqBinding) viewHolder.binding;


        // 设置宽高比为3:4
        ViewGroup.LayoutParams layoutParams = binding.llMain.getLayoutParams();
        layoutParams.width = itemWidth;
        // Integer math: a 495px width gives 495*4/3 = 660px height.
        layoutParams.height = itemWidth * 4 / 3; // 高度为宽度的4/3
        LgEntity entity = items.get(position);
        // Glide falls back to the system report-image icon when the profile URL fails to load.
        GlideApp.
                with(context).
                load(entity.getUserProfile())
                .apply(new RequestOptions()
                        .error(android.R.drawable.ic_menu_report_image))
                .into(binding.ivImage);

        // Empty or "0" shows offline, "1" shows online; any other value keeps the recycled
        // holder's previous text and background.
        if (TextUtils.isEmpty(entity.getUserOnline()) || entity.getUserOnline().equals("0")) {
            UiHelper.setTextOrEmpty(binding.onlineStateText, "离线");
            binding.onlineStateText.setBackgroundResource(R.mipmap.ic_home_title_lx_qy);
        } else if (entity.getUserOnline().equals("1")) {
            UiHelper.setTextOrEmpty(binding.onlineStateText, "在线");
            binding.onlineStateText.setBackgroundResource(R.mipmap.ic_home_title_zx_yq);
        }

        UiHelper.setTextOrEmpty(binding.tvName, entity.getUserNickname());

        // Only an explicit "0" gets the w icon and background; empty, null or any other value gets
        // the m set.
        if (!TextUtils.isEmpty(entity.getUserSex()) && entity.getUserSex().equals("0")) {
            binding.ivSex.setImageResource(R.mipmap.ic_dynamic_sex_w_qy);
            binding.llSex.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_w);
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_dynamic_sex_m_qy);
            binding.llSex.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_m);
        }

        // Without a birthday the literal text "21" is shown; otherwise DateUtils computes the age.
        if (TextUtils.isEmpty(entity.getUserBirthday())) {
            UiHelper.setTextOrEmpty(binding.tvAge, "21");
        } else {
            UiHelper.setTextOrEmpty(binding.tvAge, DateUtils.getAgeFromBirthday(entity.getUserBirthday()));
        }


        // entity is captured per bind, so the click opens the user this holder currently shows.
        binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsHomeActivity.launchById(context, String.valueOf(entity.getId()));
            }
        });
    }


    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemHomeTypeListYqBinding binding;
        binding = ItemHomeTypeListYqBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new IViewYqHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
