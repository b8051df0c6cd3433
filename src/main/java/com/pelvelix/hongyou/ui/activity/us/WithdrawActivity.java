/*
 * Lets the user withdraw balance to one of two payout account slots. initData sends two
 * independent requests, one for the balance info and one for the account list. Their callbacks
 * fill the screen through showGoldInfo and refreshAccounts, which keep state in goldInfo and in
 * view tags. The two selector images set selectedOption, and submitWithdraw checks the choice, the
 * chosen slot's tag and the amount limits before posting the request. Coming back from the account
 * editor with request code 1 and result code 2 reloads both parts.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityWithdrawalYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.UsCashApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.CaInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.CashAccEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.hjq.bar.TitleBar;

import com.hjq.http.EasyHttp;

import java.util.List;

import app.util.UiHelper;

public class WithdrawActivity extends BaseContActivity<ActivityWithdrawalYqBinding> {
    /**
     * Only one slot can be chosen at a time. Tapping the chosen selector again returns this to 0,
     * which submitWithdraw refuses.
     */
    public int selectedOption = 0; // 0: none, 1: primary account, 2: secondary account
    /**
     * Set by showGoldInfo. submitWithdraw reads its minimum and maximum amounts, so the balance
     * request must have succeeded before a submit reaches the limit checks.
     */
    public CaInfoEntity goldInfo;

    @Override
    public ActivityWithdrawalYqBinding createViewBinding() {
        return ActivityWithdrawalYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        loadUserGold();
        loadCashAccounts();
    }

    public final void loadUserGold() {
        EasyHttp.post(this)
                .api(new BaPathApi("/withdraw-crash-record/user-gold"))
                .request(new HttpListenerYQImpl<HttpModel<CaInfoEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<CaInfoEntity> data) {
                        showGoldInfo(data.getData());
                    }
                });
    }

    /**
     * Each successful load rebuilds both slots from scratch, so calling this again after an edit
     * is enough to refresh them.
     */
    public final void loadCashAccounts() {
        EasyHttp.post(this)
                .api(new BaPathApi("/user-crash-account/list/1"))
                .request(new HttpListenerYQImpl<HttpModel<List<CashAccEntity>>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<List<CashAccEntity>> data) {
                        refreshAccounts(data.getData());
                    }
                });
    }

    @Override
    public void initView() {
        setRightTitle("提现记录");
        
        // Primary account selector
        binding.primarySelectImage.setOnClickListener(view -> toggleOptionOne(view));
        
        // Secondary account selector
        binding.secondarySelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of toggleOptionOne for slot 2. Deselecting clears only this image, while
                // selecting also clears the primary image so that both never show as selected. For
                // example, with option 1 chosen, a tap here sets 2 and swaps the two images.
                if (selectedOption == 2) {
                    selectedOption = 0;
                    binding.secondarySelectImage.setImageResource(R.mipmap.ic_select_n_yq);
                } else {
                    selectedOption = 2;
                    binding.primarySelectImage.setImageResource(R.mipmap.ic_select_n_yq);
                    binding.secondarySelectImage.setImageResource(R.mipmap.ic_select_yq);
                }
            }
        });

        // Primary account add / edit
        binding.primaryAccountAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = binding.primaryAccountAction.getText().toString();
                // The button text tells which mode the slot is in. refreshAccounts sets the
                // add-account label when no type "1" account came back and the edit label
                // otherwise, and it stores the entity as the tag for editing.
                if ("添加账号".equals(text)) {
                    DraAccActivity.launch(currentActivity, 1);
                } else {
                    CashAccEntity entity = (CashAccEntity) binding.primaryAccountAction.getTag();
                    DraAccActivity.launchWithEntity(currentActivity, 1, entity);
                }
            }
        });

        // Secondary account add / edit
        binding.secondaryAccountAction.setOnClickListener(view -> onAccountClick(view));

        binding.allAmountButton.setOnClickListener(view -> fillAllAmount(view));
        binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this pair of codes reloads. Any other result leaves the screen unchanged.
        if (requestCode == 1 && resultCode == 2) {
            // refresh gold info and account data
            loadUserGold();
            loadCashAccounts();
        }
    }

    /**
     * Selecting slot 1 also draws slot 2 as unselected. A second tap on an already chosen slot 1
     * clears selectedOption to 0 and resets only its own image.
     */
    private void toggleOptionOne(View v) {
        if (selectedOption == 1) {
            selectedOption = 0;
            binding.primarySelectImage.setImageResource(R.mipmap.ic_select_n_yq);
        } else {
            selectedOption = 1;
            binding.primarySelectImage.setImageResource(R.mipmap.ic_select_yq);
            binding.secondarySelectImage.setImageResource(R.mipmap.ic_select_n_yq);
        }
    }



    public void showGoldInfo(CaInfoEntity data) {
        this.goldInfo = data;
        // Shows withdrawable gold against total gold, joined by " / ".
        UiHelper.setTextOrEmpty(binding.goldNumText, data.getWithdrawGoldNum() + " / " + data.getGoldNum());
        UiHelper.setTextOrEmpty(binding.proportionText, data.getProportion());
        UiHelper.setTextOrEmpty(binding.serviceRateText, data.getServiceRate() + "%");
        // The available amount is shown with two decimals, so "12.5" becomes "12.50". When the
        // server sends no amount, the view keeps its previous text.
        if (!TextUtils.isEmpty(data.getAmount())) {
            UiHelper.setTextOrEmpty(binding.availableAmountText, String.format("%.2f", Float.valueOf(data.getAmount())));
        }
        // submitWithdraw reuses this hint text as its error message when the amount is below the
        // minimum.
        binding.amountEdit.setHint("最低提现金额" + data.getMinAmount() + "元");
    }

    /**
     * Both slots are cleared before the list is applied, so an account missing from the new list
     * no longer shows. The id tag on the text view and the entity tag on the action button are
     * what the rest of the screen reads as "slot filled".
     */
    public final void refreshAccounts(List<CashAccEntity> data) {
        // Reset views
        UiHelper.setTextOrEmpty(binding.primaryAccountText, "");
        UiHelper.setTextOrEmpty(binding.primaryAccountAction, "添加账号");
        binding.primaryAccountText.setTag(null);
        binding.primaryAccountAction.setTag(null);
        // selectedOption is not touched here, which is why submitWithdraw re-checks the tag of the
        // chosen slot.
        binding.primarySelectImage.setVisibility(View.GONE);

        UiHelper.setTextOrEmpty(binding.secondaryAccountText, "");
        UiHelper.setTextOrEmpty(binding.secondaryAccountAction, "添加账号");
        binding.secondaryAccountText.setTag(null);
        binding.secondaryAccountAction.setTag(null);
        binding.secondarySelectImage.setVisibility(View.GONE);

        // A null or empty list leaves both slots in the add state with hidden selectors. Types
        // other than "1" and "2" are ignored, and if two entries share a type, the later one wins.
        if (data != null && data.size() > 0) {
            for (CashAccEntity acc : data) {
                if (acc.getAccountType().equals("1")) { // primary account
                    binding.primaryAccountText.setText(acc.getAccountNumber());
                    UiHelper.setTextOrEmpty(binding.primaryAccountAction, "修改");
                    binding.primaryAccountText.setTag(acc.getId());
                    binding.primaryAccountAction.setTag(acc);
                    binding.primarySelectImage.setVisibility(View.VISIBLE);
                } else if (acc.getAccountType().equals("2")) { // secondary account
                    UiHelper.setTextOrEmpty(binding.secondaryAccountText, acc.getAccountNumber());
                    UiHelper.setTextOrEmpty(binding.secondaryAccountAction, "修改");
                    binding.secondaryAccountText.setTag(acc.getId());
                    binding.secondaryAccountAction.setTag(acc);
                    binding.secondarySelectImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void onAccountClick(View v) {
        // A secondary account can be added or edited only once the primary slot holds an account
        // id.
        if (binding.primaryAccountText.getTag() == null) {
            toast("请先添加主账号");
            return;
        }
        String text = binding.secondaryAccountAction.getText().toString();
        if ("添加账号".equals(text)) {
            DraAccActivity.launch(currentActivity, 2);
        } else {
            CashAccEntity entity = (CashAccEntity) binding.secondaryAccountAction.getTag();
            DraAccActivity.launchWithEntity(currentActivity, 2, entity);
        }
    }

    private void fillAllAmount(View v) {
        // Copies whatever the available-amount view shows, which is the two-decimal amount once
        // showGoldInfo has filled it.
        UiHelper.setTextOrEmpty(binding.amountEdit, binding.availableAmountText.getText().toString());
    }

    private void onSubmitClick(View v) {
        submitWithdraw();
    }

    public final void submitWithdraw() {
        // Checks run in a fixed order and stop at the first failure: a slot is chosen, that slot
        // holds an account, a whole amount is typed, then the minimum and the maximum. Each bound is
        // enforced only when the server sent a non-empty value. For example, with a minimum of
        // "10", an input of 5 shows the hint text as a toast.
        if (selectedOption == 0) {
            toast("请选择提现账号");
            return;
        }
        if (selectedOption == 1 && binding.primaryAccountText.getTag() == null) {
            toast("请选择提现账号");
            return;
        }
        if (selectedOption == 2 && binding.secondaryAccountText.getTag() == null) {
            toast("请选择提现账号");
            return;
        }
        String amountStr = binding.amountEdit.getText().toString();
        if (TextUtils.isEmpty(amountStr)) {
            toast("请输入提现金额");
            return;
        }
        double amount;
        try {
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            toast("请输入提现金额");
            return;
        }
        // The request carries whole yuan, so a fraction is refused rather than cut off.
        if (amount != Math.floor(amount)) {
            toast("请输入提现金额");
            return;
        }
        if (goldInfo == null) {
            loadUserGold();
            return;
        }
        if (!TextUtils.isEmpty(goldInfo.getMinAmount()) && amount < Double.parseDouble(goldInfo.getMinAmount())) {
            toast(binding.amountEdit.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(goldInfo.getMaxAmount()) && amount > Double.parseDouble(goldInfo.getMaxAmount())) {
            toast("最大提现金额" + goldInfo.getMaxAmount() + "元");
            return;
        }

        // The id comes from the text view tag that refreshAccounts set for the chosen slot.
        int accountId;
        if (selectedOption == 1) {
            accountId = (int) binding.primaryAccountText.getTag();
        } else {
            accountId = (int) binding.secondaryAccountText.getTag();
        }

        EasyHttp.post(this)
                .api(new UsCashApi(Integer.valueOf(accountId), Integer.valueOf((int) amount)))
                .request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<LgEntity> data) {
                        // The form finishes right after opening the result screen, so backing out
                        // of the result does not return to a form that was already submitted.
                        WithdrawResultActivity.start(currentActivity);
                        finish();
                    }
                });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The title bar's right action opens the withdrawal record list.
        WithdrawListActivity.start(currentActivity);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawActivity.class));
    }
}
