/*
 * Supplies the concrete pieces a TabStyleBase asks for: plain and press-alpha text views, text
 * sizes and spacings from the base module's dimension resources, a background in the app's primary
 * colour and a left-arrow icon. getDimension returns pixels already scaled for the display, and
 * the int getters truncate them. getIcon and getDivider return null, so code using this style must
 * accept a missing icon and divider.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.hjq.base.R;
import com.hjq.widget.view.PressAlphaTextView;

import com.hjq.bar.style.TabStyleBase;

public final class AppTabStyle extends TabStyleBase {
    @Override
    public TextView createTextView(Context context) {
        AppCompatTextView textView = new AppCompatTextView(context);
        return textView;
    }

    @Override
    public TextView createPressTextView(Context context) {
        // Both pressable variants use the same class, so they look and react alike.
        return new PressAlphaTextView(context);
    }

    @Override
    public TextView createPressTextViewAlt(Context context) {
        return new PressAlphaTextView(context);
    }

    @Override
    public float getTextSize(Context context) {
        // An sp dimension, so the pixel value also follows the user's font scale; getSubTextSize
        // reads the same resource.
        return context.getResources().getDimension(R.dimen.sp_13);
    }


    @Override
    public float getLargeTextSize(Context context) {
        return context.getResources().getDimension(R.dimen.sp_15);
    }

    @Override
    public float getSubTextSize(Context context) {
        return context.getResources().getDimension(R.dimen.sp_13);
    }

    @Override
    public Drawable getBackground(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, com.pelvelix.hongyou.R.color.common_primary_color));
    }

    @Override
    public Drawable getIcon(Context context) {
        return null;
    }

    @Override
    public int getHeight(Context context) {
        // The cast truncates: 14dp at density 2.625 is 36.75 px, which gives 36.
        return (int) context.getResources().getDimension(R.dimen.dp_14);
    }

    @Override
    public int getPaddingTop(Context context) {
        return (int) context.getResources().getDimension(R.dimen.dp_12);
    }

    @Override
    public int getSmallPadding(Context context) {
        return (int) context.getResources().getDimension(R.dimen.dp_2);
    }

    @Override
    public int getMarginStart(Context context) {
        return (int) context.getResources().getDimension(R.dimen.dp_2);
    }

    @Override
    public int getMarginEnd(Context context) {
        return (int) context.getResources().getDimension(R.dimen.dp_2);
    }

    @Override
    public Drawable getLeftArrowIcon(Context context) {
        return ContextCompat.getDrawable(context, com.pelvelix.hongyou.R.drawable._yq_arrows_left_ic);
    }

    @Override
    public Drawable getDivider(Context context) {
        return null;
    }
}
