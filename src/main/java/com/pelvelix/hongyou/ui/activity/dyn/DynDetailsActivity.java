/*
 * Shows one dynamic post with its author's profile, text, media and comments, and lets the viewer
 * comment on it, report it or blacklist its author. initView reads the DynaListEntity from the
 * intent's "entity" extra. bindDynamicDetails then fills the header and media views, and
 * loadComments fetches the first page of comments. The entity field is shared state that every
 * later method and both menu listeners read. postComment's success clears the input and calls
 * loadComments again, which rebuilds the list through showComments; the report/blacklist menu is
 * delegated to ReportMenuClickListener, which calls back into blacklistUser after confirmation.
 */
package com.pelvelix.hongyou.ui.activity.dyn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityDynamicDetailsYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.BlackListSetApi;
import com.pelvelix.hongyou.http.request.ComDynaApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.home.ImageLookActivity;
import com.pelvelix.hongyou.ui.activity.home.PlayVidActivity;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.ap.DynaDetailsComListAdapter;
import com.pelvelix.hongyou.ui.ap.DynaDetailsImageListAdapter;
import com.pelvelix.hongyou.ui.models.entity.CloInEntity;
import com.pelvelix.hongyou.ui.models.entity.ComDataEntity;
import com.pelvelix.hongyou.ui.models.entity.ComEntity;
import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.CornerTransform;
import com.tencent.qcloud.tuikit.tuicallkit.utils.DisplayUtils;

import app.dialog.CommentDialogs;

import app.notify.NotificationCenter;

import com.hjq.http.EasyHttp;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.hjq.toast.ToastUtils;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.UiHelper;

/**
 * 动态详情页面
 */
public class DynDetailsActivity extends BaseContActivity<ActivityDynamicDetailsYqBinding> {
    /**
     * Set in initView from the intent extra and read afterwards by every binding, request and
     * listener, including ReportMenuClickListener, which reaches it directly.
     */
    public DynaListEntity entity;
    /**
     * Rounded-corner transform with an 18 dp radius converted to pixels, shared by the single and
     * paired image loads.
     */
    public CornerTransform cornerTransform;

    /**
     * Passes only the post id, as an Integer extra named "id".
     */
    public static void launchWithId(Context context, Integer dynId) {
        Intent intent = new Intent(context, DynDetailsActivity.class);
        intent.putExtra("id", dynId);
        context.startActivity(intent);
    }

