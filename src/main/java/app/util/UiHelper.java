/*
 * Null-safe helpers for filling views. setTextOrEmpty shows any value as text (a CharSequence as
 * it is, so styled text keeps its spans; anything else through String.valueOf) and null as "".
 * setCoinText shows a gold amount as a whole number when it is one, and null as 0. The VIP style
 * colours a name red for userVip "1" and in the normal text colour otherwise. Every helper does
 * nothing for a null view.
 */
package app.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.william.gradient.GradientTextView;

import java.io.OutputStream;

public final class UiHelper {

    /** Name colour of VIP users. */
    @ColorInt
    public static final int VIP_NAME_COLOR = 0xFFFF4D4D;
    /** Right end of the name gradient; the left end is the main colour. */
    @ColorInt
    public static final int GRADIENT_END_COLOR = 0xFFFFB300;

    private UiHelper() {
    }

    public static void setTextOrEmpty(TextView view, Object value) {
        if (view == null) {
            return;
        }
        if (value == null) {
            view.setText("");
        } else if (value instanceof CharSequence) {
            view.setText((CharSequence) value);
        } else {
            view.setText(String.valueOf(value));
        }
    }

    /** The value as text, or "" for null, for pieces joined into one line. */
    public static String orEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** Like setTextOrEmpty, with leading and trailing blanks removed. */
    public static void setTrimmedText(TextView view, String text) {
        setTextOrEmpty(view, text == null ? null : text.trim());
    }

    public static void setTextOrEmptyById(View parent, @IdRes int id, String text) {
        if (parent != null) {
            setTextOrEmpty(parent.findViewById(id), text);
        }
    }

    public static void setCoinText(TextView view, Number amount) {
        if (amount == null) {
            setTextOrEmpty(view, "0");
            return;
        }
        double value = amount.doubleValue();
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            setTextOrEmpty(view, String.valueOf(amount.longValue()));
        } else {
            setTextOrEmpty(view, String.valueOf(value));
        }
    }

    public static void setTextColor(TextView view, @ColorInt int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }

    /**
     * Report status: 0 pending, 1 in progress, 2 handled (the caller appends the result); any
     * other value shows as pending.
     */
    public static void setStatusStyle(TextView view, Integer status) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        int value = status == null ? 0 : status;
        if (value == 2) {
            view.setText("已处理");
            view.setTextColor(ContextCompat.getColor(context, R.color.common_text_color));
        } else if (value == 1) {
            view.setText("处理中");
            view.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        } else {
            view.setText("待处理");
            view.setTextColor(ContextCompat.getColor(context, R.color.text_999));
        }
    }

    public static void applyVipFlagStyle(TextView view, String userVip) {
        if (view == null) {
            return;
        }
        if ("1".equals(userVip)) {
            view.setTextColor(VIP_NAME_COLOR);
        } else {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.common_text_color));
        }
    }

    /** The VIP style for the signed-in user, read from the cached user record. */
    public static void applyCurrentUserVip(TextView view) {
        UsInfoEntity user = UserDictUtils.getUserInfo();
        applyVipFlagStyle(view, user != null ? user.getUserVip() : null);
    }

    /** Paints the text with a left-to-right gradient from the main colour to gold. */
    public static void applyGradient(GradientTextView view) {
        if (view == null) {
            return;
        }
        int start = ContextCompat.getColor(view.getContext(), R.color.main_color);
        float width = view.getPaint().measureText(view.getText().toString());
        view.getPaint().setShader(new LinearGradient(0, 0, Math.max(width, 1f), 0,
                start, GRADIENT_END_COLOR, Shader.TileMode.CLAMP));
        view.invalidate();
    }

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Hides the soft keyboard from whatever view of the activity has focus. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Saves the bitmap as a JPEG named name.jpg in the Pictures collection. Returns false when it
     * could not be written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String name) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
