/*
 * Lists quick messages for QuickMessActivity: each row shows its content, opens
 * QuickMessChanActivity with the entity on tap, and is deleted on the server through
 * removeMessage. After a delete the adapter does not edit items itself; it calls the activity's
 * refreshList instead.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemQuickMessageListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.RemMessageApi;
import com.pelvelix.hongyou.ui.activity.us.QuickMessActivity;
import com.pelvelix.hongyou.ui.activity.us.QuickMessChanActivity;
import com.pelvelix.hongyou.ui.models.entity.QuickMessEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;


import com.hjq.http.EasyHttp;

import oh.ListDataHolder;

import com.hjq.toast.ToastUtils;

import app.util.UiHelper;

public class QuickMessAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<QuickMessEntity>> {
    /**
     * Live backing list returned by getData; setData with refresh clears it before appending.
     */
    public List<QuickMessEntity> items = new ArrayList<>();
    public QuickMessActivity activity;


    public QuickMessAdapter(QuickMessActivity activity) {
        this.activity = activity;

    }

    @Override
    public List<QuickMessEntity> getData() {
        return items;
    }

    @Override
    public void updateData(List<QuickMessEntity> data, boolean refresh) {
        if (refresh) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder viewHolder, @SuppressLint ("RecyclerView") int position) {
        ItemQuickMessageListYqBinding headBinding = (ItemQuickMessageListYqBinding) viewHolder.binding;
        QuickMessEntity entity = items.get(position);

        UiHelper.setTextOrEmpty(headBinding.contentText, entity.getContent());

        // Both listeners are set on every bind and capture this row's entity, so recycled rows act
        // on the item they currently show.
        headBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeMessage(entity.getId());
            }
        });

        headBinding.getRoot().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                QuickMessChanActivity.launch(activity, entity);
            }
        });
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemQuickMessageListYqBinding binding;
        binding = ItemQuickMessageListYqBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new IViewYqHolder(binding);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Sends RemMessageApi for id with hasDialog true. On success it passes a removal notice to
     * ToastUtils.show and calls refreshList on the activity, so the row stays until the list is reloaded;
     * failure goes only to the base onFail.
     */
    public final void removeMessage(int id) {
        EasyHttp.post(activity)
                .api(new RemMessageApi(id))
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> model) {
                        ToastUtils.show("移除成功");
                        QuickMessAdapter.this.activity.refreshList();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
