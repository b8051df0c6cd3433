/*
 * One bottom tab (item_normal_yq): icon, title and unread marker. The icon and title colour follow
 * the checked state the tab controller sets.
 */
package com.pelvelix.hongyou.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.pagerbottomtabstrip.internal.RoundMessageView;

/**
 * Created only from code, through its single Context constructor; there is no constructor for XML
 * inflation.
 */
public class NormalItemView extends FrameLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private final RoundMessageView messagesView;
    /**
     * Zero means no icon set; refresh then leaves the image as it is.
     */
    private int defaultIcon;
    private int checkedIcon;
    /**
     * Grey and black until the two colour setters are called; refresh applies whichever matches
     * the checked state.
     */
    private int defaultTextColor = Color.GRAY;
    private int checkedTextColor = Color.BLACK;
    private boolean checked;

    public NormalItemView(Context context) {
        super(context);
        // Attaching to this FrameLayout puts the layout's views under the tab, so the lookups
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_normal_yq, this, true);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        messagesView = findViewById(R.id.messages);
    }

    /**
     * Stores both icons and sets the title, then refresh shows the icon for the current checked
     * state.
     */
    public void setIconsAndTitle(@DrawableRes int defaultIcon, @DrawableRes int checkedIcon, String title) {
        this.defaultIcon = defaultIcon;
        this.checkedIcon = checkedIcon;
        titleView.setText(title);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        refresh();
    }

    /**
     * BottomTabController calls this for every tab on each selection change, true only for the
     * chosen one.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public boolean isChecked() {
        return checked;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * Passes the count on to the marker, which clamps negatives to 0 and shows "99+" above 99.
     */
    public void setMessageNumber(int number) {
        messagesView.setMessageNumber(number);
    }

    public void setHasMessage(boolean hasMessage) {
        messagesView.setHasMessage(hasMessage);
    }

    private void refresh() {
        int icon = checked ? checkedIcon : defaultIcon;
        // Skips a resource id of 0, so an icon that was never set does not change the image.
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        titleView.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
