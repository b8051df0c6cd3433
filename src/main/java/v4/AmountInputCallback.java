/*
 * Listener of the custom-amount dialog for one recharge row: the entered amount goes back to the
 * row's AmountClickListener with the row's entity and position; cancelling changes nothing.
 */
package v4;

import com.hjq.base.BaseDialog;
import com.pelvelix.hongyou.ui.ap.AmountClickListener;
import com.pelvelix.hongyou.ui.models.entity.RecGoldListEntity;

import app.dialog.GoldMoneyDialogs;

public final class AmountInputCallback implements GoldMoneyDialogs.GoldMoneyListener {

    public final AmountClickListener listener;
    public final RecGoldListEntity entity;
    public final int position;

    public AmountInputCallback(AmountClickListener listener, RecGoldListEntity entity, int position) {
        this.listener = listener;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onSure(String amount) {
        AmountClickListener.onAmountInput(listener, entity, position, amount);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }
}
