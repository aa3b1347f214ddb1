/*
 * Application object that builds the network client, navigator, account holder, image loader and
 * location client once in onCreate. Activities reach these objects through the getters by casting
 * getApplication(). Push registration depends on the saved session: registerPushForUser registers
 * only when a non-empty session string is stored, and it uses the stored phone number as the
 * account. Setup branches on whether the device is an emulator. On an emulator only an image
 * loader with AppImageCache is built, and the location client, cache path and ready flag keep
 * their defaults (null, null, false).
 */
package com.dormelin.hohoda;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.SDKInitializer;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.Log;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.common.UserAccount;
import com.dormelin.hohoda.navigation.Navigator;
import com.dormelin.hohoda.datalayer.session.DeviceUtils;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.datalayer.net.RequestManager;
import com.dormelin.hohoda.datalayer.net.cache.LruBitmapCache;
import com.dormelin.hohoda.datalayer.net.http.HttpClientStack;

import java.io.File;

/**
 * App程序入口类
 */
public class FSApplication extends Application {
    private RequestManager networkClient;// 网络管理
    private Navigator navigator;
    private UserAccount accountInfo;// 用戶帳戶

    private ImageLoader imageLoader;// 圖片加載器
    private LocationClient locationClient;
    private String imageCachePath;// 圖片緩存路徑
    private boolean locationReady;

    // 定义默认值为200M
    private static int IMAGE_CACHE_SIZE = 200 * 1024 * 1024;

    /**
     * 已登录时注册推送账户
     */
    public void registerPushForUser() {
        // With the empty default, a missing session and an empty one are treated alike, and no
        // registration happens.
        String session = PreferenceUtils.getStringOrDefault(this, AppConstants.sessionKey, "");

        if (!TextUtils.isEmpty(session)) {
            String phoneNumber = PreferenceUtils.getString(this, AppConstants.mobilePhoneKey);
            registerPush(phoneNumber);
        }
    }

    /**
     * 注冊推送服務
     */
    public void registerPush(String phoneNumber) {
        XGPushManager.registerPush(this, phoneNumber);
    }

    /**
     * 判定是否定位完成
     */
    public void setLocationReady(boolean locationReady) {
        this.locationReady = locationReady;
    }

    public void resetPush() {
        XGPushManager.registerPush(this, "*");
        XGPushManager.unregisterPush(this);
    }

    public RequestManager getNetworkClient() {
        return networkClient;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public UserAccount getAccountInfo() {
        return accountInfo;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public LocationClient getLocationClient() {
        return locationClient;
    }

    public String getImageCachePath() {
        return this.imageCachePath;
    }

    public boolean isLocationReady() {
        return locationReady;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        networkClient = new RequestManager(this);
        navigator = new Navigator();
        accountInfo = new UserAccount();
        JsonHelper.getMapper();

        // 友盟统计相关
        Log.LOG = true;
        MobclickAgent.updateOnlineConfig(this);
        AnalyticsConfig.enableEncrypt(true);

        // On an emulator the cache directory, map SDK and location setup are all skipped.
        // getLocationClient() and getImageCachePath() then return null, and isLocationReady()
        // stays false unless setLocationReady is called.
        if (DeviceUtils.isEmulator(this)) {
            imageLoader = new ImageLoader(Volley.newRequestQueue(this,
                    new HttpClientStack(false)),
                    new AppImageCache(this));
        } else {
            // 获取应用图片缓存路径
            imageCachePath = (getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir()).getPath() + File.separator
                    + "meilin" + File.separator + "ImageCache";
            // The path is the external cache dir when there is one, else the internal cache dir,
            // followed by meilin/ImageCache; mkdirs also creates missing parents.
            File cacheDir = new File(imageCachePath);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // The bitmap cache gets the directory and a size limit of 200 * 1024 * 1024 =
            // 209,715,200 bytes.
            LruBitmapCache lruCache = new LruBitmapCache(cacheDir,
                    IMAGE_CACHE_SIZE);
            imageLoader = new ImageLoader(Volley.newRequestQueue(this,
                    new HttpClientStack(false)), lruCache);

            // 百度地图
            SDKInitializer.initialize(this);

            // The client is only configured in this class; nothing here starts it.
            locationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationMode.Hight_Accuracy);// 设置定位模式
            option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
            option.setScanSpan(500);// 设置发起定位请求的间隔时间为500ms
            option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
            option.setProdName("com.dormelin.hohoda");// 设置产品线名称
            option.setAddrType("all");// 设置地址信息
            option.setOpenGps(true);// 打开gps
            locationClient.setLocOption(option);

            // Set as soon as the options are applied, before any location result arrives, so the
            // flag records only that location setup ran.
            locationReady = true;
        }

    }
}
