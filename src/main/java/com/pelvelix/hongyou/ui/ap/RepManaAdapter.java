/*
 * Shows RepListEntity rows, each with a nickname, a creation date, content and a status label
 * styled through UiHelper. Status 2 rows also show a result and an update date. updateData
 * replaces or extends the rows. removeFromBlacklist sends a RemBlackApi request through EasyHttp
 * bound to RepManaActivity. When that request succeeds, it shows a toast and calls the activity's
 * refreshList.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemReportListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.RemBlackApi;
import com.pelvelix.hongyou.ui.activity.us.RepManaActivity;
import com.pelvelix.hongyou.ui.models.entity.RepListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;


import oh.ListDataHolder;

import com.hjq.toast.ToastUtils;

import app.util.UiHelper;

public class RepManaAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<RepListEntity>> {

    public List<RepListEntity> data = new ArrayList<>();
    public RepManaActivity activity;

    public RepManaAdapter(RepManaActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public List<RepListEntity> getData() {
        return data;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void updateData(List<RepListEntity> data, boolean isAll) {
        if (isAll) {
            // With isAll true the list is replaced; otherwise rows are appended. The argument must
            // be non-null.
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemReportListYqBinding binding = (ItemReportListYqBinding) holder.binding;
        RepListEntity entity = data.get(position);

        UiHelper.setTextOrEmpty(binding.tvNickname, entity.getToUserNickname());

        UiHelper.setTextOrEmpty(binding.tvCreateDate, entity.getCreateDate());
        UiHelper.setTextOrEmpty(binding.tvContent, entity.getContent());

        // Styles the status view first; the status 2 branch below then appends the result to
        // whatever text tvStatus holds after this call.
        UiHelper.setStatusStyle(binding.tvStatus, entity.getStatus());

        // Hidden on every bind so that a recycled holder from a status 2 row does not keep the
        // update date visible.
        binding.tvUpdateDate.setVisibility(View.GONE);
        // Only status 2 appends the result after two spaces and shows the update date. For
        // example, a label of A with a result of B becomes "A  B".
        if (entity.getStatus() == 2) {
            UiHelper.setTextOrEmpty(binding.tvStatus, binding.tvStatus.getText() + "  " + entity.getResult());
            binding.tvUpdateDate.setVisibility(View.VISIBLE);
        }

        // The update date text is set for every row, but it is visible only for status 2.
        UiHelper.setTextOrEmpty(binding.tvUpdateDate, entity.getUpdateDate());
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemReportListYqBinding binding = ItemReportListYqBinding.inflate(inflater, parent, false);
        return new IViewYqHolder<>(binding);
    }

    /**
     * Uses no row state: the id goes straight into RemBlackApi. Failures fall through to the
     * listener's default onFail handling.
     */
    public final void removeFromBlacklist(String blacklistId) {
        EasyHttp.post(activity).api(new RemBlackApi(blacklistId))
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> data) {
                        ToastUtils.show("移除成功");
                        activity.refreshList();

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

}