    /**
     * Passes the whole post as a Serializable under "entity", the key initView casts back to
     * DynaListEntity.
     */
    public static void launchWithEntity(Context context, DynaListEntity entity) {
        Intent intent = new Intent(context, DynDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public ActivityDynamicDetailsYqBinding createViewBinding() {
        return ActivityDynamicDetailsYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 初始化
        com.gyf.immersionbar.ImmersionBar.setTitleBar(currentActivity, binding.tbTitle);
        entity = (DynaListEntity) getIntent().getSerializableExtra("entity");
        // The menu button is made visible here when the post's userId differs from the current
        // user's id; otherwise it keeps its layout default.
        if (entity.getUserId() != AppUtils.getCurrentUserId()) {
            binding.ivMore.setVisibility(View.VISIBLE);
        }
        cornerTransform = new CornerTransform(this, DisplayUtils.dip2px(this, 18));
        
        // 加载数据
        bindDynamicDetails();
        loadComments();
        
        // 设置事件
        binding.ivBack.setOnClickListener(v -> finish());
        // Tapping the avatar opens the author's home page, passing userId as a string.
        binding.ivHead.setOnClickListener(v -> UsHomeActivity.launchById(currentActivity, String.valueOf(entity.getUserId())));
        binding.ivMore.setOnClickListener(new ReportMenuClickListener(this));
    }

    @Override
    public void initData() {
        // Opening the comment dialog seeds it with whatever is typed in the inline field, so a
        // draft carries over.
        binding.tvWriteComment.setOnClickListener(v -> {
            String currentContent = binding.etContent.getText().toString();
            new CommentDialogs.CommentDialog(currentActivity)
                    .setText(currentContent)
                    .addOnDismissListener(dialog -> {
                        // On every dismiss, including after a send, the dialog's text is copied
                        // back into the inline field and the cursor is placed at its end, keeping
                        // both inputs in step.
                        EditText etInput = dialog.getContentView().findViewById(R.id.et_content);
                        String newContent = etInput.getText().toString();
                        binding.etContent.setText(newContent);
                        binding.etContent.requestFocus();
                        binding.etContent.setSelection(newContent.length());
                    }).setListener(new CommentDialogs.OnCommentListener() {
                        @Override
                        public void onComment(BaseDialog dialog, String content) {
                            // Only an exactly empty string is rejected; whitespace-only text is
                            // still posted.
                            if ("".equals(content)) {
                                ToastUtils.show("评论不能为空");
                                return;
                            }
                            // The request starts before the dialog closes, so the dismiss listener
                            // copies the sent text back into the inline field; the success
                            // callback later clears that field.
                            postComment(entity, content);
                            dialog.dismiss();
                        }
                    }).show();
        });
        
        // Inline send button applies the same empty check and posts the field's text directly.
        binding.tvComment.setOnClickListener(v -> {
            String content = binding.etContent.getText().toString();
            if ("".equals(content)) {
                ToastUtils.show("评论不能为空");
                return;
            }
            postComment(entity, content);
        });
    }

    public void bindDynamicDetails() {
        // 绑定用户信息
        GlideApp.with(currentActivity).load(entity.getUserProfile()).apply(new RequestOptions()
                .error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
        UiHelper.setTextOrEmpty(binding.tvName, entity.getUserNickname());
        
        // A null or empty birthday shows the fixed text "21" instead of a computed age.
        if (entity.getUserBirthday() == null || "".equals(entity.getUserBirthday())) {
            UiHelper.setTextOrEmpty(binding.tvAge, "21");
        } else {
            UiHelper.setTextOrEmpty(binding.tvAge,
                    DateUtils.getAgeFromBirthday(entity.getUserBirthday()));
        }
        
        // Sex "0" selects the _w icon and background; any other value, including null or empty,
        // falls back to the _m resources.
        if (!TextUtils.isEmpty(entity.getUserSex()) && entity.getUserSex().equals("0")) {
            binding.ivSex.setImageResource(R.mipmap.ic_dynamic_sex_w_qy);
            binding.llSex.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_w);
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_dynamic_sex_m_qy);
            binding.llSex.setBackgroundResource(R.drawable._yq_bg_dynamic_sex_m);
        }

        // 绑定文字
        UiHelper.setTextOrEmpty(binding.tvTime, entity.getCreateDate());
        // The content view is hidden for null or empty text so it takes no space.
        if (entity.getContent() == null || "".equals(entity.getContent())) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            UiHelper.setTextOrEmpty(binding.tvContent, entity.getContent());
            binding.tvContent.setVisibility(View.VISIBLE);
        }

        // 绑定图片
        binding.llOne.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        List<String> pics = entity.getPic();
        if (pics != null && pics.size() > 0) {
            // picType "2" treats the post as a video: the cover picture goes into the large view
            // and binding.ivPlay is shown over it, while the tap handler plays pics.get(0).
            if(!TextUtils.isEmpty(entity.getPicType()) && entity.getPicType().equals("2")){
                GlideApp.with(currentActivity).load(entity.getCoverPic()).
                        apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).
                        into(binding.ivImage);

                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.llOne.setVisibility(View.VISIBLE);
            } else {
                int size = pics.size();
                if (size == 1) {
                    GlideApp.with(currentActivity).load(pics.get(0)).
                            apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).
                            into(binding.ivImage);
                    // This second request targets the same view with the corner transform and with
                    // the memory cache skipped; Glide replaces the earlier request on that target,
                    // so the rounded bitmap is what remains.
                    GlideApp.with(currentActivity)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                            .load(pics.get(0))
                            .transform(cornerTransform).into(binding.ivImage);

                    binding.ivPlay.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.VISIBLE);
                } else if (size == 2) {
                    // Exactly two images use the side-by-side views ivImageOne and ivImageTwo
                    // inside llTwo instead of the grid.
                    binding.llTwo.setVisibility(View.VISIBLE);
                    GlideApp.with(this)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .load(pics.get(0))
                            .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                            .transform(cornerTransform).into(binding.ivImageOne);
                    GlideApp.with(this)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .load(pics.get(1))
                            .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                            .transform(cornerTransform).into(binding.ivImageTwo);
                } else {
                    RecyclerView rlvPic = binding.recyclerView;
                    rlvPic.setLayoutManager(new GridLayoutManager(currentActivity, 3));
                    
                    // For four images a null is inserted at index 2, so the three-column grid lays
                    // out p0, p1, null in the first row and p2, p3 in the second, giving two rows
                    // of two; the adapter receives that null entry.
                    if (size == 4) {
                        pics.add(2, null);
                    }
                    rlvPic.setAdapter(new DynaDetailsImageListAdapter(currentActivity, pics));
                    rlvPic.setVisibility(View.VISIBLE);
                }
            }
        }
        
        // Taps on the large view open the player with pics.get(0) for video posts and the image
        // viewer otherwise.
        binding.ivImage.setOnClickListener(v -> {
           if(entity.getPicType().equals("2")){
               PlayVidActivity.start(currentActivity, pics.get(0));
           } else {
               ImageLookActivity.startWithImage(currentActivity, pics.get(0));
           }
        });
        binding.ivImageOne.setOnClickListener(v -> {
            if(entity.getPicType().equals("2")){
                PlayVidActivity.start(currentActivity, pics.get(0));
            } else {
                ImageLookActivity.startWithImage(currentActivity, pics.get(0));
            }
        });
        // The second view of the pair opens pics.get(1) as an image, but for video posts it still
        // plays pics.get(0).
        binding.ivImageTwo.setOnClickListener(v -> {
            if(entity.getPicType().equals("2")){
                PlayVidActivity.start(currentActivity, pics.get(0));
            } else {
                ImageLookActivity.startWithImage(currentActivity, pics.get(1));
            }
        });
    }

    /**
     * 发表评论
     */
    public final void postComment(DynaListEntity dto, String content) {
        // On success the response body is not read; the toast, the cleared input and a fresh
        // comment load are the only effects.
        EasyHttp.post(currentActivity)
               .api(new ComDynaApi(dto.getId(), content))
               .request(new HttpListenerYQImpl<HttpModel<List<CloInEntity>>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<List<CloInEntity>> result) {
                        ToastUtils.show("评论成功");
                        binding.etContent.setText("");
                        loadComments();  // 重新加载评论
                    }
                });
    }

    /**
     * 加载评论列表
     */
    public void loadComments() {
        // Always requests page 1 with 50 rows for this post id, so each reload replaces the whole
        // list rather than appending to it.
        EasyHttp.post(this)
               .api(new BaPathApi("/dynamic/comments", String.valueOf(entity.getId()), 1, 50))
               .request(new HttpListenerYQImpl<HttpModel<ComDataEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<ComDataEntity> result) {
                        // A successful load also shows the menu button when the post is not the
                        // viewer's own.
                        if (entity.getUserId() != AppUtils.getCurrentUserId()) {
                            binding.ivMore.setVisibility(View.VISIBLE);
                        }
                        showComments(result.getData().getRows());
                    }
                });
    }

    public void showComments(List<ComEntity> comments) {
        // The header count is the number of rows returned, not a server total. A null or empty
        // list hides the list view instead.
        if (comments != null && comments.size() != 0) {
            UiHelper.setTextOrEmpty(binding.tvAllComments, "全部评论(" + comments.size() + ")");
            binding.rvComment.setVisibility(View.VISIBLE);
            
            RecyclerView rlvPic = binding.rvComment;
            // A new layout manager and adapter are created on every call, so each reload rebuilds
            // the list from scratch.
            rlvPic.setLayoutManager(new LinearLayoutManager(currentActivity));
            rlvPic.setAdapter(new DynaDetailsComListAdapter(currentActivity, comments));
        } else {
            binding.rvComment.setVisibility(View.GONE);
        }
    }

    public final void blacklistUser() {
        // Blacklists by entity.getUid(), not the userId used for the profile link. On success it
        // broadcasts THIRD_EVENT_CODE with that uid string, so screens registered with
        // NotificationCenter can react.
        EasyHttp.post(currentActivity).api(new BlackListSetApi(String.valueOf(entity.getUid())))
            .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
                @Override
                public void onSucceed(HttpModel<String> result) {
                    ToastUtils.show("操作成功");
                    NotificationCenter.getInstance().dispatchEvent(NotificationCenter.THIRD_EVENT_CODE,
                            String.valueOf(entity.getUid()));
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
    }
}
