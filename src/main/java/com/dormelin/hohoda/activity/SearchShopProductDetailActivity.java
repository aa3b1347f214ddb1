/*
 * Shows one product's details from the ProductModel passed in the intent, lets the user like,
 * share and add it to the cart, and lists its comments in pages of pageSize. onCreate injects the
 * views, sets button visibility from login, preview and location state, and for a logged-in user
 * outside preview asks the presenter for the favorite status. onResume then, once per instance,
 * attaches the comment adapter, fires the refresh listener and asks the presenter to load the
 * product. The presenter answers through the ProductDetailView callbacks, which fill the comment
 * list, the liked flag and the product images, while cartQuantity, a snapshot taken in onCreate,
 * drives the order button and the back result.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.AddToCartRequest;
import com.dormelin.hohoda.datalayer.session.Logger;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.ProductDetailPresenter;
import com.dormelin.hohoda.view.ProductDetailView;
import com.dormelin.hohoda.view.adapter.ProductCommentListAdapter;
import com.dormelin.hohoda.view.controls.PullToRefresh;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

/**
 * Product detail screen. It expects a ProductModel under AppConstants.productKey in the intent.
 * Without one it injects no views, shows a not-found message and posts a close one second later.
 */
public class SearchShopProductDetailActivity extends BaseActivity implements ProductDetailView {
    /**
     * One shared social service instance, configured by initShare and shareProduct and opened by
     * openShare.
     */
    private final UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");

    @InjectView(R.id.iv_search_product_detail_comment)
    ImageView ivComment;
    @InjectView(R.id.iv_search_product_detail_like)
    ImageView ivLike;
    @InjectView(R.id.iv_search_product_detail_share)
    ImageView ivShare;
    @InjectView(R.id.tv_search_product_detail_comment_title)
    TextView tvCommentTitle;
    @InjectView(R.id.layout_product_detail_header)
    View commentHeader;
    @InjectView(R.id.lv_shop_product_detail_comment)
    ListView lvCommentList;
    @InjectView(R.id.btn_search_product_detail_order)
    Button btnOrder;
    @InjectView(R.id.tv_search_shop_product_detail_more)
    TextView tvShowMore;
    @InjectView(R.id.sv_search_product_detail)
    ScrollView svDetail;
    @InjectView(R.id.ll_search_shop_detail_rootview)
    LinearLayout rootLayout;
    @InjectView(R.id.tv_search_shop_product_detail_introduction)
    TextView tvProductIntroduction;
    @InjectView(R.id.iv_search_product_detail_material)
    NetworkImageView ivMaterial;
    @InjectView(R.id.iv_search_product_detail_procedure)
    NetworkImageView ivProcedure;
    @InjectView(R.id.iv_search_product_detail_food_view)
    NetworkImageView ivFood;

    /**
     * Set by showLikeSuccess and setLiked. While true, tapping like only shows a
     * repeat toast.
     */
    private boolean liked;

    /**
     * Created in onResume, so every callback that touches it depends on onResume having run with a
     * product present.
     */
    ProductCommentListAdapter commentAdapter;

    /**
     * Guards onResume so the adapter is built and the first load requested only once per activity
     * instance, not on every resume.
     */
    private boolean commentsLoaded;

    public static Intent createIntent(Context context) {
        return new Intent(context, SearchShopProductDetailActivity.class);
    }

    /**
     * Cart quantity captured from the product in onCreate. Later changes to product's quantity are
     * compared against it in onBackPressed, and validateRequest restores product's quantity to it.
     */
    private long cartQuantity;

    ProductDetailPresenter presenter;

    ProductModel product;

    /**
     * Page size used to decide whether more comments may exist: a page shorter than this hides the
     * show-more link.
     */
    static int pageSize = 10;

    /**
     * Read from the intent in onCreate. For a logged-in user it hides like, share and order and
     * skips the favorite check.
     */
    private boolean isPreview;

    /**
     * Set only by initShare. saveScreenshot writes this file and shareProduct reads it back as the
     * share image.
     */
    private String screenshotPath;

    /**
     * The same app id and secret are registered twice, once as a plain handler and once with
     * setToCircle(true), so that both the chat target and the circle target appear in the share
     * panel.
     */
    private void initWeChat() {
        // 添加微信平台
        UMWXHandler wxHandler = new UMWXHandler(this, AppConstants.wxAppId, AppConstants.wxAppSecret);
        wxHandler.addToSocialSDK();

        // 添加微信朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(this, AppConstants.wxAppId, AppConstants.wxAppSecret);
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();
    }

