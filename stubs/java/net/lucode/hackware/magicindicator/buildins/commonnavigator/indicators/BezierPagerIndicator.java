/*
 * Stand-in for MagicIndicator's BezierPagerIndicator (the library is not served here): a dot near the bottom of
 * the navigator that slides from title to title with the pager. It is drawn at the minimum radius and grows to
 * twice that halfway through a swipe.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BezierPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private float minCircleRadius;
    private int position;
    private float offset;

    public BezierPagerIndicator(Context context) {
        super(context);
        minCircleRadius = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    public void setMinCircleRadius(float minCircleRadius) {
        this.minCircleRadius = minCircleRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        PositionData cur = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float x = cur.horizontalCenter() + (next.horizontalCenter() - cur.horizontalCenter()) * offset;
        // Draws a single dot that grows to twice minCircleRadius at mid-swipe: an offset of 0.5
        // gives 2x, and 0 or 1 gives 1x. The library draws two circles joined by a Bezier curve
        // and sizes them between a maximum and a minimum radius.
        float radius = minCircleRadius * (1f + (0.5f - Math.abs(offset - 0.5f)) * 2f);
        if (!colors.isEmpty()) {
            // The colour jumps with each position here, whereas the library blends the current and
            // next colours by the offset.
            paint.setColor(colors.get(position % colors.size()));
        }
        canvas.drawCircle(x, getHeight() - 2 * minCircleRadius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
