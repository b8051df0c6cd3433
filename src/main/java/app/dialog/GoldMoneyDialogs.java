/*
 * Builds a recharge-amount dialog that shows the minimum amount and the RMB-to-coin rate. The
 * amount field gets AmountInputFilter, plus a TextWatcher that makes the confirm button clickable
 * only once the entered whole number reaches minAmount. onClick calls dismiss() on close or confirm and
 * then, if a GoldMoneyListener is set, passes it either the dialog or the typed text.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelvelix.hongyou.R;
import com.hjq.base.BaseDialog;

import java.util.regex.Pattern;

/**
 * desc: 金币：弹窗【输入】
 */
public class GoldMoneyDialogs {

    public static final class GoldMoneyDialog extends com.hjq.base.BaseDialog.Builder<GoldMoneyDialog>  {
        /**
         * Both values are kept as strings; minAmount is parsed with Integer.valueOf on every text
         * change, while rate is only displayed.
         */
        public String minAmount;
        public String rate;


        public final ImageView closeButton;
        public EditText amountEdit;
        public TextView sureButton;

        public TextView letMoneyView;
        public TextView pointView;

        @Nullable
        public GoldMoneyDialogs.GoldMoneyListener listener;

        /**
         * A single instance installed on amountEdit in the constructor; setFilters replaces any
         * filters the field already had.
         */
        public AmountInputFilter amountFilter = new AmountInputFilter();


        public GoldMoneyDialog(Context context,String minAmount,String rate) {
            super(context);

            setContentView(R.layout.gold_money_dialog_yq);

            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            setHeight(screenHeight/2);


            this.closeButton = (ImageView) findViewById(R.id.iv_address_closer);
            this.amountEdit =  (EditText) findViewById(R.id.et_enput_money);

            this.letMoneyView =  (TextView) findViewById(R.id.tv_let_money);
            this.pointView = (TextView) findViewById(R.id.tv_money_point);

            this.sureButton = (TextView) findViewById(R.id.tv_sure);

            setOnClickListener(closeButton,sureButton);

            this.minAmount = minAmount;
            this.rate =rate;

            letMoneyView.setText("最低充值金额为:"+minAmount);
            pointView.setText("RMB与柚币的充值比例为1:"+rate);

            amountEdit.setFilters(new InputFilter[]{amountFilter});

            amountEdit.addTextChangedListener(new TextWatcher(){
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                public void afterTextChanged(Editable editable) {

                    // Reads the trimmed field text rather than the editable argument; empty text
                    // disables the button.
                    String num = amountEdit.getText().toString().trim();
                    if(TextUtils.isEmpty(num)){
                        sureButton.setBackground(context.getResources().getDrawable(R.drawable._yq_sp_item_white));
                        sureButton.setClickable(false);
                    }else {
                        try {
                            // The filter limits input to four digits, so the value is at most 9999
                            // and the int cast cannot overflow. Example: with minAmount "10",
                            // typing "5" keeps the button disabled and "50" enables it.
                            int checkMum = (int)Long.parseLong(String.valueOf(num));
                            if(checkMum>=Integer.valueOf(minAmount)){
                                sureButton.setBackground(context.getResources().getDrawable(R.drawable._yq_sp_bg_button));
                                sureButton.setClickable(true);
                            }else {
                                sureButton.setBackground(context.getResources().getDrawable(R.drawable._yq_sp_item_white));
                                sureButton.setClickable(false);
                            }
                        }catch(Exception e) {
                            // 异常
                        }

                    }
                }
            });
        }

        public GoldMoneyDialogs.GoldMoneyDialog setListener(GoldMoneyListener listener) {
            this.listener = listener;
            return GoldMoneyDialogs.GoldMoneyDialog.this;
        }

        @Override
        public void onClick(View v) {
            // Matches by view reference, not id; dismiss() runs before the listener check, so it is
            // called even without a listener.
            if(v == closeButton){
                dismiss();
                if (listener == null) {
                    return;
                }
                listener.onCancel(GoldMoneyDialogs.GoldMoneyDialog.this.getDialog());

            }else if(v == sureButton){
                dismiss();
                if (listener == null) {
                    return;
                }
                // Hands over the untrimmed text; AmountInputFilter keeps it to digits only.
                String money = amountEdit.getText().toString();
                listener.onSure(money);
            }
        }

        /**
         * 位数过滤
         */

        public class AmountInputFilter implements InputFilter {
            /**
             * 最大位数
             */
            public int maxDigits = 4;

            /**
             * Returns null to accept the insertion unchanged, an empty string to reject it, or a
             * shortened prefix. Any character outside ASCII 0-9 rejects the whole insertion, so
             * pasting "12a" inserts nothing.
             */
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // 不允许输入非数字字符
                for (int i = start; i < end; i++) {
                    if (!Pattern.compile("[1234567890]").matcher(String.valueOf(source.charAt(i))).matches()) {
                        return "";
                    }
                }

                // 计算还可以输入多少位
                int remaining = maxDigits - (dest.length() - (dend - dstart));

                // remaining counts the digits still allowed once the replaced range is excluded.
                // Example: dest "12" with dstart = dend = 2 and a paste of "345" gives remaining =
                // 4 - 2 = 2, which is less than 3, so keep = start + 2 and only "34" is inserted.
                if (remaining <= 0) {
                    return "";
                } else if (remaining >= end - start) {
                    // 可以输入全部
                    return null; // keep original
                } else {
                    // 可以输入部分
                    int keep = remaining + start;
                    // 判断要保留的结尾字符是否是高代理区的字符
                    if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                        // 高代理区的字符不能单独保留，少保留一位；如果什么都不剩则全部丢弃
                        if (--keep == start) {
                            return "";
                        }
                    }

                    return source.subSequence(start, keep);
                }
            }
        }


    }




    /**
     * onSure receives the raw typed amount; onCancel receives the dialog from getDialog().
     */
    public interface GoldMoneyListener {
        void onSure(String amount);
        void onCancel(BaseDialog dialog);
    }
}
