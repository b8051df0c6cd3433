/*
 * Adds a new quick phrase or edits an existing one. initView reads an optional serialized entity
 * from the "entity" extra: null means add mode, otherwise the title changes and the text box is
 * prefilled with its content. The right title button opens a confirm dialog, and only confirming
 * calls saveMessage. saveMessage checks the text, picks the add or update endpoint, and on success
 * dispatches FOURTH_EVENT_CODE so the list screen reloads, then closes this screen.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityMesssageChageYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.QuickMessApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.QuickMessEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;

import com.hjq.http.EasyHttp;

import app.notify.NotificationCenter;

import com.hjq.http.request.PostRequest;

import app.dialog.ConfirmDialog;

public class QuickMessChanActivity extends BaseContActivity<ActivityMesssageChageYqBinding> {
    /**
     * Null in add mode; set once in initView and read by saveMessage to choose between add and
     * update.
     */
    public QuickMessEntity entity;

    public static void launch(Context context, QuickMessEntity entity) {
        Intent intent = new Intent(context, QuickMessChanActivity.class);
        // The entity is read back with getSerializableExtra, so it travels as a Serializable; a
        // null entity simply leaves the extra empty.
        intent.putExtra("entity",entity);
        context.startActivity(intent);

    }

    @Override
    public ActivityMesssageChageYqBinding createViewBinding() {
        return ActivityMesssageChageYqBinding.inflate(getLayoutInflater());
    }

    public final void saveMessage() {
        String content=binding.etContent.getText().toString();
        // Empty text shows a toast and sends no request, so an empty phrase is never saved.
        if (TextUtils.isEmpty(content)){
            toast("请输入常用语");
            return;
        }
        QuickMessApi api =new QuickMessApi();
        // A null entity posts to the add endpoint; otherwise the update endpoint gets the existing
        // id so the server changes that record.
        if (entity==null) {
            api.setUrl("/fast-msg/add");
        }else {
            api.setUrl("/fast-msg/upd");
            api.setId(entity.getId());
        }
        api.setContent(content);
        PostRequest dpr = (PostRequest) EasyHttp.post(this).api(api);
        dpr.request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<UsInfoEntity> model) {
                // The list screen is told to reload before this screen closes, so the user returns
                // to fresh data.
                NotificationCenter.getInstance().dispatchEvent(NotificationCenter.FOURTH_EVENT_CODE);
                finish();
            }
        });
    }


    @Override
    public void onRightClick(TitleBar titleBar) {
        new ConfirmDialog.ConfirmDialogBuilder(currentActivity).setTitle("提示")
                .setMessage("是否保存文案设置？").setConfirmText(currentActivity.getString(R.string.common_confirm)).setCancelText(
                currentActivity.getString(R.string.common_cancel)).setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel(BaseDialog dialog) {

            }

            @Override
            public void onConfirm(BaseDialog dialog) {
                saveMessage();
            }
        }).show();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        entity = (QuickMessEntity) getIntent().getSerializableExtra("entity");
        if (entity == null) {
            setTitle("添加常用语");
        }else {
            setTitle("修改常用语");
            binding.etContent.setText(entity.getContent());
        }
        setRightTitle("保存");
    }
}
