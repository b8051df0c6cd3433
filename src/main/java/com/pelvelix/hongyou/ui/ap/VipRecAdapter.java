/*
 * Lists membership and payment order records, turning the string status and channel codes into
 * Chinese labels. A row with a recharge species name is treated as a recharge order. For such a
 * row the content, status and amount are overwritten with the recharge fields after the general
 * values are set. Rows are fed in through setData, either replacing or appending.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemVipRecordListYqBinding;
import com.pelvelix.hongyou.ui.models.entity.VipRecEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import app.util.UiHelper;

public class VipRecAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<VipRecEntity>> {
    public List<VipRecEntity> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemVipRecordListYqBinding binding = (ItemVipRecordListYqBinding) holder.binding;
        VipRecEntity order = items.get(position);
        UiHelper.setTextOrEmpty(binding.tvOrderNumber, order.getOrderSerialNumber());
        // Stays empty for an empty status or an unknown code, so the status view then shows no
        // label.
        String status = "";
        // The isEmpty check also covers null, which a String switch would otherwise throw on.
        if (!TextUtils.isEmpty(order.getOrderStatus())) {
            switch (order.getOrderStatus()) {
                case "0":
                    status = "待支付";
                    break;
                case "1":
                    status = "支付中";
                    break;
                case "2":
                    status = "支付成功";
                    break;
                case "3":
                    status = "支付失败";
                    break;
            }
        }
        UiHelper.setTextOrEmpty(binding.tvStatus, status);
        try {
            // Code "1" gives the WeChat label and any other non-null code gives the Alipay label.
            // A null channel throws inside the try, and the exception is swallowed, so the view
            // keeps whatever text it already had.
            UiHelper.setTextOrEmpty(binding.tvPayChannel, order.getPayChannel().equals("1") ? "微信" : "支付宝");
        } catch (Exception e) {
        }
        UiHelper.setTextOrEmpty(binding.tvCreateDate, order.getCreateDate());
        UiHelper.setTextOrEmpty(binding.tvContent, order.getOrderContent());
        UiHelper.setTextOrEmpty(binding.tvMoney, "￥" + order.getRealityMoney());
        // 充值订单
        if (!TextUtils.isEmpty(order.getRechargeSpeciesName())) {
            UiHelper.setTextOrEmpty(binding.tvContent, order.getRechargeSpeciesName());
            switch (order.getRecordStatus()) {
                case "1":
                    status = "充值中";
                    break;
                case "2":
                    status = "充值成功";
                    break;
                case "3":
                    status = "充值失败";
                    break;
            }
            UiHelper.setTextOrEmpty(binding.tvStatus, status);
            // Recharge rows show payMoney instead of realityMoney.
            UiHelper.setTextOrEmpty(binding.tvMoney, "￥" + order.getPayMoney());
        }
    }

    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVipRecordListYqBinding binding = ItemVipRecordListYqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IViewYqHolder<ItemVipRecordListYqBinding>(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public List<VipRecEntity> getData() {
        return items;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void updateData(List<VipRecEntity> data, boolean refresh) {
        // With refresh true the list is replaced; with false the new page is appended. All rows
        // are redrawn either way.
        if (refresh) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();
    }
}
