/*
 * Lays out a post's images as square cells, three per row, and opens the full-screen viewer when
 * one is tapped. The constructor fixes the cell size from the screen width, builds the viewer's
 * list from the non-null URLs and creates one shared corner transform. Each bind then sizes the
 * cell, loads the URL or hides the image when it is null, and sets the tap handler.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemDynamicListImageBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.activity.home.ImageLookActivity;
import com.pelvelix.hongyou.view.IViewYqHolder;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.CornerTransform;
import com.tencent.qcloud.tuikit.tuicallkit.utils.DisplayUtils;

import account.AccountUtils;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;


public class DynaDetailsImageListAdapter extends RecyclerView.Adapter<IViewYqHolder> {

    public AccountUtils dialog;

    public int itemSize = 0;

    public Context context;
    public List<String> imageUrls;
    public CornerTransform cornerTransform;
    /**
     * Filled once in the constructor, so later edits to imageUrls never reach it.
     */
    public ArrayList<String> images = new ArrayList<>();

    //使用构造函数实现数据的导入。
    public DynaDetailsImageListAdapter(Context context, List<String> entities) {
        this.context = context;
        this.imageUrls = entities;
        dialog = dialog;
        // A 38 dp margin is taken off the width, and the rest is split three ways with integer
        // division: on a 1080 px screen where 38 dp is 114 px, (1080 - 114) / 3 = 322 px.
        itemSize = (app.util.DisplayUtils.getScreenWidth(context) - app.util.DisplayUtils.dpToPx(context, 38.0F)) / 3;
        // Iterating the list makes a null list throw here; null entries are dropped, so images can
        // be shorter than imageUrls.
        for (String s : entities) {
            if (s != null) {
                images.add(s);
            }
        }
        //绘制圆角
        cornerTransform = new CornerTransform(context, DisplayUtils.dip2px(context, 4));
    }

    //绑定数据。数据填充的核心函数。
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder viewHolder, final int position) {
        ItemDynamicListImageBinding binding = (ItemDynamicListImageBinding) viewHolder.binding;

        ViewGroup.LayoutParams vlp = binding.llMain.getLayoutParams();
        // The params object is changed in place before the row is laid out, which makes each cell
        // a square of itemSize.
        vlp.width = itemSize;
        vlp.height = itemSize;

        String imageUrl = imageUrls.get(position);
        // A null URL keeps its slot but shows nothing; INVISIBLE still takes up space, so the grid
        // does not shift.
        if (imageUrl == null) {
            binding.ivImage.setVisibility(View.INVISIBLE);
        } else {
            GlideApp.with(context)
                    .asBitmap().skipMemoryCache(true)
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .error(android.R.drawable.ic_menu_report_image))
                    .transform(cornerTransform)
                    .into(binding.ivImage);
            binding.ivImage.setVisibility(View.VISIBLE);
        }

        //大图查看
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets the filtered list and the index in it of the position captured
                // when this row was bound; the SuppressLint annotation silences the lint warning
                // about using that parameter inside a listener.
                int index = 0;
                for (int i = 0; i < position; i++) {
                    if (imageUrls.get(i) != null) {
                        index++;
                    }
                }
                ImageLookActivity.startWithImagesAt(context, images, index);
            }
        });
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDynamicListImageBinding binding = ItemDynamicListImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IViewYqHolder(binding);
    }

    //返回Item的数量，即有多少项。
    @Override
    public int getItemCount() {
        return imageUrls.size();
    }
}
