/*
 * Prize notice shown after a lucky draw: the won amount of gold coins in tv_money and one button,
 * tv_sure, that closes the dialog. Tapping outside does not close it.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;

public final class RewardDialog {

    private RewardDialog() {
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public final TextView moneyView;
        public final View sureView;

        public Builder(BaseContActivity activity, Integer money) {
            super(activity);
            setContentView(R.layout.dialog_win_prize_yq);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);

            moneyView = findViewById(R.id.tv_money);
            sureView = findViewById(R.id.tv_sure);
            // A null amount shows 0 rather than "null".
            moneyView.setText(String.valueOf(money != null ? money : 0));
            setOnClickListener(sureView);
        }

        @Override
        public void onClick(View view) {
            if (view == sureView) {
                dismiss();
            }
        }
    }
}
