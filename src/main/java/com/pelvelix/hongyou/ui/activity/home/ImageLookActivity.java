package com.pelvelix.hongyou.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.pelvelix.hongyou.databinding.ActivityImagePagerYqBinding;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

import app.util.UiHelper;

public class ImageLookActivity extends BaseContActivity<ActivityImagePagerYqBinding> {
    public ViewPager viewPager;
    public ArrayList<String> imageUrls;




    /**
     * 启动
     *
     * @param context
     * @param imgUrl
     */
    public static void startWithImage(Context context, String imgUrl) {
        Intent intent = new Intent(context, ImageLookActivity.class);
        ArrayList<String> array = new ArrayList<>();
        array.add(imgUrl);
        intent.putExtra("imgList", array);
        context.startActivity(intent);
    }

    public static void startWithImagesAt(Context context, ArrayList<String> array, int index) {
        Intent intent = new Intent(context, ImageLookActivity.class);
        intent.putExtra("imgList", array);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }


    public static void startWithImages(Context context, ArrayList<String> array) {
        Intent intent = new Intent(context, ImageLookActivity.class);
        intent.putExtra("imgList", array);
        context.startActivity(intent);
    }

    @Override
    public ActivityImagePagerYqBinding createViewBinding() {
        return ActivityImagePagerYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.icBack.setOnClickListener(this::onCloseClick);

        imageUrls = getIntent().getStringArrayListExtra("imgList");
        int index = getIntent().getIntExtra("index",0);

        if(imageUrls.size() == 1){
            binding.tvIndex.setVisibility(View.GONE);
        } else {
            UiHelper.setTextOrEmpty(binding.tvIndex, (index + 1) + "/" + imageUrls.size());
        }

        viewPager = binding.pager;
        //added a pageMargin
        viewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));


        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            //创建页面:将要显示的View对象，被添加到ViewPager中显示
            @Override
            public Object instantiateItem( ViewGroup container,final int position) {
                PhotoView imageView = new PhotoView(currentActivity);
                imageView.enable();
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideApp.with(currentActivity)
                        .load(imageUrls.get(position))
                        .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(imageView);




                container.addView(imageView);
                return imageView;
            }


            /**
             * 销毁页面
             */
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            /**
             * 1、判断instantiateItem() 方法返回值
             * 2、判断是否是同一个View对象
             */
            @Override
            public boolean isViewFromObject(View v, Object obj) {
                return v == obj;
            }
        });



        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                UiHelper.setTextOrEmpty(binding.tvIndex, (position + 1) + "/" + imageUrls.size());


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(index);

    }



    private void onCloseClick(View v) {
        finish();
    }


}
