/*
 * Handles taps on gold-recharge rows. A type 1 row is selected immediately. Any other type opens a
 * GoldMoneyDialog seeded with the entity's minimum amount and proportion, and that row is selected
 * only when an amount is applied through applyAmount.
 */
package com.pelvelix.hongyou.ui.ap;

import android.text.TextUtils;
import android.view.View;

import com.pelvelix.hongyou.ui.models.entity.RecGoldListEntity;

import v4.AmountInputCallback;

import app.dialog.GoldMoneyDialogs;

/**
 * 处理 item 点击事件：自定义金额弹窗逻辑、选中状态切换及界面刷新。
 */
public class AmountClickListener implements View.OnClickListener {

    public final RecGoldListAdapter adapter;
    public final RecGoldListEntity entity;
    public final int position;

    public AmountClickListener(RecGoldListAdapter adapter, RecGoldListEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    /**
     * Static entry point to the private applyAmount. It takes the same listener, entity and
     * position that are handed to AmountInputCallback.
     */
    public static void onAmountInput(AmountClickListener listener, RecGoldListEntity entity, int position, String amount) {
        listener.applyAmount(entity, position, amount);
    }

    @Override
    public void onClick(View v) {
        // 仅当选项类型为自定义（type != 1）时，才弹出自定义金额弹窗。
        if (entity.getType() != 1) {
            GoldMoneyDialogs.GoldMoneyDialog dialog = new GoldMoneyDialogs.GoldMoneyDialog(adapter.activity, String.valueOf(entity.getMinAmount()), String.valueOf(entity.getProportion()));
            dialog.setListener(new AmountInputCallback(this, entity, position));
            dialog.show();
            return;
        }

        // 常规金币类型，仅切换选中状态
        adapter.selectedPosition = position;
        // A full rebind is needed because both the old and the new highlighted row change.
        adapter.notifyDataSetChanged();
    }

    /**
     * 将用户输入转换为具体的金币数量并应用到实体及 Adapter。
     */
    private void applyAmount(RecGoldListEntity entity, int position, String amount) {
        // With an empty amount the method does nothing: the entity, the selection and payMoney all
        // stay unchanged.
        if (TextUtils.isEmpty(amount)) return;

        // 更新实体
        entity.setPayMoney(amount);
        try {
            // The count is the amount times the proportion, so "10" with a proportion of 100 gives
            // 1000. An amount that is not an integer, such as "10.5", leaves the count as it was,
            // but payMoney and the selection are still applied.
            entity.setSpeciesCount(String.valueOf(Integer.parseInt(amount) * entity.getProportion()));
        } catch (Exception ignored) {
            // amount 非法时忽略，保持默认
        }
        // 更新选中状态并刷新 Adapter
        adapter.selectedPosition = position;
        RecGoldListAdapter.setPayMoney(adapter, amount);
        adapter.notifyDataSetChanged();
    }
}
