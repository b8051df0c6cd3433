/*
 * Lists withdrawal records. Each row shows the account type and number, the date, a colour-coded
 * status and the received amount. Type 1 is labelled Alipay, type 2 WeChat, and any other value
 * bank card. Status codes 1 to 5 each have a fixed label and colour. The refusal reason panel
 * appears only for the two failure statuses, 4 and 5. Data is loaded through setData like the
 * other paged adapters.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemWithdrawalListYqBinding;
import com.pelvelix.hongyou.ui.models.entity.WithdrawListEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import app.util.UiHelper;

public class WithdrawListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<WithdrawListEntity>> {
    public List<WithdrawListEntity> items = new ArrayList<>();

    public Context context;
    public WithdrawListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemWithdrawalListYqBinding binding = (ItemWithdrawalListYqBinding) holder.binding;
        WithdrawListEntity entity = items.get(position);
        // Any type other than 1 or 2, including 0, is labelled as a bank card.
        if (entity.getType()==1) {
            UiHelper.setTextOrEmpty(binding.tvAccount, "支付宝(" + entity.getAccountNum() + ")");
        } else if (entity.getType()==2) {
            UiHelper.setTextOrEmpty(binding.tvAccount, "微信(" + entity.getAccountNum() + ")");
        } else {
            UiHelper.setTextOrEmpty(binding.tvAccount, "银行卡(" + entity.getAccountNum() + ")");
        }
        UiHelper.setTextOrEmpty(binding.tvCreateDate, entity.getCreateDate());
        // The reason panel is hidden on every bind because a recycled view may still show it from
        // an earlier rejected row. Only statuses 4 and 5 turn it back on.
        binding.layoutReason.setVisibility(View.GONE);
        if (entity.getStatus() == 1) {
            UiHelper.setTextOrEmpty(binding.tvStatus, "审核中");
            // Colours are ARGB ints: blue for the two in-progress states, green for success, and
            // red for the two failures.
            binding.tvStatus.setTextColor(0xFF559DFF);
        } else if (entity.getStatus() == 2) {
            UiHelper.setTextOrEmpty(binding.tvStatus, "提现中");
            binding.tvStatus.setTextColor(0xFF559DFF);
        } else if (entity.getStatus() == 3) {
            UiHelper.setTextOrEmpty(binding.tvStatus, "提现成功");
            binding.tvStatus.setTextColor(0xFF81C13D);
        } else if (entity.getStatus() == 4) {
            UiHelper.setTextOrEmpty(binding.tvStatus, "拒绝提现");
            binding.tvStatus.setTextColor(0xFFFE2333);
            // The reason text is written only here and for status 5. For other rows it stays
            // hidden behind the GONE panel.
            UiHelper.setTextOrEmpty(binding.tvReason, entity.getRefuseReason());
            binding.layoutReason.setVisibility(View.VISIBLE);
        } else if (entity.getStatus() == 5) {
            UiHelper.setTextOrEmpty(binding.tvStatus, "打款失败");
            binding.tvStatus.setTextColor(0xFFFE2333);
            UiHelper.setTextOrEmpty(binding.tvReason, entity.getRefuseReason());
            binding.layoutReason.setVisibility(View.VISIBLE);
        }
        // The amount is joined onto the yuan sign by string concatenation, with no number
        // formatting.
        UiHelper.setTextOrEmpty(binding.tvAmount, "￥" + entity.getReceiveAmount());
    }



    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWithdrawalListYqBinding binding = ItemWithdrawalListYqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IViewYqHolder(binding);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public List<WithdrawListEntity> getData() {
        return items;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void updateData(List<WithdrawListEntity> data, boolean refresh) {
        // With refresh true the existing rows are cleared first; with false the page is appended.
        // notifyDataSetChanged then rebinds the whole list.
        if (refresh) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();
    }
}
