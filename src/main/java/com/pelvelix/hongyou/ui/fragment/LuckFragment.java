/*
 * Runs the lucky-draw panel. loadGiftList fetches the prize list, rules, cost per draw and
 * remaining counts, and startDraw posts a draw request, spins the panel and deducts the cost from
 * the shown balance. The result then passes through a Handler as delayed messages: 100 stops the
 * panel on the won prize, then 200 shows a text message for a zero-money result, or 300 opens a
 * reward dialog with the amount. luckButton stays disabled from the draw request until message 200
 * or 300, or until the request fails.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.FragmentMainLuckdrawYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.GiftListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;
import com.pelvelix.hongyou.ui.models.entity.LotEntity;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;
import com.pelvelix.hongyou.ui.models.entity.SvgObjectEntity;
import com.pelvelix.hongyou.view.panel.LuckyYqPanelView;

import d4.DataLoadable;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import app.dialog.RewardDialog;

import app.util.DisplayUtils;
import app.util.UiHelper;
import com.hjq.toast.ToastUtils;

public class LuckFragment extends BaseContFragment<FragmentMainLuckdrawYqBinding> implements DataLoadable {


    /**
     * Prize list in panel order; message 100 finds the won prize's position here by id, and
     * startDraw refuses to draw while the list is empty.
     */
    public List<SvgEntity> svgList = new ArrayList<>();

    //抽中奖品的提示信息
    public String pendingMessage = "";
    public LuckyYqPanelView luckyPanel;
    public View luckButton;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100: {
                    LotEntity entity = (LotEntity) msg.obj;
                    // Finds the prize whose id matches the result and stops the panel at that
                    // index.
                    for (int i = 0; i < svgList.size(); i++) {
                        if (svgList.get(i).getId().intValue() == entity.getId()) {
                            luckyPanel.stopAt(i);
                            Message msgSend = new Message();
                            // A money value equal to the string zero sends message 200 and saves
                            // the reward name for its toast; any other value goes to message 300,
                            // which parses it as an integer.
                            if (entity.getGetMoney().equals("0")) {//金币为0
                                msgSend.what = 200;
                                pendingMessage = entity.getLotteryRewardName();//保存提示数据
                            } else {
                                msgSend.what = 300;
                                msgSend.obj = entity;
                            }
                            // The result is shown 2000 ms after the stop call.
                            handler.sendMessageDelayed(msgSend, 2000);
                        }
                    }
                }
                break;
                case 200: {
                    // Re-enables drawing and restores the button background before showing the
                    // saved text.
                    luckButton.setEnabled(true);
                    binding.llCj.setBackgroundResource(R.drawable._yq_bg_lucky_monkey_go);
                    ToastUtils.show(pendingMessage);
                }
                break;
                case 300: {
                    LotEntity entity = (LotEntity) msg.obj;
                    luckButton.setEnabled(true);
                    binding.llCj.setBackgroundResource(R.drawable._yq_bg_lucky_monkey_go);
                    new RewardDialog.Builder(activity, Integer.valueOf(entity.getGetMoney())).show();
                }
                break;
            }
        }
    };

    public boolean isDrawing = false;
    /**
     * 每次抽奖所需要的金币数
     */
    public Integer consumeAmount = 0;

    public static LuckFragment newInstance() {
        return new LuckFragment();
    }


    @Override
    public void initData2() {

        binding.tvRecharge.setOnClickListener(this::onGiftListClick);//点击前往充值

    }

    private void onGiftListClick(View view) {
        RecGoldListActivity.start(activity);
    }

    @Override
    public void initView() {

        luckyPanel = binding.luckyPanel;
        luckButton = binding.btnAction;


        int width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 10f);
        binding.llMain.getLayoutParams();

        // The width is the screen width minus 10dp, and another 80dp is removed before dividing by
        // three to size the square draw button; for example, a 1080px screen at density 3 gives
        // (1080 - 30 - 240) / 3 = 270px.
        int num = (width - DisplayUtils.dpToPx(context, 80f)) / 3;
        //设置抽奖按钮大小
        ViewGroup.LayoutParams params = luckButton.getLayoutParams();

        params.height = num;
        params.width = num;


        luckButton.setOnClickListener(this::onDrawClick);


    }

    private void onDrawClick(View view) {
        startDraw();
    }


    public final void startDraw() {

        // With no prize list, the draw is refused and the list is requested again instead.
        if (svgList == null || svgList.size() == 0) {
            ToastUtils.show("抽奖数据异常，请稍后再试");
            loadGiftList();
            return;
        }
        // Disabled here so a second draw cannot start until a result message or a failure enables
        // the button again.
        luckButton.setEnabled(false);

        EasyHttp.post(activity)
                .api(new BaPathApi("/lotteryDraw/startLotteryDraw"))
                .request(new HttpListenerYQImpl<HttpModel<LotEntity>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<LotEntity> listHttpModel) {
                        binding.llCj.setBackgroundResource(R.mipmap.ic_lucky_monkey_go_no_yq);
                        //抽奖之后的剩余次数
                        UiHelper.setTextOrEmpty(binding.tvCount, listHttpModel.getData().getLotteryNumber());
                        if (!luckyPanel.isRunning()) {
                            luckyPanel.startRunning();
                        }
                        // The balance is read back from its text view and reduced by the cost of
                        // one draw; for example, 100 with a cost of 10 shows 90.
                        Integer sumGold = Integer.parseInt(binding.tvNumber.getText().toString());
                        UiHelper.setTextOrEmpty(binding.tvNumber, sumGold - consumeAmount);//剩余总额度
                        Message msg = new Message();
                        msg.what = 100;
                        msg.obj = listHttpModel.getData();
                        // The result is held for 3000 ms so the panel spins before message 100
                        // stops it.
                        handler.sendMessageDelayed(msg, 3000);
                        //提前提示信息
                        pendingMessage = listHttpModel.getMessage();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The button is enabled again because no result message will follow a
                        // failure.
                        luckButton.setEnabled(true);
                    }
                }
        );

    }

    @Override
    public void refreshData() {
        loadGiftList();
    }

    /**
     * 获取幸运大转盘的数据列表
     */
    public final void loadGiftList() {
        GiftListApi giftListApi = new GiftListApi();

        EasyHttp.post(activity)
                .api(giftListApi)
                .request(new HttpListenerYQImpl<HttpModel<SvgObjectEntity>>(activity, false) {
                    @Override
                    public void onSucceed(HttpModel<SvgObjectEntity> listHttpModel) {
                        SvgObjectEntity data = listHttpModel.getData();
                        // Replaces the prize list and labels the panel from the same list, so its
                        // indices match the search in message 100.
                        svgList = data.getItem();
                        luckyPanel.setName(svgList);//填充数据

                        //规则说明
                        UiHelper.setTextOrEmpty(binding.tvName, Html.fromHtml(data.getRuleDescribe()));
                        //消耗的金币数
                        if (TextUtils.isEmpty(data.getConsumeSpecies())) return;
                        // Reached only when the cost string is non-empty; an empty cost leaves
                        // consumeAmount and the count, balance and cost labels from the previous
                        // load.
                        consumeAmount = Integer.valueOf(data.getConsumeSpecies());

                        //剩余抽奖次数
                        UiHelper.setTextOrEmpty(binding.tvCount, data.getResidueDrawLotteryNumber());
                        // startDraw later parses this text as an integer to deduct the cost.
                        UiHelper.setTextOrEmpty(binding.tvNumber, data.getResidueSpecies());//剩余可抽额度
                        //消耗金币数
                        UiHelper.setTextOrEmpty(binding.tvLotteryAmountQty, consumeAmount + "金币一次");
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public FragmentMainLuckdrawYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMainLuckdrawYqBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
