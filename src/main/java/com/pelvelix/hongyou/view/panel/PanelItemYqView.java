/*
 * One prize cell of the lucky-draw panel (view_panel_item_yq): prize image, name and value. The
 * cell the running marquee is on is focused, which shows its highlight overlay.
 */
package com.pelvelix.hongyou.view.panel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvelix.hongyou.databinding.ViewPanelItemYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;

public class PanelItemYqView extends FrameLayout {
    private final ViewPanelItemYqBinding binding;

    public PanelItemYqView(Context context) {
        this(context, null);
    }

    public PanelItemYqView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemYqView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPanelItemYqBinding.inflate(LayoutInflater.from(context), this, true);
        setFocus(false);
    }

    public void setFocus(boolean focused) {
        binding.overlay.setVisibility(focused ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the prize image (imgUrl, else giftUrl), its reward name (else name) and its reward
     * number (else the gift's coin value).
     */
    public void setData(SvgEntity prize) {
        String image = !TextUtils.isEmpty(prize.getImgUrl()) ? prize.getImgUrl() : prize.getGiftUrl();
        GlideApp.with(getContext()).load(image).error(android.R.drawable.ic_menu_report_image).into(binding.ivMale);
        String name = !TextUtils.isEmpty(prize.getLotteryRewardName()) ? prize.getLotteryRewardName() : prize.getName();
        binding.tvMoney.setText(name == null ? "" : name);
        String value = !TextUtils.isEmpty(prize.getLotteryRewardNumber()) ? prize.getLotteryRewardNumber() : prize.getSpeciesValue();
        binding.tvPrice.setText(value == null ? "" : value);
    }
}
