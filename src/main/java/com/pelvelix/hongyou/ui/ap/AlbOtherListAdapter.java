/*
 * Shows another user's album as a grid of square cells. Tapping a cell opens the image viewer when
 * picType is 1, and the video player otherwise. A separate unlock flow also lives here:
 * showUnlockDialog opens AlbumUnlockDialog, and its confirm callback calls unlock. unlock sends an
 * UnlOrderApi request and, on success, asks the hosting UsHomeActivity to fetch the user info
 * again. The activity field serves as the Glide context, the dialog owner, the HTTP owner and that
 * refresh target.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemAlbumOtherListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.UnlOrderApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.home.ImageLookActivity;
import com.pelvelix.hongyou.ui.activity.home.PlayVidActivity;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.AlbListEntity;
import com.pelvelix.hongyou.ui.models.entity.PayOrdEntity;
import com.pelvelix.hongyou.ui.models.entity.UserHomeInfoDetailEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;
import com.hjq.base.BaseDialog;

import d4.AlbListener;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.request.PutRequest;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.dialog.AlbumUnlockDialog;

import app.util.DisplayUtils;

public class AlbOtherListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<AlbListEntity>> {
    public BaseContActivity activity;
    public List<AlbListEntity> items = new ArrayList<>();
    /**
     * Cell side: screen width minus 24dp, divided by 3. For example, a 1080 px screen with a 72 px
     * margin gives (1080 - 72) / 3 = 336 px.
     */
    public int itemWidth = 0;
    public AlbListener listener;

    public AlbOtherListAdapter(BaseContActivity activity, AlbListener listener) {
        this.activity = activity;
        this.listener = listener;
        itemWidth = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 24.0F)) / 3;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public List<AlbListEntity> getData() {
        return items;
    }

    @Override
    public void updateData(List<AlbListEntity> data, boolean refresh) {
        if (refresh) items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemAlbumOtherListYqBinding binding = (ItemAlbumOtherListYqBinding) holder.binding;
        ViewGroup.LayoutParams layoutParams = binding.llMain.getLayoutParams();
        // Sets both width and height to itemWidth on the existing LayoutParams object, which makes
        // every cell square.
        layoutParams.width = layoutParams.height = itemWidth;
        final AlbListEntity entity = items.get(position);
        // Any exception thrown while building or starting the Glide request is caught and ignored,
        // so the rest of the bind still runs.
        try {
            GlideApp.with(activity)
                    .load(entity.getPicUrl())
                    .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                    .into(binding.ivImage);
        } catch (Exception e) {

        }

        // The lock overlay is hidden on every bind, so no cell here ever shows it.
        binding.llLock.setVisibility(View.GONE);

        binding.llMain.setOnClickListener(v -> {
            // picType 1 means an image. Any other value is opened as a video from the same picUrl.
            if (entity.getPicType() == 1) {
                // 图片
                ImageLookActivity.startWithImage(activity, entity.getPicUrl());
            } else {
                // 视频
                PlayVidActivity.start(activity, entity.getPicUrl());
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAlbumOtherListYqBinding binding = ItemAlbumOtherListYqBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new IViewYqHolder<>(binding);
    }

    public void showUnlockDialog(AlbListEntity entity) {
        // The listener is typed with ContactsDTO. Cancel falls through to the interface's default
        // onCancel.
        new AlbumUnlockDialog.AlbumUnlockBuilder(activity, entity).setListener(new AlbumUnlockDialog.AlbumUnlockListener<UserHomeInfoDetailEntity.ContactsDTO>() {
            @Override
            public void onCancel(BaseDialog dialog) {
                AlbumUnlockDialog.AlbumUnlockListener.super.onCancel(dialog);
            }

            @Override
            public void onConfirm(BaseDialog dialog, AlbListEntity entity) {
                // Confirm forwards the entity the dialog reports, which is passed to unlock.
                AlbOtherListAdapter.this.unlockOnClick(entity);
            }
        }).show();
    }

    private void unlockOnClick(AlbListEntity entity) {
        unlock(entity);
    }

    public final void unlock(AlbListEntity entity) {
        // The order type is derived from dataType: 1 gives 10, 2 gives 20, and any other value
        // leaves 0.
        int type = 0;
        if (entity.getDataType() == 1) {
            type = 10;
        } else if (entity.getDataType() == 2) {
            type = 20;
        }

        // The request is built from the entity's uid, the derived type and the entity id. The call
        // object from EasyHttp.put(activity).f is cast to PutRequest, and F is given the response callback.
        PutRequest httpCall = (PutRequest) EasyHttp.put(activity).api(new UnlOrderApi(entity.getUid(), type, entity.getId()));
        // The callback is built with the activity and the flag true.
        httpCall.request(new HttpListenerYQImpl<HttpModel<PayOrdEntity>>(activity, true) {
            @Override
            public void onSucceed(HttpModel<PayOrdEntity> data) {
                // ToastUtils.show is given the text "解锁成功".
                ToastUtils.show("解锁成功");
                // 解锁成功刷新用户信息
                ((UsHomeActivity) activity).fetchUserInfo(false);
            }

            @Override
            public void onFail(Exception e) {
                // Failure handling is left entirely to HttpListenerYQImpl.
                super.onFail(e);
            }
        });
    }
}
