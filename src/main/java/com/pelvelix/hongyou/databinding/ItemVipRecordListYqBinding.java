/*
 * Binds R.layout.item_vip_record_list_yq, one VIP order: number, state, channel, date, package
 * and amount. inflate creates the view tree under its LinearLayout root and calls bind, which
 * looks up the views by id and throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

/**
 * Every field is final and non-null once bind returns, so adapters can set the six texts without
 * null checks.
 */
public final class ItemVipRecordListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvPayChannel;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMoney;

    /**
     * Private; the order of the arguments matches the fields, and only bind calls it, once all six
     * views exist.
     */
    private ItemVipRecordListYqBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvStatus,
            @NonNull TextView tvPayChannel, @NonNull TextView tvCreateDate,
            @NonNull TextView tvContent, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.tvOrderNumber = tvOrderNumber;
        this.tvStatus = tvStatus;
        this.tvPayChannel = tvPayChannel;
        this.tvCreateDate = tvCreateDate;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the row root that bind received; inflate's two overloads both end up handing
        // back this same root.
        return rootView;
    }

    @NonNull
    public static ItemVipRecordListYqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is not attached anywhere and the caller adds it later,
        // for example a list adapter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipRecordListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflate time; the parent, if wanted, receives the row through
        // addView, which throws when parent is null.
        View root = inflater.inflate(R.layout.item_vip_record_list_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipRecordListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            // Field names and layout ids differ here: tvStatus reads tv_order_status, tvPayChannel
            // tv_pay_chanl, tvCreateDate tv_pay_time and tvMoney tv_pay_money, so a renamed id
            // must change in this lookup, not in the field.
            id = R.id.tv_order_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_pay_chanl;
            TextView tvPayChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvPayChannel == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            // tv_content is looked up fifth; if both it and tv_pay_money are missing, only
            // tv_content is named in the exception.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a LinearLayout; a different
            // view type fails here with ClassCastException.
            return new ItemVipRecordListYqBinding((LinearLayout) rootView, tvOrderNumber, tvStatus,
                    tvPayChannel, tvCreateDate, tvContent, tvMoney);
        }
        // The numeric id of the first failed lookup is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
