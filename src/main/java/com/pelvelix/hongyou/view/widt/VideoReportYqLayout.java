/*
 * Container of one video surface on the call screen (local or remote). The call screen adds,
 * removes and swaps the surfaces itself; this layout only labels the container with the uid
 * whose video it reports, drawn over the children at the top left.
 */
package com.pelvelix.hongyou.view.widt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class VideoReportYqLayout extends FrameLayout {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * uid of the video shown here; 0 until set, and then nothing is drawn.
     */
    private int reportUid;

    public VideoReportYqLayout(Context context) {
        this(context, null);
    }

    public VideoReportYqLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoReportYqLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        textPaint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
    }

    public void setReportUid(int uid) {
        reportUid = uid;
        invalidate();
    }

    public int getReportUid() {
        return reportUid;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (reportUid != 0) {
            float padding = textPaint.getTextSize() / 2;
            canvas.drawText("uid " + (reportUid & 0xFFFFFFFFL), padding, padding + textPaint.getTextSize(), textPaint);
        }
    }
}
