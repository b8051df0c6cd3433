/*
 * Builds the same square, three-per-row image grid as the details adapter, sized for a wider
 * margin, and adds a setter to swap the rounding transform. The constructor derives the cell size,
 * copies the non-null URLs into the viewer list and builds a default corner transform. Each bind
 * sizes the cell, loads or hides the image, and wires a tap to the full-screen viewer.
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


public class DynaImageListAdapter extends RecyclerView.Adapter<IViewYqHolder> {

    public AccountUtils dialog;

    public int itemSize = 0;

    public Context context;
    public List<String> imageUrls;
    public CornerTransform cornerTransform;
    public ArrayList<String> images = new ArrayList<>();

    //使用构造函数实现数据的导入。
    public DynaImageListAdapter(Context context, List<String> entities){
        this.context = context;
        this.imageUrls = entities;
        dialog = dialog;
        // 93 dp is taken off the width before splitting it by three: at 1080 px with 93 dp equal
        // to 279 px, (1080 - 279) / 3 = 267 px, truncated by integer division.
        itemSize = (app.util.DisplayUtils.getScreenWidth(context)-app.util.DisplayUtils.dpToPx(context, 93.0F))/3;
        // A null list throws here; null entries are dropped, which means images can be shorter
        // than imageUrls.
        for (String s : entities){
            if (s!=null){
                images.add(s);
            }
        }
        //绘制圆角
        cornerTransform = new CornerTransform(context, DisplayUtils.dip2px(context, 4));
    }

    //绑定数据。数据填充的核心函数。
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder viewHolder,final int position){
        ItemDynamicListImageBinding binding = (ItemDynamicListImageBinding) viewHolder.binding;

        ViewGroup.LayoutParams vlp = binding.llMain.getLayoutParams();
        vlp.width = itemSize;
        // Set on the existing params before layout, so every cell is an itemSize square.
        vlp.height = itemSize;

        String imageUrl = imageUrls.get(position);
        if (imageUrl==null){
            // A null URL leaves an invisible cell that still holds its space.
            binding.ivImage.setVisibility(View.INVISIBLE);
        }else{
            GlideApp.with(context)
                    .asBitmap().skipMemoryCache(true)
                    .load(imageUrl)
                    .transform(cornerTransform)
                    .apply(new RequestOptions()
                            .error(android.R.drawable.ic_menu_report_image))
                    .into(binding.ivImage);
            binding.ivImage.setVisibility(View.VISIBLE);
        }

        //大图查看
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public IViewYqHolder onCreateViewHolder(ViewGroup parent,int viewType){
        ItemDynamicListImageBinding binding = ItemDynamicListImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IViewYqHolder(binding);
    }

    //返回Item的数量，即有多少项。
    @Override
    public int getItemCount(){
        return imageUrls.size();
    }

    /**
     * Only binds that run after this call use the new transform; rows already on screen keep the
     * old one until they are bound again, for example after a notify call.
     */
    public void setTransform(CornerTransform cornerTransform) {
        this.cornerTransform = cornerTransform;
    }
}
