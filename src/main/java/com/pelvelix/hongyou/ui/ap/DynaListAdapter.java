/*
 * Binds a list of feed entries (author, age, sex badge, time, like and comment counts, text and
 * media) into recycled item views and wires each row's taps. Media is shown in one of three ways:
 * a single image or video cover, a pair of images, or a three-column grid for three or more
 * images. Like, comment, delete and blacklist actions go through the HTTP client. On success each
 * shows a toast and, except for blacklisting, asks the DataLoadable callback to reload the list.
 * Data arrives through setData, and the helper listener classes reach back through the public
 * activity field and the action methods.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemDynamicListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.BlackListSetApi;
import com.pelvelix.hongyou.http.request.ComDynaApi;
import com.pelvelix.hongyou.http.request.UsDynaDeleteApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.dyn.DynDetailsActivity;
import com.pelvelix.hongyou.ui.activity.home.ImageLookActivity;
import com.pelvelix.hongyou.ui.activity.home.PlayVidActivity;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.CloInEntity;
import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.CornerTransform;
import com.tencent.qcloud.tuikit.tuicallkit.utils.DisplayUtils;

import com.hjq.http.request.PostRequest;

import com.hjq.http.EasyHttp;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import d4.DataLoadable;

import app.notify.NotificationCenter;

import com.hjq.toast.ToastUtils;

import app.util.DateUtils;
import app.util.UiHelper;

public class DynaListAdapter  extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<DynaListEntity>> {
    /**
     * Backing list for every position. getData hands out this same instance, so changes made by
     * callers show up here without a notify call.
     */
    public List<DynaListEntity> items = new ArrayList<>();
    public BaseContActivity activity;
    public int type;
    /**
     * Rounded-corner transform built once with an 18dp radius converted to pixels, then reused by
     * every image load in every row.
     */
    public CornerTransform mCornerTransform;
    /**
     * Reloaded after a successful like, comment or delete, so the list refreshes from its source
     * rather than patching the single row.
     */
    public DataLoadable callback;

    public DynaListAdapter(BaseContActivity base, int type, DataLoadable callback) {
        this.activity = base;
        this.type = type;
        this.callback = callback;
        mCornerTransform = new CornerTransform(base, DisplayUtils.dip2px(base, 18));
    }

    @Override
    @NonNull
    public IViewYqHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ItemDynamicListYqBinding binding = ItemDynamicListYqBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new IViewYqHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever creates holders that wrap this
        // binding type.
        ItemDynamicListYqBinding binding = (ItemDynamicListYqBinding) holder.binding;
        DynaListEntity entity = items.get(position);
        GlideApp.with(activity).load(entity.getUserProfile()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
        UiHelper.setTextOrEmpty(binding.tvName, entity.getUserNickname());
        // When no birthday is present, a fixed literal is shown in the age field instead of a
        // computed age.
        if (TextUtils.isEmpty(entity.getUserBirthday())) {
            UiHelper.setTextOrEmpty(binding.tvAge, "21");
        } else {
            UiHelper.setTextOrEmpty(binding.tvAge, DateUtils.getAgeFromBirthday(entity.getUserBirthday()));
        }

        // Only the exact string "0" picks the _w icon and background; empty, null or any other
        // value falls to the _m pair.
        if (!TextUtils.isEmpty(entity.getUserSex()) && entity.getUserSex().equals("0")) {
            binding.ivSex.setImageResource(R.mipmap.ic_dynamic_sex_w_qy);
            binding.llSex.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_w);
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_dynamic_sex_m_qy);
            binding.llSex.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_m);
        }
        UiHelper.setTextOrEmpty(binding.tvTime, entity.getCreateDate());
        UiHelper.setTextOrEmpty(binding.tvZan, entity.getLikeNum());
        UiHelper.setTextOrEmpty(binding.tvComment, entity.getCommentsNum());

        // Visibility is set on both branches because a recycled view may still carry the state of
        // a previous entry.
        if (TextUtils.isEmpty(entity.getContent())) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            UiHelper.setTextOrEmpty(binding.tvContent, entity.getContent());
            binding.tvContent.setVisibility(View.VISIBLE);
        }

        if (entity.isLike()) {
            binding.ivDz.setImageResource(R.mipmap.ic_dynamic_had_dz_qy);
        } else {
            binding.ivDz.setImageResource(R.mipmap.ic_dynamic_dz_qy);
        }

        // All media containers are hidden first so a recycled row never shows an earlier entry's
        // media; the branches below reopen only what this entry needs.
        binding.llOne.setVisibility(View.GONE);
        binding.llTwo.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        List<String> dataV = entity.getPic();
        if (dataV != null && dataV.size() > 0) {
            // A picType of "2" shows the cover image in the single large slot with the play
            // overlay, while the first pic entry is what a tap hands to the player.
            if (!TextUtils.isEmpty(entity.getPicType()) && entity.getPicType().equals("2")) {
                // skipMemoryCache(true) makes Glide bypass its in-memory cache for these bitmaps,
                // so each bind loads again from the disk cache or the network.
                GlideApp.with(activity)
                        .asBitmap()
                        .skipMemoryCache(true)
                        .load(entity.getCoverPic())
                        .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                        .transform(mCornerTransform)
                        .into(binding.ivImage);
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.GONE);
            } else {
                // Layout by count: 1 uses the large slot without the play overlay, 2 uses the
                // side-by-side pair, and 3 or more go into the grid. For example, 5 images fill a
                // row of three and a row of two.
                int num = dataV.size();
                if (num == 1) {
                    GlideApp.with(activity)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .load(dataV.get(0)).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).transform(mCornerTransform).into(binding.ivImage);
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.VISIBLE);
                    binding.llTwo.setVisibility(View.GONE);
                } else if (num == 2) {
                    binding.llTwo.setVisibility(View.VISIBLE);
                    GlideApp.with(activity)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .load(dataV.get(0)).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).transform(mCornerTransform).into(binding.ivImageOne);
                    GlideApp.with(activity)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .load(dataV.get(1)).transform(mCornerTransform).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivImageTwo);
                } else {
                    binding.llTwo.setVisibility(View.GONE);
                    RecyclerView recyclerView = binding.recyclerView;
                    // A new GridLayoutManager and a new DynaImageListAdapter are created on every
                    // bind of a grid row.
                    recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                    if (num == 4) {
                        // A blank cell lays four images out as two rows of two in the three-column grid
                        dataV.add(2, null);
                    }
                    DynaImageListAdapter adapter = new DynaImageListAdapter(activity, dataV);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

        }

        // Listeners are reassigned on each bind so they capture this position's entity and pic
        // list, replacing those from whatever entry the view showed before.
        binding.ivImage.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(entity.getPicType()) && entity.getPicType().equals("2")) {
                PlayVidActivity.start(activity, dataV.get(0));
            } else {
                ImageLookActivity.startWithImage(activity, dataV.get(0));
            }
        });
        binding.ivImageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(entity.getPicType()) && entity.getPicType().equals("2")) {
                    PlayVidActivity.start(activity, dataV.get(0));
                } else {
                    ImageLookActivity.startWithImage(activity, dataV.get(0));
                }

            }
        });
        // When picType is "2" the second slot still opens the player with the first pic entry;
        // otherwise it opens the second picture.
        binding.ivImageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(entity.getPicType()) && entity.getPicType().equals("2")) {
                    PlayVidActivity.start(activity, dataV.get(0));
                } else {
                    ImageLookActivity.startWithImage(activity, dataV.get(1));
                }

            }
        });
        binding.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeDynamic(entity);
            }
        });

        // CommentClickListener and MoreClickListener keep this adapter so their dialogs can call
        // commentDynamic, deleteDynamic and blacklistUser.
        binding.llComment.setOnClickListener(new CommentClickListener(this,entity));

        binding.ivMore.setOnClickListener(new MoreClickListener(this,entity));

        // Tapping anywhere else on the row opens the detail screen, while child views with their
        // own listeners handle their own taps.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynDetailsActivity.launchWithEntity(activity, entity);
            }
        });
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsHomeActivity.launchById(activity, String.valueOf(entity.getUserId()));
            }
        });
    }

    /**
     * Sends a request to a path built from the entry id; for example, id 42 gives
     * "/dynamic/like/42". On success it toasts and reloads the list. Failures are left to
     * HttpListenerYQImpl's own handling, since onFail is not overridden here, and the row's like
     * icon and count are not changed locally.
     */
    public final void likeDynamic(DynaListEntity entity) {
        PostRequest httpCall = EasyHttp.post(activity).api(new BaPathApi("/dynamic/like/" + entity.getId()));
        httpCall.request(new HttpListenerYQImpl<HttpModel<List<CloInEntity>>>(activity, true) {
            @Override
            public void onSucceed(HttpModel<List<CloInEntity>> data) {
                ToastUtils.show("点赞成功");
                callback.refreshData();
            }
        });
    }

    /**
     * Posts the comment text with the entry id narrowed to int through intValue().
     * CommentDialogListener refuses an empty string before calling this.
     */
    public final void commentDynamic(DynaListEntity entity, String content) {
        PostRequest httpCall = EasyHttp.post(activity).api(new ComDynaApi(entity.getId().intValue(), content));
        httpCall.request(new HttpListenerYQImpl<HttpModel<List<CloInEntity>>>(activity, true) {
            @Override
            public void onSucceed(HttpModel<List<CloInEntity>> data) {
                ToastUtils.show("评论成功");
                callback.refreshData();
            }
        });
    }

    /**
     * Deletes by id. After success, the reload is what removes the row, since items is not edited
     * here.
     */
    public final void deleteDynamic(long id) {
        PostRequest httpCall = EasyHttp.post(activity).api(new UsDynaDeleteApi(id));
        httpCall.request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
            @Override
            public void onSucceed(HttpModel<String> data) {
                ToastUtils.show("操作成功");
                callback.refreshData();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Blacklists the entry's author. Instead of reloading, success dispatches THIRD_EVENT_CODE
     * with the author id as a string through NotificationCenter, leaving other subscribers to
     * react.
     */
    public final void blacklistUser(DynaListEntity entity) {
        PostRequest httpCall = EasyHttp.post(activity).api(new BlackListSetApi(String.valueOf(entity.getUserId())));
        httpCall.request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
            @Override
            public void onSucceed(HttpModel<String> data) {
                NotificationCenter.getInstance().dispatchEvent(NotificationCenter.THIRD_EVENT_CODE, String.valueOf(entity.getUserId()));
                ToastUtils.show("操作成功");
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public List<DynaListEntity> getData() {
        return this.items;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void updateData(List<DynaListEntity> data, boolean isRefreshing) {
        if (isRefreshing) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();
    }
}
