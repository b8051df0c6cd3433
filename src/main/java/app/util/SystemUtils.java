/*
 * Stateless static helpers for Android: storing a location fix, opening system settings, sizing
 * list and grid views to their content, converting among bitmaps, files and Base64, hex
 * formatting, connectivity and device queries, snapshotting a view, and changing ViewPager
 * scrolling by reflection. The methods are independent; the only collaborators are PrefsUtils for
 * stored coordinates, DensityUtils for dp conversion and DurationScroller.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;

public class SystemUtils {

    public static void requestLocation(Context context) {
        //获取地理位置管理器
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // Only onLocationChanged acts, writing latitude and longitude as decimal strings to
        // PrefsUtils, which must already be initialized.
        LocationListener locationListener=new LocationListener() {
            // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}
            // Provider被enable时触发此函数，比如GPS被打开
            @Override
            public void onProviderEnabled(String provider) {
            }
            // Provider被disable时触发此函数，比如GPS被关闭
            @Override
            public void onProviderDisabled(String provider) {
            }
            // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
            @Override
            public void onLocationChanged(Location location) {
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                PrefsUtils.putString("latitude", String.valueOf(lat));
                PrefsUtils.putString("longitude", String.valueOf(lng));
                //移除监听
                locationManager.removeUpdates(this);
            }
        };

        //准备请求Location
        Criteria criteria = new Criteria();
        //粗略精度
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        // Coarse accuracy, low power, no altitude and cost allowed guide getBestProvider, which
        // with true chooses only among enabled providers.
        criteria.setAltitudeRequired(false);
        criteria.setCostAllowed(true);
        //低耗电
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        //获取最佳服务对象
        String provider = locationManager.getBestProvider(criteria, true);

        // 检查是否有定位的权限
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED|| ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //监测地理位置变化,对应时间：5000，距离间隔：0F，位置监听器对象：locationListener
            locationManager.requestLocationUpdates(provider, 5000, 0F, locationListener);
        }
    }

    public static void openSettings(Context context) {
        Intent setting = new Intent(Settings.ACTION_SETTINGS);
        // No FLAG_ACTIVITY_NEW_TASK is set, so context must be an Activity for startActivity to
        // succeed; the same holds for openWirelessSettings.
        context.startActivity(setting);
    }
    public static void openWirelessSettings(Context context) {
        Intent setting = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        context.startActivity(setting);
    }

    /**
     * Total content height of a ListView: every adapter row is inflated fresh with a null
     * convertView, measured and summed, and one divider is added between each pair; e.g. three 48
     * px rows with 2 px dividers give 144 + 2 × 2 = 148.
     */
    public static int getListViewHeight(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return 0;
        }

        int totalHeight =0 ;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            if(listItem!=null){
                try{
                    // measure(0, 0) means MeasureSpec UNSPECIFIED on both axes, so each row
                    // reports its natural size rather than one bounded by the list width.
                    listItem.measure(0, 0);  //计算子项View 的宽高
                    totalHeight += listItem.getMeasuredHeight();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        int height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        return  height;
    }

    /**
     * Sets a GridView's height from rows = ceil(count / columnsNum); e.g. 7 items in 3 columns
     * give 3 rows. The grid must already have layout params.
     */
    public static void setGridViewHeight(GridView gridView, Context context,int horizontalSpacing,int columnsNum) {
        Adapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
//      一共有多少行
        int rows = (int) Math.ceil((float) listAdapter.getCount() / columnsNum);
        float totalHeight = 0;
        // Item i stands in for row i, so only items 0 to rows - 1 are measured and each row is
        // taken to be as tall as that item.
        for (int i = 0; i < rows; i++) {
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);  //计算子项View 的宽高
            // The spacing, converted from dp by DisplayUtils, is added after every row, the last
            // included.
            totalHeight = totalHeight + listItem.getMeasuredHeight() + DisplayUtils.dpToPx(context, horizontalSpacing);
        }
//设置Lyaout的高度

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = (int) (totalHeight);

        gridView.setLayoutParams(params);
    }

    /**
     * Any failure while decoding is printed and yields null; BitmapFactory also returns null for
     * bytes that are not an image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = new byte[0];
        Bitmap bitmap = null;
        try {
            bytes = Base64.decode(base64Data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static String readFileBase64(File file) {
        if(file==null){
            return null;
        }
        FileInputStream fin=null;
        String res = null;

        // The whole file is read at once into a buffer sized by available(); a missing or
        // unreadable file prints the error and returns null.
        try {
            fin = new FileInputStream(file);
            //创建字节数组
            byte[] buffer = new byte[fin.available()];
            //  将文件内容读取到字节数组中
            fin.read(buffer);
            // NO_PADDING drops the trailing = signs, but without NO_WRAP a line break is still
            // inserted every 76 characters.
            res = Base64.encodeToString(buffer, Base64.NO_PADDING);
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, even after a read failure.
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect; the DEFAULT flag wraps the
        // Base64 text every 76 characters.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Formats bytes as colon-separated uppercase hex; %X on a Byte treats it as unsigned, so
     * {0x0A, -1} gives 0A:FF. Null or empty input returns null.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X:", b));
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Steps back one place: index 0 wraps to size - 1, index size + 1 maps to 0, and anything else
     * becomes index - 1; with size 5, 0 gives 4, 6 gives 0 and 3 gives 2.
     */
    public static int getPrevIndex(int size, int index) {
        if (index == 0) {
            return size - 1;
        } else if (index == size + 1) {
            return 0;
        } else {
            return index - 1;
        }


    }

    /**
     * True only for a non-null context with an active network that reports both isConnected and
     * state CONNECTED; any exception from getState counts as not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mConnectivityManager != null) {
                NetworkInfo mNetworkInfo = mConnectivityManager
                        .getActiveNetworkInfo();
                if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
                    try {
                        if (mNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    } catch (Exception ignore) {

                    }
                }
            }
        }
        return false;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }
    public static String getDeviceName() {
        // The catch turns any exception while reading Build.DEVICE into an empty string.
        try {
           return android.os.Build.DEVICE;
        }catch (Exception e){
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
    }
    /**
     * Applies the same sum as getListViewHeight to the view's layout params, but with no null
     * check or catch, so every adapter view must be non-null and measurable and the list must
     * already have layout params.
     */
    public static void setListViewHeight(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight =0 ;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        totalHeight += (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));

        params.height = totalHeight;
        listView.setLayoutParams(params);
    }

    /**
     * Lays the view out at its natural size before building the drawing cache. The returned bitmap
     * belongs to the view's drawing cache, so copy it before that cache is rebuilt or destroyed.
     */
    public static Bitmap viewToBitmap(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
// 测量使得view指定大小
        view.measure(w, h);
// 调用layout方法布局后，可以得到view的尺寸大小
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    public static void setViewPagerScrollSpeed(ViewPager viewPager) {
        if (viewPager != null) {
            DecelerateInterpolator sInterpolator = new DecelerateInterpolator();
            try {
                // swap the pager's private scroller for one with a fixed duration
                Field mScroller = ViewPager.class.getDeclaredField("mScroller");
                // setAccessible is needed because mScroller is private in ViewPager.
                mScroller.setAccessible(true);
                DurationScroller scroller = new DurationScroller(viewPager.getContext(), sInterpolator);
                // The pager then scrolls with a DurationScroller set to 200 and a decelerating
                // interpolator; if the reflection fails, the exception is swallowed and the pager
                // keeps its own scroller.
                scroller.setDuration(200);
                mScroller.set(viewPager, scroller);
            }  catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
                // Nothing im ever going to do..
            }
        }
    }
}
