/*
 * Shows a post's comments in a RecyclerView, one row per ComEntity in the constructor's list, and
 * lets the user block a commenter. Each bind fills the row from its entity and attaches a
 * CommentClickListener that holds this adapter and that entity. Confirming a block comes back to
 * blockUser, which sends the request and, on success, broadcasts an event through
 * NotificationCenter.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemDynamicCommentListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BlackListSetApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.ComEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import app.notify.NotificationCenter;

import account.AccountUtils;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.util.DateUtils;
import app.util.UiHelper;

/**
 * 动态评论列表
 */
public class DynaDetailsComListAdapter extends RecyclerView.Adapter<IViewYqHolder> {

    public int commentCount = 0;
    public AccountUtils dialog;

    public BaseContActivity activity;

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both read it, so the
     * caller's later changes appear only after a notify call.
     */
    public List<ComEntity> entities;

    public ArrayList<ComEntity> comments = new ArrayList<>();


    //使用构造函数实现数据的导入。
    public DynaDetailsComListAdapter(BaseContActivity activity, List<ComEntity> entities){
        this.activity = activity;
        this.entities = entities;
        dialog = dialog;
    }

    //绑定数据。数据填充的核心函数。
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder viewHolder,int position){
        // The cast holds because onCreateViewHolder is the only place holders for this adapter are
        // made, and it always uses this binding type.
        ItemDynamicCommentListYqBinding binding = (ItemDynamicCommentListYqBinding) viewHolder.binding;

        ComEntity entity = entities.get(position);

        GlideApp.with(activity)
                .load(entity.getUserProfile())
                .apply(new RequestOptions()
                        .error(android.R.drawable.ic_menu_report_image))
                .into(binding.headImage);
        UiHelper.setTextOrEmpty(binding.nameText, entity.getUserNickname());
        // TextUtils.isEmpty treats null and "" alike, so a missing birthday shows the fixed age 21
        // instead of a computed one.
        if (TextUtils.isEmpty(entity.getUserBirthday())){
            //默认21岁
            UiHelper.setTextOrEmpty(binding.ageText, "21");
        }else{
            UiHelper.setTextOrEmpty(binding.ageText, DateUtils.getAgeFromBirthday(entity.getUserBirthday()));
        }
        // isEmpty runs first, so equals is never called on null; empty or "1" picks the m icon and
        // background, and any other value, e.g. "2", picks the w pair.
        if (TextUtils.isEmpty(entity.getUserSex())||entity.getUserSex().equals("1")){
            binding.sexImage.setImageResource(R.mipmap.ic_dynamic_sex_m_qy);
            binding.sexLayout.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_m);
        }else{
            binding.sexImage.setImageResource(R.mipmap.ic_dynamic_sex_w_qy);
            binding.sexLayout.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_w);
        }
        UiHelper.setTextOrEmpty(binding.contentText, entity.getContent());
        UiHelper.setTextOrEmpty(binding.timeText, entity.getCreateDate());

        //举报、拉黑
        binding.moreImage.setOnClickListener(new CommentClickListener(this, entity));
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(ViewGroup parent,int viewType){
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the root's layout params be resolved.
        ItemDynamicCommentListYqBinding binding = ItemDynamicCommentListYqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IViewYqHolder(binding);
    }

    /**
     * Static entry point that BlockConfirmListener uses to reach blockUser on a given adapter.
     */
    public static void blockUserStatic(DynaDetailsComListAdapter adapter, ComEntity entity) {
        adapter.blockUser(entity);
    }

    public final void blockUser(ComEntity entity) {
        // The request carries only the commenter's user id, as a string; the comment list is not
        // changed here.
        BlackListSetApi api = new BlackListSetApi(String.valueOf(entity.getUserId()));
        EasyHttp.post(activity)
                .api(api)
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> result) {
                        ToastUtils.show("操作成功");
                        // On success, SECOND_EVENT_CODE is broadcast so registered listeners can
                        // react; this adapter does not remove the row itself.
                        NotificationCenter.getInstance().dispatchEvent(NotificationCenter.SECOND_EVENT_CODE);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                });
    }

    //返回Item的数量，即有多少项。
    @Override
    public int getItemCount(){
        return entities.size();
    }
}
