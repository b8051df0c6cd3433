/*
 * The lucky-draw panel (view_lucky_mokey_panel_yq): eight prize cells around the draw button of a
 * 3x3 grid. startRunning moves a highlight round the cells clockwise and blinks the border
 * (bg_1/bg_2); stopAt(index) slows it down over 4 to 11 more cells (under two seconds, the time
 * LuckFragment waits before showing the reward) and stops on that prize. Prize i of setName goes
 * into the i-th cell clockwise from the top left.
 */
package com.pelvelix.hongyou.view.panel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvelix.hongyou.databinding.ViewLuckyMokeyPanelYqBinding;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;

import java.util.List;

public class LuckyYqPanelView extends FrameLayout {
    private static final long START_DELAY_MS = 80;
    private static final long SLOW_DOWN_STEP_MS = 15;
    /**
     * Fewest cells the highlight still passes after stopAt.
     */
    private static final int MIN_STOP_STEPS = 4;

    private final ViewLuckyMokeyPanelYqBinding binding;
    private final PanelItemYqView[] cells;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stepRunnable = this::step;
    private int current = 0;
    private boolean running;
    /**
     * Steps left before the highlight stops; -1 while no stop was asked for.
     */
    private int stepsLeft = -1;
    private long delay = START_DELAY_MS;

    public LuckyYqPanelView(Context context) {
        this(context, null);
    }

    public LuckyYqPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyYqPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLuckyMokeyPanelYqBinding.inflate(LayoutInflater.from(context), this, true);
        cells = new PanelItemYqView[]{binding.item1, binding.item2, binding.item3, binding.item6,
                binding.item9, binding.item8, binding.item7, binding.item4};
        cells[current].setFocus(true);
    }

    /**
     * Fills the cells from the prize list (at most eight).
     */
    public void setName(List<SvgEntity> prizes) {
        if (prizes == null) {
            return;
        }
        for (int i = 0; i < cells.length && i < prizes.size(); i++) {
            cells[i].setData(prizes.get(i));
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void startRunning() {
        if (running) {
            return;
        }
        running = true;
        stepsLeft = -1;
        delay = START_DELAY_MS;
        handler.postDelayed(stepRunnable, delay);
    }

    /**
     * Stops on the prize with this index of the setName list after a short slowing run.
     */
    public void stopAt(int index) {
        if (!running) {
            return;
        }
        int target = Math.floorMod(index, cells.length);
        stepsLeft = Math.floorMod(target - current, cells.length);
        if (stepsLeft < MIN_STOP_STEPS) {
            stepsLeft += cells.length;
        }
    }

    private void step() {
        cells[current].setFocus(false);
        current = (current + 1) % cells.length;
        cells[current].setFocus(true);
        boolean first = binding.bg1.getVisibility() == View.VISIBLE;
        binding.bg1.setVisibility(first ? View.INVISIBLE : View.VISIBLE);
        binding.bg2.setVisibility(first ? View.VISIBLE : View.INVISIBLE);
        if (stepsLeft > 0) {
            stepsLeft--;
            delay += SLOW_DOWN_STEP_MS;
            if (stepsLeft == 0) {
                running = false;
                stepsLeft = -1;
                return;
            }
        }
        handler.postDelayed(stepRunnable, delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(stepRunnable);
        running = false;
        super.onDetachedFromWindow();
    }
}
