/*
 * Names shared across the app for stored preference entries and intent extras, so whatever writes
 * a value and whatever reads it use the same string. An empty or missing value under sessionKey
 * counts as logged out in the application, the base activity and the guide screen.
 */
package com.dormelin.hohoda.common;

/**
 * 数据存储时使用的常量
 */
public class AppConstants {

    public static String accountIdKey = "keyAccountId";
    public static String accountStatusKey = "keyAccountStatus";
    public static String sessionKey = "keySession";
    public static String mobilePhoneKey = "keyMobilePhone";
    public static String nickNameKey = "keyNickName";
    /**
     * Read together with mobilePhoneKey for the automatic re-login in BaseActivity; if either is
     * empty, the session entry is removed instead.
     */
    public static String passwordKey = "keyPassword";
    public static String addressInfoKey = "keyAddressInfo";
    public static String profileKey = "keyProfile";
    public static String brandNewKey = "keyBrandNew";
    public static String validateKey = "keyValidate";

    public static String shopNameKey = "keyShopName";
    public static String shopIntroductionKey = "keyShopIntroduction";
    public static String shopPhoneKey = "keyShopPhone";
    public static String shopSettingKey = "keyShopSetting";
    public static String productKey = "keyProduct";
    public static String productCategoryKey = "keyProductCategory";
    public static String productTagKey = "keyProductTag";
    public static String shopIdKey = "keyShopId";
    public static String orderCommentKey = "keyOrderComment";
    public static String orderPayKey = "keyOrderPay";
    public static String orderPayStatusKey = "keyOrderPayStatus";

    public static String deliveryTypeKey = "keyDeliveryType";
    public static String orderIdKey = "keyOrderId";
    public static String orderModelKey = "keyOrderModel";
    public static String selectedItemKey = "keySelectedItem";
    public static int insufficientStockCode = 0x204;
    public static String shopModelKey = "keyShopModel";
    public static String genericKey = "key";
    public static String orderIdExtra = "orderId";
    public static String fromNotificationKey = "keyFromNotification";
    public static String addressIdKey = "keyAddressId";
    public static String shopScrollKey = "keyShopScroll";
    public static String previewKey = "keyPreview";
    public static String verticalKey = "keyVertical";

    public static String shopAvailableKey = "keyShopAvailable";
    public static String showClauseKey = "keyShowClause";
    public static String urlKey = "keyUrl";
    public static String titleKey = "keyTitle";
    public static String selfKey = "keySelf";

    public static String wxAppId = "WX_APP_ID_PLACEHOLDER";
    public static String wxAppSecret = "WX_APP_SECRET_PLACEHOLDER";

    public static String qqAppId = "QQ_APP_ID_PLACEHOLDER";
    public static String qqAppKey = "QQ_APP_KEY_PLACEHOLDER";

    public static String versionCodeKey = "keyVersion";
    /**
     * Intent extra that GuideActivity reads as its entry mode, with 0 used when the extra is
     * absent.
     */
    public static String sourceKey = "keySource";
    
}
