/*
 * The app's toast style, given to ToastUtils.init in YQApplication: white text on a rounded,
 * translucent black panel in the middle of the screen.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

public final class HttpConfigProvider implements IToastStyle {

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int horizontal = dp(context, 24);
        int vertical = dp(context, 16);
        textView.setPadding(horizontal, vertical, horizontal, vertical);

        GradientDrawable background = new GradientDrawable();
        // 0xB0 alpha keeps the panel readable over both light and dark screens.
        background.setColor(0xB0000000);
        background.setCornerRadius(dp(context, 10));
        textView.setBackground(background);
        return textView;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
