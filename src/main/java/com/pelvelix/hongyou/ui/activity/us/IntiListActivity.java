/*
 * Shows an intimacy list that the caller hands in instead of fetching it. start puts the list in
 * the intent as a Serializable extra, and initView casts it back and gives it straight to an
 * IntiListAdapter. There is no paging, refresh or network call.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ActivityIntimacyListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.IntiListAdapter;
import com.pelvelix.hongyou.ui.models.entity.UserHomeInfoDetailEntity;

import java.io.Serializable;
import java.util.List;

public class IntiListActivity extends BaseContActivity<ActivityIntimacyListYqBinding> {



    public static void start(Context context,List<UserHomeInfoDetailEntity.UserRelationDTO> list) {
        Intent intent = new Intent(context, IntiListActivity.class);
        // The cast compiles for any List. If the runtime list class is not Serializable, it throws
        // ClassCastException here.
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    public ActivityIntimacyListYqBinding createViewBinding() {
        return ActivityIntimacyListYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("亲密度列表");
        // This cast is unchecked. If the extra holds elements of another type, the error appears
        // only when the adapter reads an item, not at this line.
        List<UserHomeInfoDetailEntity.UserRelationDTO> list = (List<UserHomeInfoDetailEntity.UserRelationDTO>) getSerializable("list");
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recyclerView.setAdapter(new IntiListAdapter(currentActivity,list));

    }
}
