/*
 * Shows the user's IM friends. initData asks the IM friendship manager for the friend list on a
 * worker thread, and FriendListCallback turns it into parallel lists of contact beans and user
 * ids. loadFriendDetails then fetches profile records for those ids from the app server, caches
 * them in the application's imUsers map and hands the contacts to ContAdapter. Tapping a row opens
 * a chat with that friend. A SECOND_EVENT_CODE notification reruns the whole load, and its
 * observer is added in initView and removed in onDestroy.
 */
package com.pelvelix.hongyou.ui.activity.news;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.databinding.ContactFragmentYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.ui.ap.ContAdapter;
import com.pelvelix.hongyou.ui.models.entity.ImUsEntity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicallkit.utils.ThreadUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import d4.DataLoadable;

import com.hjq.http.EasyHttp;

import app.notify.NotificationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import app.util.ChatMessageHelper;

/**
 * 我的好友界面类
 */
public class FriendListActivity extends BaseContActivity<ContactFragmentYqBinding> implements DataLoadable, NotificationCenter.EventListener {

    /**
     * Created in initView. loadFriendDetails writes to it, so the view must be set up before a
     * friend list arrives.
     */
    public ContAdapter adapter;

    public static void startFriendList(Context context) {
        Intent intent = new Intent(context, FriendListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        FriendListActivity that = this;
        // Only the IM request is started off the main thread. The results come back through
        // FriendListCallback.
        ThreadUtils.execute(() -> {
            that.loadFriendList();
        });
    }

    @Override
    public void initView() {
        adapter = new ContAdapter(new ArrayList<>(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int viewType, ConversationInfo messageInfo) {
                // The id becomes a string by concatenation. The title and icon path are passed as
                // the chat name and avatar.
                ChatMessageHelper.openChat(currentActivity, messageInfo.getId()+"", messageInfo.getTitle(), messageInfo.getIconPath());
            }

            @Override
            public void OnItemLongClick(View view, ConversationInfo info) {

            }

            @Override
            public void onConversationChanged(List<ConversationInfo> eventWrapperList) {

            }
        });
        // Paired with removeObserver in onDestroy. The event code must match the one checked in
        // onEvent.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.SECOND_EVENT_CODE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.SECOND_EVENT_CODE);
    }

    @Override
    public ContactFragmentYqBinding createViewBinding() {
        return ContactFragmentYqBinding.inflate(getLayoutInflater());
    }

    private void loadFriendList() {
// v2 接口
        V2TIMManager.getFriendshipManager().getFriendList(new FriendListCallback(this));
    }

    /**
     * Static bridge that FriendListCallback uses to pass both lists, which share the same order,
     * into the activity.
     */
    public static void refreshFriendList(FriendListActivity activity, List<String> userIds, List<ContactItemBean> beans) {
        activity.loadFriendDetails(userIds, beans);
    }

    /**
     * An empty id list clears the adapter and shows a toast at once. Otherwise ids are parsed to
     * integers and non-numeric ones are skipped: ["12","ab","7"] sends [12, 7], while contactList
     * still holds all three contacts.
     */
    public final void loadFriendDetails(List<String> userIds, List<ContactItemBean> contactList) {
        if (userIds.size() == 0) {
            toast("暂无好友");
            adapter.setDataSource(new ArrayList<>());
            return;
        }

        // A raw map owned by the application. Entries are keyed by ImUsEntity.getId(), and put
        // replaces an earlier entry with the same key.
        Map imUsers = ((YQApplication) currentActivity.getApplication()).getImUsers();
        List<Integer> ids = new ArrayList<>();
        for (String id : userIds) {
            try {
                ids.add(Integer.valueOf(id));
            } catch (Exception e) {
            }
        }
        EasyHttp.post(currentActivity)
                .api(new BaPathApi("/appUserInfo/queryBatchStealth", ids))
                .request(new HttpListenerYQImpl<HttpModel<List<ImUsEntity>>>(currentActivity, false) {
                    @Override
                    public void onSucceed(HttpModel<List<ImUsEntity>> data) {
                        List<ImUsEntity> result = data.getData();
                        // A null or empty response leaves the adapter as it was, so the contacts
                        // are shown only after at least one profile is cached.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        for (ImUsEntity info : result) {
                            imUsers.put(info.getId(), info);
                        }
                        adapter.setDataSource(contactList);
                    }
                });

    }

    @Override
    public void refreshData() {
    }

    @Override
    public void onEvent(int dispatchId, Object... args) {
        // Any SECOND_EVENT_CODE dispatch reloads the full list from the IM SDK and the server.
        if (dispatchId == NotificationCenter.SECOND_EVENT_CODE) {
            initData();
        }
    }
}
