/*
 * Binds a list of dynamic posts into item rows and connects each row's actions to server calls.
 * setData fills items. onBindViewHolder then reads one entity per position to set avatar, name,
 * age, sex badge, time, counters, text and media, and attaches the listeners. Tapping a row opens
 * the detail screen and then clears its unread state, and tapping the avatar opens the poster's
 * home page. The more icon hands the entity to ItemMenuListener, which calls back through the
 * static helpers into deleteDynamic or addToBlacklist. Every request and screen uses the activity
 * field, so the adapter is tied to that activity.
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
import com.pelvelix.hongyou.ui.models.entity.AncAuthEntity;
import com.pelvelix.hongyou.ui.models.entity.CloInEntity;
import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import app.notify.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.UiHelper;
import app.util.UserDictUtils;

public class DynaNotListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<DynaListEntity>> {

    /**
     * Host activity used as the Glide scope, the owner of every HTTP call and the context for
     * every screen opened from a row.
     */
    public BaseContActivity activity;

    /**
     * Backing list for getItemCount and binding; getData returns this same instance, so outside
     * edits change what is shown after the next notify.
     */
    public List<DynaListEntity> items = new ArrayList<>();

    public DynaNotListAdapter(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateData(List<DynaListEntity> list, boolean isAll) {
        if (isAll)
            items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public List<DynaListEntity> getData() {
        return items;
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemDynamicListYqBinding view = ItemDynamicListYqBinding.inflate(layoutInflater, parent, false);
        return new IViewYqHolder<>(view);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, int position) {
        ItemDynamicListYqBinding binding = (ItemDynamicListYqBinding) holder.binding;
        // The local shadows the field of the same name; below, this.items means the whole list and
        // items means the current entity.
        DynaListEntity items = this.items.get(position);
        // Glide falls back to the system report-image icon when the avatar URL fails or is
        // missing.
        GlideApp.with(activity).load(items.getUserProfile()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
        UiHelper.setTextOrEmpty(binding.tvName, items.getUserNickname());
        if (!TextUtils.isEmpty(items.getBirthday())) {
            UiHelper.setTextOrEmpty(binding.tvAge, DateUtils.getAgeFromBirthday(items.getUserBirthday()));
        } else {
            UiHelper.setTextOrEmpty(binding.tvAge, "21");
        }
        // Sex "0" selects the female icon and background; any other value, including empty, gets
        // the male style.
        if (!TextUtils.isEmpty(items.getUserSex()) && items.getUserSex().equals("0")) {
            binding.ivSex.setImageResource(R.mipmap.ic_dynamic_sex_w_qy);
            binding.llSex.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_w);
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_dynamic_sex_m_qy);
            binding.llSex.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_m);
        }
        UiHelper.setTextOrEmpty(binding.tvTime, items.getCreateDate());
        // The like and comment counts get a leading plus only when the string parses to a positive
        // number, so "5" becomes "+5"; zero or empty clears the text view.
        if (!TextUtils.isEmpty(items.getLikeNum()) && Integer.parseInt(items.getLikeNum()) > 0) {
            UiHelper.setTextOrEmpty(binding.tvZan, "+" + items.getLikeNum());
        } else {
            UiHelper.setTextOrEmpty(binding.tvZan, "");
        }
        if (!TextUtils.isEmpty(items.getCommentsNum()) && Integer.parseInt(items.getCommentsNum()) > 0) {
            UiHelper.setTextOrEmpty(binding.tvComment, "+" + items.getCommentsNum());
        } else {
            UiHelper.setTextOrEmpty(binding.tvComment, "");
        }

        // Visibility depends on getContent, but the text shown comes from getContentText.
        if (TextUtils.isEmpty(items.getContent())) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            UiHelper.setTextOrEmpty(binding.tvContent, items.getContentText());
            binding.tvContent.setVisibility(View.VISIBLE);
        }

        // Both media containers are hidden first because holders are reused; the branches below
        // reopen only the one this post needs.
        binding.llOne.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        List<String> pic = items.getPic();

        if (this.items != null && this.items.size() > 0) {
            // Pic type "2" shows one cover image with a play badge; other types show a single
            // picture directly or, for any other count, a three-column grid.
            if (!TextUtils.isEmpty(items.getPicType()) && items.getPicType().equals("2")) {
                GlideApp.with(activity).load(items.getCoverPic()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivImage);
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.llOne.setVisibility(View.VISIBLE);
            } else {
                if (pic.size() == 1) {
                    GlideApp.with(activity).load(pic.get(0)).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivImage);
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.VISIBLE);
                } else {
                    RecyclerView recyclerView = binding.recyclerView;
                    recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                    // 四张图时插入空位，排成两行两列
                    if (pic.size() == 4) {
                        // Inserts null at index 2 of the list from getPic, so [a,b,c,d] becomes
                        // [a,b,null,c,d]: with three columns the first row holds a, b and a blank
                        // cell, the second c and d.
                        pic.add(2, null);
                    }
                    // Each bind builds a new DynaImageListAdapter for the child grid.
                    recyclerView.setAdapter(new DynaImageListAdapter(activity, pic));
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
        // The single-image view opens the video player for type "2" and the image viewer
        // otherwise, both given the first entry of pic.
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(items.getPicType()) && items.getPicType().equals("2")) {
                    PlayVidActivity.start(activity, pic.get(0));
                } else {
                    ImageLookActivity.startWithImage(activity,pic.get(0));
                }
            }
        });

        // A new listener per bind captures this row's entity, so delete, block and report act on
        // the post bound at that moment.
        binding.ivMore.setOnClickListener(new ItemMenuListener(this, items));

        binding.getRoot().setOnClickListener(v -> {
            openDetail(items, v);
        });

        binding.ivHead.setOnClickListener(v -> {
            openUserHome(items, v);
        });
    }

    /**
     * Launches the detail screen and then sends the unread-clearing request for the post id; the
     * view argument is not used.
     */
    private void openDetail(DynaListEntity msgEntity, View view) {
        DynDetailsActivity.launchWithEntity(activity, msgEntity);
        cleanUnread(String.valueOf(msgEntity.getId()));
    }

    private void openUserHome(DynaListEntity msgEntity, View view) {
        UsHomeActivity.launchById(activity,
                String.valueOf(msgEntity.getUserId()));
    }

    /**
     * Sends the post id to the clean-unread path. On success it stores the returned unread count
     * under the "UnreadNotity" preference key and then zeroes the unread count of the IM
     * one-to-one conversation with the admin user id. Both IM callbacks are empty, so an IM
     * failure is ignored and the stored count stands.
     */
    public final void cleanUnread(String id) {
        EasyHttp.post(activity)
                .api(new BaPathApi("/dynamic/clean-unread", id))
                .request(new HttpListenerYQImpl<HttpModel<AncAuthEntity>>(activity, false) {
                    @Override
                    public void onSucceed(HttpModel<AncAuthEntity> data) {
                        PrefsUtils.putString("UnreadNotity", data.getData().getUnreadNum());
                        // 清空IM单聊未读数
                        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + UserDictUtils.getAdminId(), 0, 0, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });
                    }
                });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 点赞
     */
    public final void likeDynamic(DynaListEntity items) {
        EasyHttp.post(activity).api(new BaPathApi("/dynamic/like/" + items.getId()))
                .request(new HttpListenerYQImpl<HttpModel<List<CloInEntity>>>(activity, true) {
                    // The like request appends the post id to the like path; success only shows a
                    // toast and leaves the row's counters as they were.
                    @Override
                    public void onSucceed(HttpModel<List<CloInEntity>> data) {
                        ToastUtils.show("点赞" + "成功");
                    }
                });
    }

    /**
     * 评论
     */
    public final void commentDynamic(DynaListEntity items, String s) {
        EasyHttp.post(activity)
                .api(new ComDynaApi(items.getId(), (long) AppUtils.getCurrentUserId(), s))
                .request(new HttpListenerYQImpl<HttpModel<List<CloInEntity>>>(activity, true) {
                    // The comment request carries the post id, the current user id and the text s;
                    // success only shows a toast.
                    @Override
                    public void onSucceed(HttpModel<List<CloInEntity>> data) {
                        ToastUtils.show("评论" + "成功");
                    }
                });
    }

    /**
     * Deletes the post by id on the server; success shows a toast, and onFail only passes the
     * error to the base listener.
     */
    public final void deleteDynamic(long id) {
        EasyHttp.post(activity)
                .api(new UsDynaDeleteApi(id))
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> data) {
                        ToastUtils.show("操作成功");
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Blacklists the poster by uid. On success it posts SECOND_EVENT_CODE through
     * NotificationCenter so listeners elsewhere can refresh, then shows a toast.
     */
    public final void addToBlacklist(DynaListEntity item) {
        EasyHttp.post(activity)
                .api(new BlackListSetApi(String.valueOf(item.getUid())))
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> data) {
                        // 通知刷新
                        NotificationCenter.getInstance()
                                .dispatchEvent(NotificationCenter.SECOND_EVENT_CODE);
                        ToastUtils.show("操作成功");
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    // 供 ItemMenuListener 回调使用
    public static void deleteDynamicById(DynaNotListAdapter adapter, long dynamicId) {
        adapter.deleteDynamic(dynamicId);
    }

    public static void blockUser(DynaNotListAdapter adapter,
                                 DynaListEntity item) {
        adapter.addToBlacklist(item);
    }
}
