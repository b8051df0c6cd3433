/*
 * Collects a new user's profile (nickname, gender, avatar, region and invite code), posts it with
 * RegApi, then opens the home screen and closes itself. initView parses a bundled region JSON into
 * a province, city and county picker and loads the preset avatars. initData wires the view
 * listeners and prefills the invite code. A custom avatar goes through a chain: permission check,
 * compressed image pick, security token request, server-issued upload paths, then
 * StorageManager.uploadNext; on FIRST_EVENT_CODE, onEvent reports the collected file ids. The
 * region fields are shared by the picker callback and the location listener, and whichever wrote
 * them last supplies the submitted values.
 */
package com.pelvelix.hongyou.ui.activity.lg;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.CompressCallback;

import asset.AssetUtils;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.baidu.location.BDLocation;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityRegisterYqBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.RegApi;
import app.util.UserDictUtils;
import com.pelvelix.hongyou.http.request.UsLoginApi;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.pelvelix.hongyou.http.request.SecurityTokenApi;
import com.pelvelix.hongyou.http.request.UpFiPathApi;
import com.pelvelix.hongyou.http.request.UploadFiApi;
import com.pelvelix.hongyou.http.request.UploadSucApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.pelvelix.hongyou.ui.ap.AvaAdapter;
import com.pelvelix.hongyou.ui.models.entity.AddrEntity;
import com.pelvelix.hongyou.ui.models.entity.AvaEntList;
import com.pelvelix.hongyou.ui.models.entity.FilePaEntity;
import com.pelvelix.hongyou.ui.models.entity.PathInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.SecurityInfoEntity;
import com.google.gson.Gson;

import com.hjq.http.EasyHttp;

import app.notify.NotificationCenter;

import app.loading.LoadingDialog;

import app.config.AppConfig;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.BDAbstractLocationListener;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.dialog.AddressDialog;
import app.dialog.ConfirmDialog;

import com.huantansheng.easyphotos.EasyPhotos;

import app.util.AppUtils;
import app.util.StorageManager;

public class RegActivity extends BaseContActivity<ActivityRegisterYqBinding> implements OnAddressSelectedListener , NotificationCenter.EventListener {

    /**
     * Dialog that hosts the region selector; provideStreetsWith cancels it so that picking stops
     * at county level.
     */
    public AddressDialog addressPicker;

    /**
     * Horizontal list of preset avatar URLs; its selected item, or else its first item, becomes
     * the avatar sent on submit.
     */
    public AvaAdapter avatarAdapter;

    /**
     * Written by onAddressSelected or by the location listener and passed unchanged to RegApi, so
     * they are still null if neither has run.
     */
    public String provinceName, cityName, countyName;

    /**
     * Text forms of the picker's int ids, e.g. id 12 is stored as "12"; the location listener
     * fills them from BDLocation instead.
     */
    public String provinceCode, cityCode, countyCode;

    /**
     * Server file ids of the uploaded custom avatar; cleared on each new path batch and posted
     * back in onEvent.
     */
    public List<String> fileIds;

    /**
     * Preset avatars grouped by gender; an empty placeholder until loadAvatars receives non-null
     * data.
     */
    public AvaEntList avatarList;