    private void addQqSso() {
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, AppConstants.qqAppId, AppConstants.qqAppKey);
        qqSsoHandler.addToSocialSDK();
    }

    /**
     * Renders rootLayout through its drawing cache and writes it as a PNG to screenshotPath. It
     * returns true only after the file is written, and false when the cache bitmap is null or
     * writing throws. The PNG format is lossless, so the quality argument of 100 has no effect on
     * the output.
     */
    final boolean saveScreenshot() {
        rootLayout.setDrawingCacheEnabled(true);
        rootLayout.buildDrawingCache();
        // 获取生成的bitmap
        Bitmap bitmap = rootLayout.getDrawingCache();
        if (bitmap != null) {
            Logger.logError(SearchShopProductDetailActivity.class.getSimpleName(), "bitmap got");
            try {
                FileOutputStream out = new FileOutputStream(new File(screenshotPath));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                return true;
            } catch (IOException e) {
                Logger.logError(SearchShopProductDetailActivity.class.getSimpleName(), "fail to export screentshot");
            }
        }
        return false;
    }

    final void openShare() {
        // Limits the share panel to exactly these four platforms before opening it.
        socialService.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA);
        socialService.openShare(this, false);
    }

    /**
     * Sets the list's height to the sum of its measured rows so it can be laid out fully inside
     * the scroll view. Each row is built fresh through the adapter and measured unconstrained,
     * then one divider is added between each pair of rows. For example, three rows 100 px tall
     * with a 2 px divider give 300 + 2 × 2 = 304. Both callers run it only after adding a
     * non-empty list, so the count is at least one and the divider term is never negative.
     */
    private void fitListViewHeight(ListView listView) {
        int totalHeight = 0;
        for (int index = 0, len = commentAdapter.getCount(); index < len; index++) {
            View listItem = commentAdapter.getView(index, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (commentAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Builds the share payload for each platform in the panel from the formatted product name, the
     * shared title, the target url and the image file at screenshotPath. saveScreenshot must
     * therefore have written that file first.
     */
    void shareProduct(String productName, String url) {
        String content = String.format(getString(R.string.text_product_share_format), productName);
        String title = getString(R.string.text_product_share_title);
        socialService.setShareContent(content);
        UMImage image = new UMImage(this, new File(screenshotPath));

        // 微信
        WeiXinShareContent wxShare = new WeiXinShareContent();
        //设置分享内容
        wxShare.setShareContent(content);
        //设置title
        wxShare.setTitle(title);
        //设置分享图片
        wxShare.setShareImage(image);
        wxShare.setTargetUrl(url);
        socialService.setShareMedia(wxShare);

        // 朋友圈
        CircleShareContent circleShare = new CircleShareContent();
        //设置分享内容
        circleShare.setShareContent(content);
        //设置朋友圈title
        circleShare.setTitle(title);
        circleShare.setTargetUrl(url);
        circleShare.setShareImage(image);
        socialService.setShareMedia(circleShare);

        // QQ
        QQShareContent qqShare = new QQShareContent();
        //设置分享文字
        qqShare.setShareContent(content);
        //设置分享title
        qqShare.setTitle(title);
        //设置分享图片
        qqShare.setShareImage(image);
        //设置点击消息的跳转URL
        qqShare.setTargetUrl(url);
        socialService.setShareMedia(qqShare);

        // sina
        SinaShareContent sinaShare = new SinaShareContent();
        //设置分享文字
        sinaShare.setShareContent(content + url);
        //设置分享title
        sinaShare.setTitle(title);
        //设置分享图片
        sinaShare.setShareImage(image);
        //设置点击消息的跳转URL
        sinaShare.setTargetUrl(url);
        socialService.setShareMedia(sinaShare);
    }

    private void showNotFound() {
        showMessage(getString(R.string.text_shop_product_not_existed));
        // The delay lets the not-found message be seen before the runnable acts.
        new Handler().postDelayed(new ProductDetailCloseRunnable(SearchShopProductDetailActivity.this), 1000);
    }

    private PullToRefresh.OnRefreshListener refreshListener = new CommentRefreshListener(this);

    private PullToRefresh.OnLoadMoreListener loadMoreListener = new CommentLoadMoreListener(this);

    private SocializeListeners.SnsPostListener shareListener = new SharePostListener(this);

    private void initShare() {
        // The screenshot always goes to share.png inside the application's image cache directory,
        // so each new share overwrites the last one.
        screenshotPath = ((FSApplication) getApplication()).getImageCachePath().concat(File.separator).concat("share.png");

        socialService.getConfig().setSsoHandler(new SinaSsoHandler());
        addQqSso();
        initWeChat();
        // Paired with unregisterListener in onDestroy.
        socialService.registerListener(shareListener);
    }

    /**
     * The existing comment treats an AddToCartRequest whose response code equals
     * AppConstants.insufficientStockCode as insufficient stock. That case is handled here and returns true.
     * Every other request is delegated with isWarning forced to true.
     */
    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        boolean isValid = true;
        // The stock-code check applies only to AddToCartRequest; any other request type, or any
        // other code, goes to the else branch.
        if (request instanceof AddToCartRequest && request.getResponse().getCode() == AppConstants.insufficientStockCode) {
            // 库存不足：提示用户，隐藏购物车按钮并还原购物车数量
            showMessage(getString(R.string.text_shop_product_insufficient));
            btnOrder.setVisibility(View.GONE);
            // Undoes the quantity of 1 that onAddShoppingCartClick set before the request.
            product.setCartQuantity(cartQuantity);
        } else {
            isValid = super.validateRequest(presenter, request, tag, true);
        }
        return isValid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result to the sign-on handler registered for this request code, if there is
        // one, so that a sign-on flow started from the share panel can finish.
        UMSsoHandler ssoHandler = SocializeConfig.getSocializeConfig()
                .getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Checks run in this order: login, shop availability, then the cart quantity captured in
     * onCreate. A product already in the cart opens the shop's cart through openShoppingCart.
     */
    @OnClick(R.id.btn_search_product_detail_order)
    void onAddShoppingCartClick() {
        if (isLoggedOut()) {
            openLoginPage();
        } else if (!product.isShopAvailable()) {
            showMessage(getString(R.string.text_shop_unavailable));
        } else if (cartQuantity == 0) {
            // The product's quantity is set to 1 before the request. If the stock check fails,
            // validateRequest puts it back.
            product.setCartQuantity(1);
            presenter.addToCart(product);
        } else {
            openShoppingCart();
        }
    }

    /**
     * Adds the next page of comments below the ones already shown. An empty or null page only
     * hides show-more and leaves the list and its height as they were.
     */
    @Override
    public void appendProductComments(List<CommentModel> comments) {
        if (comments == null || comments.size() == 0) {
            tvShowMore.setVisibility(View.GONE);
        } else {
            // With pageSize 10, a page of 7 hides show-more, while a full page of 10 keeps it
            // visible even if no further comments exist.
            if (comments.size() < pageSize) {
                tvShowMore.setVisibility(View.GONE);
            } else {
                tvShowMore.setVisibility(View.VISIBLE);
            }
            commentAdapter.addComments(comments);

            // The height is measured over every comment in the adapter, not only the new page.
            fitListViewHeight(lvCommentList);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set only when a product exists and its cart quantity still matches the
        // onCreate snapshot. Otherwise the activity's default result is left as it is.
        if (product != null && cartQuantity == product.getCartQuantity()) {
            setResult(1000);
        }

        super.onBackPressed();
    }

    /**
     * Scrolls the detail view down to the top of the comment list. If it is already at or below
     * that point, nothing happens.
     */
    @OnClick(R.id.iv_search_product_detail_comment)
    void onCommentClick() {
        if (svDetail.getScrollY() < lvCommentList.getTop()) {
            svDetail.smoothScrollTo(0, lvCommentList.getTop());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_shop_product_detail);

        // ButterKnife.inject runs only inside this branch, so without a product every view field
        // stays null. Later callbacks reach the views only when product is set.
        Serializable serializable = getIntent().getSerializableExtra(AppConstants.productKey);
        if (serializable != null) {
            product = (ProductModel) serializable;

            //action bar
            titleView.setText(product.getProductName().trim());

            ButterKnife.inject(this);

            tvCommentTitle.setText(String.format(getString(R.string.text_shop_product_comment_title), product.getCommentsCount()));

            presenter = new ProductDetailPresenter(this);
            cartQuantity = product.getCartQuantity();

            isPreview = getIntent().getBooleanExtra(AppConstants.previewKey, false);

            if (isLoggedOut()) {
                ivLike.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
                // A logged-out user still sees the order button when stock is available. Tapping
                // it is then sent to the login page by onAddShoppingCartClick.
                if (product.getAvailableQuantity() == 0) {
                    btnOrder.setVisibility(View.GONE);
                } else {
                    btnOrder.setVisibility(View.VISIBLE);
                }
            } else {//load favorite status
                if (isPreview) {
                    ivLike.setVisibility(View.GONE);
                    ivShare.setVisibility(View.GONE);
                    btnOrder.setVisibility(View.GONE);
                } else {
                    presenter.checkFavorite(product.getId());
                    // Outside preview, the order button needs both a ready location and a non-zero
                    // available quantity.
                    if (!((FSApplication) getApplication()).isLocationReady()) {
                        btnOrder.setVisibility(View.GONE);
                    } else if (product.getAvailableQuantity() == 0) {
                        btnOrder.setVisibility(View.GONE);
                    } else {
                        btnOrder.setVisibility(View.VISIBLE);
                    }
                }

                // Share setup runs for every logged-in user, including in preview, where the share
                // button is hidden.
                initShare();
            }
        } else {
            showNotFound();
        }
    }

    @Override
    protected void onDestroy() {
        // presenter is null when onCreate found no product, hence the check.
        socialService.unregisterListener(shareListener);
        if (presenter != null) {
            presenter.detach();
        }
        presenter = null;
        super.onDestroy();
    }

    @OnClick(R.id.iv_search_product_detail_like)
    void onLikeClick() {
        // Not liked yet: asks presenter.likeProduct for this product id.
        if (!liked) {
            //add to favorite
            presenter.likeProduct(product.getId());
        } else {
            Toast.makeText(this, R.string.text_shop_product_detail_like_repeat, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!commentsLoaded && product != null) {
            commentsLoaded = true;

            // The adapter must be attached before the refresh is triggered, because
            // showProductComments and appendProductComments write into commentAdapter.
            commentAdapter = new ProductCommentListAdapter(this);

            lvCommentList.setAdapter(commentAdapter);

            // Fires the first comment load through the same refresh listener used for refreshing,
            // then asks the presenter to load the product.
            refreshListener.onRefresh();
            presenter.loadProduct(product.getId());
        }
    }

    @OnClick(R.id.iv_search_product_detail_share)
    void onShareClick() {
        // The progress indicator is shown first, and the remaining work runs on a new background
        // thread that runs a MainThreadPoster built with this activity.
        showProgress();
        new Thread(new MainThreadPoster(this)).start();
    }

    @OnClick(R.id.tv_search_shop_product_detail_more)
    void onShowMoreClick() {
        // Show-more reuses the load-more listener, so a tap fetches the next page the same way a
        // scroll-triggered load would.
        loadMoreListener.onLoadMore();
    }

    @Override
    public void showLikeSuccess() {
        liked = true;
        Toast.makeText(this, R.string.text_shop_product_detail_like_succeed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLiked(boolean enabled) {
        liked = enabled;
    }

    /**
     * Replaces every shown comment with this first page. The adapter is cleared even when the page
     * is empty, so an empty result empties the list.
     */
    @Override
    public void showProductComments(List<CommentModel> productComments) {
        commentAdapter.clear();
        if (productComments == null || productComments.size() == 0) {
            tvShowMore.setVisibility(View.GONE);
        } else {
            if (productComments.size() < pageSize) {
                tvShowMore.setVisibility(View.GONE);
            } else {
                tvShowMore.setVisibility(View.VISIBLE);
            }
            commentAdapter.addComments(productComments);

            fitListViewHeight(lvCommentList);
        }
    }

    @Override
    public void openShoppingCart() {
        // Opens the cart for this product's shop and passes along the shop's availability.
        navigator.openShoppingCart(this, product.getIdShop(), product.isShopAvailable());
    }

    @Override
    public void showProduct(ProductModel loadedProduct) {
        if (loadedProduct != null) {
            product.setContentImages(loadedProduct.getContentImages());
            product.setShareUrl(loadedProduct.getShareUrl());

            // The description shown comes from the intent's product, not from loadedProduct.
            tvProductIntroduction.setText(product.getProductDesc());
            ivMaterial.setImageUrl(product.getContentImages().getIngredientsImage(), getImageLoader());
            ivProcedure.setImageUrl(product.getContentImages().getProductionImage(), getImageLoader());
            ivFood.setImageUrl(product.getContentImages().getBodyImage(), getImageLoader());
        }
    }
}
