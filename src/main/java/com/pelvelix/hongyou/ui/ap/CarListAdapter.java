/*
 * Lists the user's car entries, each with an image, a name and a default-status label, and lets
 * the user make one the default. A row tap goes to DefaultCarClickListener, which asks for
 * confirmation only for non-default cars. Confirming calls back through setDefaultCar to
 * requestSetDefaultCar, and a successful reply makes CarListActivity reload the list. A separate
 * button on each row hands the car's animation URL to the activity's playSvga.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ItemMyCarListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.CarApi;
import com.pelvelix.hongyou.ui.activity.us.CarListActivity;
import com.pelvelix.hongyou.ui.models.entity.RecCarListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.util.UiHelper;

import com.hjq.http.EasyHttp;

public class CarListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<RecCarListEntity>> {
    /**
     * Owning screen: it scopes image loads, plays animations, owns the HTTP request and reloads
     * the list after success.
     */
    public CarListActivity activity;
    public List<RecCarListEntity> data;


    public CarListAdapter(CarListActivity activity) {
        data = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Static entry used by DefaultCarDialogListener.onConfirm; it only forwards the entity.
     */
    public static void setDefaultCar(CarListAdapter adapter, RecCarListEntity entity) {
        adapter.requestSetDefaultCar(entity);
    }


    @Override
    public List<RecCarListEntity> getData() {
        return data;
    }

    @Override
    public void updateData(List<RecCarListEntity> addData, boolean clear) {
        if (clear) {
            data.clear();
        }
        data.addAll(addData);
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemMyCarListYqBinding bindings = (ItemMyCarListYqBinding) holder.binding;
        // Final so the anonymous animation listener below can capture this row's entity.
        final RecCarListEntity entity = data.get(position);
        GlideApp.with(activity).load(entity.getImgUrl()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(bindings.carImage);
        UiHelper.setTextOrEmpty(bindings.nameText, entity.getName());
        // getEnable true marks the current default. Both branches set the label and the
        // background, so a recycled row never keeps the other style.
        if (entity.getEnable()) {
            UiHelper.setTextOrEmpty(bindings.defaultText, "默认座驾");
            bindings.defaultText.setBackgroundResource(R.drawable._yq_bg_my_car_text1);
        } else {
            UiHelper.setTextOrEmpty(bindings.defaultText, "设为默认");
            bindings.defaultText.setBackgroundResource(R.drawable._yq_bg_my_car_text);
        }
        bindings.svgaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSvga(entity.getAnimationUrl());
            }
        });
        // The whole row is the tap target; the listener ignores taps on the car that is already
        // default.
        bindings.getRoot().setOnClickListener(new DefaultCarClickListener(CarListAdapter.this, entity));
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyCarListYqBinding bindings = ItemMyCarListYqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IViewYqHolder(bindings);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /*
     * 请求设置为默认
     * */
    public final void requestSetDefaultCar(RecCarListEntity  entity) {
        // Sends a GET with the car id and the fixed argument 1. The default label moves only after
        // refreshList brings back server data, not through a local change.
        EasyHttp.get(activity)
                .api(new CarApi(entity.getId(),1))
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> data) {
                        ToastUtils.show("设置成功");
                        activity.refreshList();
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
