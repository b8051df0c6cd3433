/*
 * Background panel for popups: a rounded rectangle in one colour with a soft shadow around it and
 * a small arrow on one edge. The Builder collects the edge that carries the arrow (edgeGravity),
 * where along that edge the arrow sits (gravity), the shadow size and the colour; applyTo sets the
 * drawable as the view's background and pads the view so its content stays inside the panel.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupBackground extends Drawable {

    public final Builder builder;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF panel = new RectF();

    public PopupBackground(Builder builder) {
        this.builder = builder;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(builder.backgroundColor);
        if (builder.shadowSize > 0) {
            // The shadow's blur radius is half of shadowSize with no offset, so it spreads evenly
            // around the shape; with shadowSize 0 the paint gets no shadow layer at all.
            paint.setShadowLayer(builder.shadowSize / 2f, 0, 0, builder.shadowColor);
        }
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        int shadow = builder.shadowSize;
        int arrow = builder.arrowHeight;
        // The panel is inset by the shadow on all four sides, and then by the arrow height on the
        // arrow's edge, leaving a strip for the tip. For example, bounds 0,0,200,100 with shadow
        // 8, arrow 12 and edge TOP give a panel of 8,20,192,92.
        panel.set(bounds.left + shadow, bounds.top + shadow, bounds.right - shadow, bounds.bottom - shadow);
        switch (builder.edgeGravity) {
            case Gravity.TOP:
                panel.top += arrow;
                break;
            case Gravity.BOTTOM:
                panel.bottom -= arrow;
                break;
            case Gravity.START:
            case Gravity.LEFT:
                panel.left += arrow;
                break;
            // END, RIGHT and any other edge value put the arrow on the right side.
            default:
                panel.right -= arrow;
                break;
        }
        // Reset so that a later bounds change rebuilds the shape instead of adding a second one.
        path.reset();
        path.addRoundRect(panel, builder.radius, builder.radius, Path.Direction.CW);
        addArrow();
    }

    private void addArrow() {
        float arrow = builder.arrowHeight;
        boolean horizontalEdge = builder.edgeGravity == Gravity.TOP || builder.edgeGravity == Gravity.BOTTOM;
        // start and end stay radius plus arrow away from each corner, so the tip's base never
        // reaches the rounded corners. With panel 8 to 192, radius 8 and arrow 12, start is 28,
        // end is 172 and a centred arrow sits at 100.
        float start = horizontalEdge ? panel.left + builder.radius + arrow : panel.top + builder.radius + arrow;
        float end = horizontalEdge ? panel.right - builder.radius - arrow : panel.bottom - builder.radius - arrow;
        // The arrow's centre along the edge: the start, the middle or the end of the straight part.
        float centre;
        // Gravity.CENTER and any value not listed here fall to the middle.
        if (builder.gravity == Gravity.START || builder.gravity == Gravity.LEFT || builder.gravity == Gravity.TOP) {
            centre = start;
        } else if (builder.gravity == Gravity.END || builder.gravity == Gravity.RIGHT || builder.gravity == Gravity.BOTTOM) {
            centre = end;
        } else {
            centre = (start + end) / 2f;
        }
        // The tip is a triangle whose base, 2 × arrow wide, lies on the panel edge and whose point
        // reaches arrow pixels into the strip left free in onBoundsChange.
        Path tip = new Path();
        switch (builder.edgeGravity) {
            case Gravity.TOP:
                tip.moveTo(centre - arrow, panel.top);
                tip.lineTo(centre, panel.top - arrow);
                tip.lineTo(centre + arrow, panel.top);
                break;
            case Gravity.BOTTOM:
                tip.moveTo(centre - arrow, panel.bottom);
                tip.lineTo(centre, panel.bottom + arrow);
                tip.lineTo(centre + arrow, panel.bottom);
                break;
            case Gravity.START:
            case Gravity.LEFT:
                tip.moveTo(panel.left, centre - arrow);
                tip.lineTo(panel.left - arrow, centre);
                tip.lineTo(panel.left, centre + arrow);
                break;
            default:
                tip.moveTo(panel.right, centre - arrow);
                tip.lineTo(panel.right + arrow, centre);
                tip.lineTo(panel.right, centre + arrow);
                break;
        }
        tip.close();
        // The tip becomes one more subpath, so draw fills the panel and the arrow in a single call
        // and the shadow follows the combined outline.
        path.addPath(tip);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Paint.setAlpha replaces the alpha channel of backgroundColor, so a translucent
        // background colour loses its own alpha here.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The shadow area and the rounded corners stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    public static final class Builder {
        public final Context context;
        public int edgeGravity = Gravity.TOP;
        public int gravity = Gravity.CENTER;
        public int shadowSize;
        public int shadowColor = 0x33000000;
        public int backgroundColor = Color.WHITE;
        public int radius;
        public int arrowHeight;

        public Builder(Context context) {
            this.context = context;
            float density = context.getResources().getDisplayMetrics().density;
            // The defaults are 4 dp and 6 dp in pixels, truncated to int: at density 3 that gives
            // radius 12 and arrowHeight 18.
            radius = (int) (4 * density);
            arrowHeight = (int) (6 * density);
        }

        public Builder setEdgeGravity(int edgeGravity) {
            this.edgeGravity = edgeGravity;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setShadowSize(int shadowSize) {
            this.shadowSize = shadowSize;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public void applyTo(View view) {
            // The shadow layer is drawn only in software.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Each call builds a new drawable, which reads this builder's colours at that moment.
            view.setBackground(new PopupBackground(this));
            // The padding mirrors the insets used in onBoundsChange. With shadow 8, arrow 12 and
            // edge TOP, the top padding is 20 and the other sides get 8.
            int top = shadowSize + (edgeGravity == Gravity.TOP ? arrowHeight : 0);
            int bottom = shadowSize + (edgeGravity == Gravity.BOTTOM ? arrowHeight : 0);
            int left = shadowSize + (edgeGravity == Gravity.START || edgeGravity == Gravity.LEFT ? arrowHeight : 0);
            int right = shadowSize + (edgeGravity == Gravity.END || edgeGravity == Gravity.RIGHT ? arrowHeight : 0);
            view.setPadding(left, top, right, bottom);
        }
    }
}