    /**
     * Stays null unless initLocation runs past its cached-location check;
     * requestLocationPermission asks for a fix only when this is set.
     */
    public LocationClient locationClient = null;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegActivity.class));
    }

    @Override
    public void onEvent(int id, Object... args) {
        // Only FIRST_EVENT_CODE is handled: the current fileIds are posted with UploadSucApi and
        // the "1" flag, and the success body is not used.
        if (id == NotificationCenter.FIRST_EVENT_CODE) {
            EasyHttp.post(this).api(new UploadSucApi(fileIds, "1"))
                    .request(new HttpListenerYQImpl<HttpModel<Object>>(currentActivity, true) {
                @Override
                public void onSucceed(HttpModel<Object> data) {

                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }
    }

    /**
     * Uses binding, and creates the avatarAdapter that loadAvatars' callback writes into, so that
     * callback has to arrive after this method has run.
     */
    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the preset avatars out in a single scrolling row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvHead.setLayoutManager(layoutManager);
        avatarAdapter = new AvaAdapter(this);
        binding.rvHead.setAdapter(avatarAdapter);

        binding.ivImage.setOnClickListener(this::onPickImageClick);
        binding.tvAddress.setOnClickListener(this::onAddressClick);
        binding.ivLocation.setOnClickListener(this::onLocateClick);
        binding.btnLoginCommit.setOnClickListener(this::onSubmitClick);
        // The RadioGroup-style check state selects the avatar set: checked shows the man list and
        // unchecked shows the woman list.
        binding.rgSex.setOnCheckedChangeListener(this::onGenderCheckedChanged);

        // Prefills the invite code field; the user can still edit it before submitting.
        loadInviteCode();
    }

    @Override
    public void initView() {
        // Paired with removeObserver in onDestroy, so events reach this activity only while it is
        // alive.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.FIRST_EVENT_CODE);
        // The asset is a tree of AddrEntity nodes: provinces whose children are cities, whose
        // children are counties.
        String jsonStr = AssetUtils.readAsset(this,"city_yq.json");
        // The anonymous TypeToken subclass keeps the generic List<AddrEntity> type that Gson needs
        // to build typed elements.
        Type type = new TypeToken<List<AddrEntity>>(){}.getType();
        Gson gson = new Gson();
        List<AddrEntity> addrList = gson.fromJson(jsonStr,type);
        // Placeholder so that the gender toggle's null checks pass before the server list arrives.
        avatarList = new AvaEntList();
        AddressSelector selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        // Each level is found by a linear scan of addrList, comparing the JSON code string against
        // the requested int id turned back into text.
        selector.setAddressProvider(new AddressProvider() {
            @Override
            public void provideProvinces(AddressReceiver<Province> addressReceiver) {
                List<Province> provinces = new ArrayList<>(addrList.size());
                for (AddrEntity addrEntity : addrList) {
                    Province province = new Province();
                    // Integer.valueOf throws NumberFormatException if a code is not numeric, so
                    // every code in the asset must parse as an int.
                    province.id =Integer.valueOf(addrEntity.getCode()) ;// 生成一个省信息
                    province.name = addrEntity.getValue(); //  设置省名称
                    provinces.add(province);
                }

                //  把生成好的省数据集合返回去
                addressReceiver.send(provinces);
            }

            @Override
            public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
                for (AddrEntity addrEntity : addrList) {
                    // Matching depends on the code string having no leading zeros: "012" becomes
                    // id 12, and "12" does not equal "012".
                    if (addrEntity.getCode().equals(provinceId + "")){
                        List<City> cities = new ArrayList<>(addrEntity.getChildren().size());
                        for (AddrEntity addrEntityNew : addrEntity.getChildren()) {
                            City city = new City();
                            city.id = Integer.parseInt(addrEntityNew.getCode());
                            city.name =addrEntityNew.getValue();
                            cities.add(city);
                        }
                        addressReceiver.send(cities);
                        // Stops at the first matching province; if none matches, send is never
                        // called for this request.
                        break;
                    }
                }
            }

            @Override
            public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
                for (AddrEntity addrEntity : addrList) {
                    // The break below exits only this inner loop, so the outer loop still scans
                    // the remaining provinces.
                    for (AddrEntity entity : addrEntity.getChildren()) {
                        if (entity.getCode().equals(cityId + "")){
                            List<County> counties = new ArrayList<>(entity.getChildren().size());
                            for (AddrEntity addrEntityNew : entity.getChildren()) {
                                County city = new County();
                                city.id = Integer.parseInt(addrEntityNew.getCode());
                                city.name =addrEntityNew.getValue();
                                counties.add(city);
                            }
                            addressReceiver.send(counties);
                            break;


                        }
                    }

                }
            }

            @Override
            public void provideStreetsWith(int i, AddressReceiver<Street> addressReceiver) {
                // Sending null gives no street level, and cancelling the dialog ends the pick once
                // a county is chosen.
                addressReceiver.send(null);
                addressPicker.cancel();
            }
        });
        // Created after the provider is set up; the provider reads the addressPicker field only
        // when streets are requested.
        addressPicker = new AddressDialog(this);

        addressPicker.showSelector(selector);

        fileIds = new ArrayList<>();


        // Preset avatars are loaded last, after fileIds and the picker exist.
        loadAvatars();
    }



    /**
     * Fetches the gender-split preset avatars and shows the man list first; the response replaces
     * avatarList only when data is non-null.
     */
    public final void loadAvatars() {
        EasyHttp.post(this).api(new BaPathApi("/public/base-avatar"))
                .request(new HttpListenerYQImpl<HttpModel<AvaEntList>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<AvaEntList> data) {
                if (data.getData()==null)return;
                avatarList = data.getData();
                avatarAdapter.updateData(avatarList.getManAvatar(), true);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    public ActivityRegisterYqBinding createViewBinding() {
        return ActivityRegisterYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Fetches a bound invitation code and writes it into the invite field; submitRegistration
     * reads that field's text.
     */
    public final void loadInviteCode() {
        EasyHttp.post(this).api(new BaPathApi("/appUserInfo/queryBindingInvitationCode"))
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<String> data) {
                binding.etInviteCode.setText(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Uses the location cached in YQApplication when there is one; only otherwise does it build a
     * LocationClient whose listener fills the region fields. The cached branch assigns local
     * variables that shadow the fields, so it updates only the address text and tag.
     */
    public final void initLocation() {
        BDLocation location = ((YQApplication) getApplication()).getLocation();
        if (location!=null) {
            String provinceName = location.getProvince();
            String cityName = location.getCity();
            String countyName = location.getDistrict();
            String countyCode = location.getAdCode();
            // The address text changes only when a county code exists, and the tag then holds that
            // code.
            if (!TextUtils.isEmpty(countyCode)) {
                binding.tvAddress.setText(provinceName + cityName + countyName);
                binding.tvAddress.setTag(countyCode);
            }
            return;
        }

        try {
        //上下文环境,使用getApplicationContext()
        LocationClient.setAgreePrivacy(true);
        locationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        LocationClientOption option = new LocationClientOption();
        //设置开启GPS
        option.setOpenGps(true);
        //可选，是否需要地址信息，默认为不需要，即参数为false，如果开发者需要获得当前点的地址信息，此处必须为true
        option.setIsNeedAddress(true);
        // Asks for a location description along with the address fields.
        option.setIsNeedLocationDescribe(true);

        locationClient.setLocOption(option);
        //注册监听函数
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                ((YQApplication) getApplication()).setLocation(bdLocation);
                provinceName = bdLocation.getProvince();
                cityName = bdLocation.getCity();
                countyName = bdLocation.getDistrict();
                countyCode = bdLocation.getAdCode();
                provinceCode = bdLocation.getProvinceCode();
                cityCode = bdLocation.getAdCode();

                if (!TextUtils.isEmpty(countyCode)) {
                    binding.tvAddress.setText(provinceName + cityName + countyName);
                    binding.tvAddress.setTag(countyCode);
                }
            }
        });}catch (Exception e){

        }
    }

    private void onPickImageClick(View view) {
        checkPickPermission();
    }

    private void onAddressClick(View view) {
        addressPicker.show();
    }

    private void onLocateClick(View view) {
        requestLocationPermission();
    }

    private void onSubmitClick(View view) {
        submitRegistration();
    }

    /**
     * A gender change clears the image tag and swaps the preset list; the null checks allow
     * toggling before avatars load.
     */
    private void onGenderCheckedChanged(CompoundButton button, boolean checked) {
        binding.ivImage.setTag(null);

        if (checked) {
            if (avatarList!=null)
            avatarAdapter.updateData(avatarList.getManAvatar(), true);
        } else {
            if (avatarList!=null)
            avatarAdapter.updateData(avatarList.getWomanAvatar(), true);
        }
    }

    /**
     * Goes straight to the picker when both storage and camera permissions are held. Otherwise it
     * either shows an explanation dialog first, when AppUtils.isHuawei() returns true, or requests
     * the permissions directly.
     */
    public final void checkPickPermission() {
        if (!XXPermissions.isGranted(currentActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            if (AppUtils.isHuawei()) {
                new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                        .setTitle("提示")
                        .setMessageRes(R.string.tuicalling_permission_camera_reason)
                        .setConfirmText(currentActivity.getString(R.string.common_confirm))
                        .setCancelText(currentActivity.getString(R.string.common_cancel))
                        .setListener(dialog -> requestStoragePermission())
                        .show();
            } else {
                requestStoragePermission();
            }
        } else {
            pickImages();
        }
    }

    /**
     * A denial marked do-not-ask-again opens system settings; any other denial shows a toast.
     * After a full grant it has initLocation create the client when none exists (a cached location
     * fills the address instead), then starts it and requests a fix; a partial grant does nothing.
     */
    public final void requestLocationPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(currentActivity, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            if (locationClient == null) initLocation();
                            if (locationClient != null) {
                                locationClient.start();
                                locationClient.requestLocation();
                            }
                        }
                    }
                });
    }

    /**
     * Same denial handling as the location request; the picker opens only when both permissions
     * are granted.
     */
    public final void requestStoragePermission() {
        XXPermissions.with(currentActivity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(currentActivity, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) pickImages();
                    }
                });
    }

    /**
     * Images are compressed before onSuccess fires; success starts the upload chain and previews
     * the first file locally at once, without waiting for the upload.
     */
    public void pickImages() {
        EasyPhotos.createAlbum(currentActivity, true, false, GlideYQEngine.getInstance())
                .setFileProviderAuthority(AppConfig.getFileProviderAuthority())
                .start(new CompressCallback(currentActivity) {
                    @Override
                    public void onCompressError(Throwable e) {
                        ToastUtils.show("压缩失败");
                    }

                    @Override
                    public void onCompressSuccess(List<File> fileList) {
                        // The upload starts before the preview, so a preview exception, such as
                        // get(0) on an empty list, does not stop it.
                        startSecurityUpload(fileList);
                        try {
                        GlideApp.with(currentActivity)
                                .load(fileList.get(0))
                                .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                                .into(binding.ivImage);}catch (Exception e){

                        }
                    }
                });
    }

    public final void submitRegistration() {
        // Trim runs first and then newlines are stripped, e.g. " A\nB " becomes "AB".
        String nickname = binding.etNickName.getText().toString().trim().replaceAll("\n","");

        // An empty nickname shows the field's hint as a toast, clears the field and sends nothing.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show(binding.etNickName.getHint().toString());
            binding.etNickName.setText("");
            return;
        }

        String avatarUrl = "";
        if (binding.ivImage.getTag() != null) {
            avatarUrl = binding.ivImage.getTag().toString();
        }
        // A preset the user selected takes priority over an uploaded photo, and either over the
        // fallback to the list's first entry.
        if (!TextUtils.isEmpty(avatarAdapter.getSelectedItem())){
            avatarUrl =  avatarAdapter.getSelectedItem();
        }else if (TextUtils.isEmpty(avatarUrl)) {
            if (avatarAdapter.getData() != null && avatarAdapter.getData().size()!=0)
            avatarUrl = avatarAdapter.getData().get(0);
        }

        // Gender is sent as a string: "1" when checked and "0" otherwise.
        int gender = binding.rgSex.isChecked() ? 1 : 0;
        String inviteCode = binding.etInviteCode.getText().toString();

        // The loading dialog opens before the request, and both callbacks dismiss it.
        LoadingDialog.getInstance().show(currentActivity);
        EasyHttp.post(this).api(new RegApi(avatarUrl, provinceName, provinceCode, cityName, cityCode,
                countyName, countyCode, inviteCode, nickname, String.valueOf(gender)))
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<String> data) {
                // The completed profile is cached as after a login (LgActivity.fetchUserInfo), so the
                // next launch goes straight home; a failure leaves the form to submit again.
                EasyHttp.post(RegActivity.this).api(new UsLoginApi())
                        .request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(currentActivity, false) {
                    @Override
                    public void onSucceed(HttpModel<UsInfoEntity> user) {
                        UserDictUtils.saveUserInfo(user.getData());
                        LoadingDialog.getInstance().dismiss();
                        MainHomeActivity.start(currentActivity);
                        // Finishing removes registration from the back stack once the home screen starts.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        LoadingDialog.getInstance().dismiss();
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // The submit button is re-enabled so the user can retry after a failure.
                binding.btnLoginCommit.setEnabled(true);
                LoadingDialog.getInstance().dismiss();
            }
        });
    }

    /**
     * Uploads a single file directly; the returned server path goes into the image tag, and the
     * local file is shown as the preview.
     */
    public final void uploadAvatar(File file) {
        EasyHttp.post(this).api(new UploadFiApi(file))
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<String> result) {
                binding.ivImage.setTag(result.getData());

                GlideApp.with(currentActivity)
                        .load(file)
                        .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                        .into(binding.ivImage);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * First step of the upload chain: the temporary credentials returned here set up
     * StorageManager's client, and only then does startUploadPaths run, so the client exists
     * before uploadNext uses it.
     */
    public final void startSecurityUpload(List<File> files){
        EasyHttp.post(this).api(new SecurityTokenApi())
                .request(new HttpListenerYQImpl<HttpModel<SecurityInfoEntity>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<SecurityInfoEntity> result) {
                 SecurityInfoEntity entity = result.getData();
                StorageManager.getInstance().initOssClient(entity.getRegion(),entity.getGetAccessKeyId(),entity.getAccessKeySecret(),entity.getSecurityToken());
                startUploadPaths(files);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Asks for one png upload path per file, e.g. 1 path when a single image was picked.
     */
    public final void startUploadPaths(List<File> files){
        EasyHttp.post(this).api(new UpFiPathApi("png", String.valueOf(files.size()), "1"))
                .request(new HttpListenerYQImpl<HttpModel<FilePaEntity>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<FilePaEntity> result) {
                // Clearing before adding means fileIds holds only the ids from the latest batch.
                fileIds.clear();
                List<PathInfoEntity> pathInfo = result.getData().getList();
                // A count mismatch aborts with a toast, because uploadNext pairs paths and files
                // by position.
                if(files.size()!=pathInfo.size()) {
                    ToastUtils.show("服务器异常!");
                    return;
                }
                // Only the first path and id are recorded, which matches the single avatar image.
                binding.ivImage.setTag(pathInfo.get(0).getFilePath());
                fileIds.add(pathInfo.get(0).getFileId());
                StorageManager.getInstance().uploadNext(pathInfo,files);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    public void onAddressSelected( Province province,  City city,  County county,  Street street) {
        // A null level throws inside the try and is absorbed; fields set before that point keep
        // their new values, e.g. a null county leaves province and city updated and the county
        // unchanged.
        try {
            provinceName = province.name;
            provinceCode = String.valueOf(province.id);
            cityName = city.name;
            cityCode = String.valueOf(city.id);
            countyName = county.name;
            countyCode = String.valueOf(county.id);

            binding.tvAddress.setText(province.name + city.name + county.name);
            binding.tvAddress.setTag(county.id);
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer registered in initView, so no notification reaches this activity
        // after it is destroyed.
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.FIRST_EVENT_CODE);
        if (locationClient != null) {
            locationClient.stop();
        }

    }
}
