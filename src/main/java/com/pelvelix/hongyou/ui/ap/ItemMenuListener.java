/*
 * Shows the overflow menu for one post, anchored under the tapped more icon, and routes the chosen
 * entry back into DynaNotListAdapter. A post whose uid equals the current user's id offers only
 * delete. Any other post offers block and report: block first asks for confirmation through
 * BlacklistConfirmListener, and report opens the report screen. The adapter field also supplies
 * the activity for every dialog and screen.
 */
package com.pelvelix.hongyou.ui.ap;

import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.mine.RepActivity;
import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;

import app.dialog.ConfirmDialog;
import app.dialog.ListPickerDialog;

import com.hjq.base.BasePopupWindow;

import app.util.AppUtils;

public class ItemMenuListener implements View.OnClickListener {

    public final DynaNotListAdapter adapter;
    public final DynaListEntity entity;

    public ItemMenuListener(DynaNotListAdapter adapter, DynaListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Any exception while building or showing the menu is swallowed, so the tap then does
        // nothing.
        try {
            // 自己的动态 → 删除
            if (entity.getUid() == AppUtils.getCurrentUserId()) {
                new ListPickerDialog.ListPickerBuilder(adapter.activity)
                        .setItemsFromArray("  删除  ")
                        .setListener((ListPickerDialog.ItemSelectListener<String>) (dialog, position, data) ->
                                onDeleteChosen(entity, dialog, position, data))
                        .showAsDropDown(v);
            } else {
                // 别人的动态 → 拉黑 / 举报
                new ListPickerDialog.ListPickerBuilder(adapter.activity)
                        .setItemsFromArray(
                                "  拉黑  ",
                                "  举报  "
                        )
                        .setListener((ListPickerDialog.ItemSelectListener<String>) (dialog, position, data) ->
                                onBlockOrReportChosen(entity, dialog, position, data))
                        .showAsDropDown(v);
            }
        } catch (Exception ignored) {
        }
    }

    // 自己动态：只有“删除”分支
    private void onDeleteChosen(DynaListEntity items,
                                BasePopupWindow dialog,
                                int position,
                                String data) {
        // Position 0 is the only entry in this menu, so choosing it always triggers the delete
        // request for this post.
        if (position == 0) {
            DynaNotListAdapter.deleteDynamicById(adapter, items.getId().intValue());
        }
    }

    // 别人动态：拉黑 / 举报
    private void onBlockOrReportChosen(DynaListEntity items,
                                       BasePopupWindow dialog,
                                       int position,
                                       String data) {
        // Positions follow the order of the items array: 0 is block, behind a confirm dialog, and
        // 1 is report, which passes the poster's uid, the fixed value 4 and the post id to the
        // report screen.
        if (position == 0) {
            new ConfirmDialog.ConfirmDialogBuilder(adapter.activity)
                    .setTitle("提示")
                    .setMessage("是否将对方拉入黑名单？")
                    .setConfirmText(adapter.activity.getString(R.string.common_confirm))
                    .setCancelText(adapter.activity.getString(R.string.common_cancel))
                    .setListener(new BlacklistConfirmListener(this, items))
                    .show();
        } else if (position == 1) {
            // 举报
            RepActivity.startWithContent(
                    adapter.activity,
                    items.getUid(),
                    4,
                    items.getId()
            );
        }
    }
}
