/*
 * Binds a list of LgEntity users into recommendation cards and drives the accost flow started from
 * each card's accostLayout. Each card shows avatar, nickname, online state, VIP styling, an info
 * line and a signature, and a tap on the card opens UsHomeActivity. An accost click either opens a
 * chat or, for female-verified users, sends a CheMsgApi request whose AccostListener then calls
 * startAccost. When UserDictUtils.getUserInfo is null, startAccost goes through
 * loadUserInfoAndAccost and is re-entered from AccostSendListener. Image and audio accost messages
 * need local files, which downloadFile fetches before the send is repeated.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemHomeRecommendListYqBinding;
import com.pelvelix.hongyou.http.request.CheMsgApi;
import com.pelvelix.hongyou.http.request.UsInfoApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioRecorder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.hjq.http.model.HttpMethod;


import com.hjq.http.EasyHttp;

import com.hjq.http.listener.OnDownloadListener;

import oh.ListDataHolder;

import com.hjq.toast.ToastUtils;

import app.util.AppUtils;
import app.util.BitmapCache;
import app.util.ChatMessageHelper;
import app.util.ImageLoader;
import app.util.UiHelper;
import app.util.UserDictUtils;

public class HomeRecListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<LgEntity>> {
    /**
     * Live backing list shared by getData, setData and binding; it is cleared and refilled in
     * place, never reassigned.
     */
    public List<LgEntity> items = new ArrayList<>();
    public BaseContActivity activity;

    /**
     * 0 by default; 1 hides the accost button on every card, and any other value lets
     * UserDictUtils.canAccost decide.
     */
    public int listMode = 0;


    public HomeRecListAdapter(BaseContActivity activity) {
        this.activity = activity;
    }

    public HomeRecListAdapter(BaseContActivity activity,int listMode) {
        this.activity = activity;
        this.listMode = listMode;
    }

    @Override
    public List<LgEntity> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void updateData(List<LgEntity> data, boolean refresh) {
        // A refresh empties the list first; otherwise data is appended, so entries passed twice
        // show twice. data must be non-null, since addAll throws on null.
        if (refresh) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder viewHolder, @SuppressLint ("RecyclerView") int position) {
        ItemHomeRecommendListYqBinding headBinding = (ItemHomeRecommendListYqBinding) viewHolder.binding;
        LgEntity model = items.get(position);


        // Uses a bitmap BitmapCache already holds for this profile URL, else falls back to
        // ImageLoader; any exception is swallowed so the rest of the card still binds.
        try {
            Bitmap cachedBitmap = BitmapCache.getInstance().getCachedBitmap(model.getUserProfile());
            if (cachedBitmap != null) {
                headBinding.ivHead.setImageBitmap(cachedBitmap);
            } else {
                ImageLoader.getInstance().loadImage(headBinding.ivHead, model.getUserProfile());
            }
        } catch (Exception ignored) {
        }

        UiHelper.setTextOrEmpty(headBinding.nameText, model.getUserNickname());


        // Empty or "0" means offline: grey head frame and the status text hidden. "1" means
        // online: blue frame and visible text. Any other value changes none of these, so a
        // recycled holder keeps what it last showed.
        if (TextUtils.isEmpty(model.getUserOnline()) || model.getUserOnline().equals("0")) {
            UiHelper.setTextOrEmpty(headBinding.onlineText, "离线");
            headBinding.llHead.setBackgroundResource(R.drawable._yq_sp_head_gral);
            headBinding.onlineText.setVisibility(View.GONE);
        } else if (model.getUserOnline().equals("1")) {
            headBinding.onlineText.setVisibility(View.VISIBLE);
            UiHelper.setTextOrEmpty(headBinding.onlineText, "在线");
            headBinding.llHead.setBackgroundResource(R.drawable._yq_sp_head_blue);
        }


        UiHelper.applyVipFlagStyle(headBinding.nameText, model.getUserVip());

        // Joins three fields with '|', e.g. Leo, 175 and Engineer give "Leo|175cm|Engineer"; a
        // null field is left empty, and a missing height drops its "cm" as well.
        UiHelper.setTextOrEmpty(headBinding.tvInfo, UiHelper.orEmpty(model.getUserConstellation()) + "|" + (model.getUserStaLength() == null ? "" : model.getUserStaLength() + "cm") + "|" + UiHelper.orEmpty(model.getUserOccupation()));
        UiHelper.setTextOrEmpty(headBinding.tvSignature, model.getUserDescribe());

        // 处理点击事件


        headBinding.getRoot().setOnClickListener(v -> openUserHome(model, v));
        // Visibility is set on every path because holders are recycled; a button hidden for one
        // user must reappear for another who can still be accosted.
        if (listMode==1){
            headBinding.accostLayout.setVisibility(View.GONE);
        }else {
            // The id is checked in its string form, the same form startAccost passes to
            // saveAccostTime.
            if (UserDictUtils.canAccost(model.getId()+"")) {
                headBinding.accostLayout.setVisibility(View.VISIBLE);
            } else {
                headBinding.accostLayout.setVisibility(View.GONE);
            }
        }

        //处理搭讪按钮点击
        headBinding.accostLayout.setOnClickListener(v -> onAccostClick(model, v));
    }


    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemHomeRecommendListYqBinding binding;
        binding = ItemHomeRecommendListYqBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new IViewYqHolder(binding);
    }

    private void openUserHome(LgEntity lgEntity, View viewAcc) {
        UsHomeActivity.launchById(activity, String.valueOf(lgEntity.getId()));
    }

    private void onAccostClick(LgEntity lgEntity, View viewAcc) {
        // Female-verified users go through the server first: a CheMsgApi for this id with
        // setAccost(true) is handed to F together with an AccostListener, which calls startAccost
        // on success. Everyone else gets no accost messages; a chat opens with the target's id,
        // nickname and avatar.
        if (UserDictUtils.isFemaleVerified()) {
            EasyHttp.post(activity)
                    .api(new CheMsgApi(lgEntity.getId(), 1).setAccost(true))
                    .request(new AccostListener(this, activity, false, viewAcc, lgEntity));
        } else {
            ChatMessageHelper.openChat(activity, String.valueOf(lgEntity.getId()), lgEntity.getUserNickname(), lgEntity.getUserProfile());

        }
    }


    /**
     * Requests UsInfoApi for userId; AccostUserInfoListener stores the result and carries the flow
     * on. Math.toIntExact throws ArithmeticException for ids outside int range.
     */
    public final void loadUserInfoAndAccost(View viewAcc, Long userId) {
        EasyHttp.post(activity)
                .api(new UsInfoApi(Math.toIntExact(userId)))
                .request(new AccostUserInfoListener(this, activity, true, userId, viewAcc));
    }

    /**
     * Returns early on a null cached entity (delegating to loadUserInfoAndAccost) or when all
     * three accost fields are empty. Text goes first, then image, then audio; each sender checks
     * its own field, so a missing one is skipped. Exceptions are swallowed, and the accost time is
     * saved and viewAcc hidden regardless. Image or audio not yet on disk goes out later, from
     * downloadFile's callback.
     */
    public void startAccost(View viewAcc, Long userId) {
        UsInfoEntity usInfoEntity = UserDictUtils.getUserInfo();
        if (usInfoEntity == null) {
            loadUserInfoAndAccost(viewAcc, userId);
            return;
        }
        // Stops with a prompt passed to ToastUtils.show only when text, image and audio are all empty; one
        // non-empty field is enough to continue.
        if (        TextUtils.isEmpty(usInfoEntity.getUserCallCharacters())&&
                TextUtils.isEmpty(usInfoEntity.getUserCallImage())&&
                TextUtils.isEmpty(usInfoEntity.getUserCallSpeechSounds())
                ){
            ToastUtils.show("请先配置搭讪内容");
            return;
        }
        String ti = userId + "";
        try {
            sendTextMessage(ti);
            sendImageMessage(ti);
            sendAudioMessage(ti);
        }catch (Exception ignored){}

        UserDictUtils.saveAccostTime(ti);
        ToastUtils.show("搭讪成功");
        viewAcc.setVisibility(View.GONE);
    }

    /**
     * Re-reads the cached info on every call so it also works when re-entered from the download
     * callback. A null path means the file is still being fetched; nothing is sent now and the
     * callback calls this method again once the file exists.
     */
    public void sendImageMessage(String ti) {
        UsInfoEntity usInfoEntity = UserDictUtils.getUserInfo();
        if (usInfoEntity == null || TextUtils.isEmpty(usInfoEntity.getUserCallImage())){
            return;
        }
        String path = downloadFile(ti,usInfoEntity.getUserCallImage(),0);
        if (path==null){
            return;
        }
        ChatMessageHelper.sendOfflineMessage(ChatMessageBuilder.buildImageMessage(Uri.fromFile(new File(path))),
                ti,usInfoEntity.getUserNickname(), new IUIKitCallback<TUIMessageBean>() {
                    @Override
                    public void onSuccess(TUIMessageBean data) {
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        super.onError(module, errCode, errMsg);
                    }
                });
    }
    /**
     * Text is the only accost message that never waits on downloadFile.
     */
    public void sendTextMessage(String ti) {
        UsInfoEntity usInfoEntity = UserDictUtils.getUserInfo();
        if (usInfoEntity == null || TextUtils.isEmpty(usInfoEntity.getUserCallCharacters())){
            return;
        }
        ChatMessageHelper.sendOfflineMessage(ChatMessageBuilder.buildTextMessage(usInfoEntity.getUserCallCharacters()),
                    ti,usInfoEntity.getUserNickname(), new IUIKitCallback<TUIMessageBean>() {
                    @Override
                    public void onSuccess(TUIMessageBean data) {
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        super.onError(module, errCode, errMsg);
                    }
                });
    }
    /**
     * Same download-then-resend pattern as sendImageMessage, with type 1; the duration comes from
     * getUserCallSpeechDuration, not from the file.
     */
    public void sendAudioMessage(String ti) {
        UsInfoEntity usInfoEntity = UserDictUtils.getUserInfo();
        if (usInfoEntity == null || TextUtils.isEmpty(usInfoEntity.getUserCallSpeechSounds())){
            return;
        }
        String path = downloadFile(ti,usInfoEntity.getUserCallSpeechSounds(),1);
        if (path==null){
            return;
        }
        ChatMessageHelper.sendOfflineMessage(ChatMessageBuilder.buildAudioMessage(Uri.fromFile(new File(path)).getPath(), Integer.valueOf(usInfoEntity.getUserCallSpeechDuration())),
                ti,usInfoEntity.getUserNickname(), new IUIKitCallback<TUIMessageBean>() {
                    @Override
                    public void onSuccess(TUIMessageBean data) {
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        super.onError(module, errCode, errMsg);
                    }
                });
    }


    /**
     * Returns the local path when a file named after the URL's last segment already exists in the
     * voice directory, e.g. "a/b/c.mp3" maps to c.mp3. Otherwise it hands the URL and target file
     * to the EasyHttp.e chain and returns null, which callers treat as not yet available. Images and
     * audio share this directory, so URLs ending in the same name share one file. A URL without
     * '/' keeps the whole string, since lastIndexOf gives -1 and +1 makes 0.
     */
    public String downloadFile(String ti, String url ,int type) {

        String name = url.substring(url.lastIndexOf("/") + 1);
        String voiceDir = AppUtils.getVoiceDir(activity);
        File outputFile = new File(voiceDir, name);
        if (outputFile.exists()){
            return outputFile.getPath();
        }
        EasyHttp.download(activity)
                        .method(HttpMethod.GET)
                        .file(outputFile)
                        .url(url)
                        .listener(new OnDownloadListener() {

                            @Override
                            public void onStart(File file) {

                            }

                            @Override
                            public void onByte(File file, long currentByte, long totalByte) {
                                OnDownloadListener.super.onByte(file, currentByte, totalByte);
                            }

                            @Override
                            public void onComplete(File file, boolean pause) {
                                OnDownloadListener.super.onComplete(file, pause);
                            }

                            /** 文件下载完成后重新发送，此时文件已在本地 */
                            @Override
                            public void onComplete(File file) {
                                // type picks the sender to re-run; the file now exists, so that
                                // sender's downloadFile call returns its path instead of fetching
                                // again.
                                if (type==0){
                                    sendImageMessage(ti);
                                }else {
                                    sendAudioMessage(ti);
                                    AudioRecorder instance = AudioRecorder.getInstance();
                                    instance.getDuration("file://" + file.getPath());
                                }
                            }

                            @Override
                            public void onError(File file, Exception throwable) {

                            }

                            @Override
                            public void onProgress(File file, int status) {

                            }

                            @Override
                            public void onEnd(File file) {

                            }
                        })
                        .start();
        return null;
    }
}
