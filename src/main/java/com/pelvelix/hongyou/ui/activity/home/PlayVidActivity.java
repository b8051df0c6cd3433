package com.pelvelix.hongyou.ui.activity.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.transition.Transition;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.pelvelix.hongyou.databinding.ActivityPlayVideoYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import d4.TransitionListenerAdapter;

public class PlayVidActivity extends BaseContActivity<ActivityPlayVideoYqBinding> {

    public static final String TRANSITION_EXTRA_KEY = "TRANSITION";
    public static final String SHARED_IMG_TRANSITION_NAME = "IMG_TRANSITION";
    public Transition enterTransition;
    public OrientationUtils orientationUtils;


    public boolean isTransition;


    /**
     * 启动
     */
    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, PlayVidActivity.class);
        intent.putExtra("url", videoUrl);
        context.startActivity(intent);
    }

    @Override
    public ActivityPlayVideoYqBinding createViewBinding() {
        return ActivityPlayVideoYqBinding.inflate(getLayoutInflater());
    }

    /**
     * 开启过渡动画
     */
    public final void startPlayTransition() {
        if (isTransition) {
            postponeEnterTransition();
            ViewCompat.setTransitionName(binding.videoPlayer, SHARED_IMG_TRANSITION_NAME);
            setupSharedEnterTransition();
            startPostponedEnterTransition();
        } else {
            binding.videoPlayer.startPlayLogic();
        }
    }

    /**
     * 初始化
     */
    public final void init() {

        String source1 = getString("url");
        binding.videoPlayer.setUp(source1, false, "");

        //增加title
        binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //增加返回
        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        startPlayTransition();

    }

    /**
     * 共享元素进入动画结束后开始播放
     */
    @TargetApi(21)
    public final boolean setupSharedEnterTransition() {
        enterTransition = getWindow().getSharedElementEnterTransition();
        if (enterTransition != null) {
            enterTransition.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    binding.videoPlayer.startPlayLogic();//播放
                    transition.removeListener(this);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        isTransition = getIntent().getBooleanExtra(TRANSITION_EXTRA_KEY, false);
        init();
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.videoPlayer.getFullscreenButton().performClick();
            return;
        }
        binding.videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        // 过渡模式
        if (isTransition) {

            super.onBackPressed();
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }
    }

    @TargetApi(19)
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


}
