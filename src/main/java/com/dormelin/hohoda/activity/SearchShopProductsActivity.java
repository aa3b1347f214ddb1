/*
 * Shows one shop's header and product list with the signed-in user's cart quantities. A shop id
 * from the launching intent starts a chain of presenter loads, and each ShopProductView callback
 * starts the next. showShopInfo fills the header and computes shopAvailable from the shop's
 * business-day bitmask and the clock. mergeCartItems then stamps that flag and cart quantities
 * onto the products and refreshes the adapter and cart tile. cartTotal gates both cart buttons,
 * which pass the product list to the presenter's syncCart with a mode that onCartSynced routes to
 * the cart or order preview screen.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopProductsRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.FindShopProductsPresenter;
import com.dormelin.hohoda.view.ShopProductView;
import com.dormelin.hohoda.view.adapter.CartChangeListener;
import com.dormelin.hohoda.view.adapter.ProductListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SearchShopProductsActivity extends BaseActivity implements ShopProductView {

    /**
     * Callers must add the AppConstants.shopIdKey extra. Without it setupViews shows the
     * missing-shop message and closes the screen.
     */
    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, SearchShopProductsActivity.class);
    }
    /**
     * Sum of cart quantities from the last mergeCartItems; both cart buttons do nothing while it
     * is 0.
     */
    long cartTotal;
    /**
     * The initial 15 is replaced in setupViews by the intent extra before any load uses it.
     */
    private long shopId = 15;
    /**
     * Read from the selfKey extra. It picks the header layout and the adapter mode, decides which
     * header fields showShopInfo fills, and turns off the cooker-image click.
     */
    private boolean meilinMode;//是否只显示美邻
    /**
     * Computed in showShopInfo before products load, so mergeCartItems can stamp it onto every
     * product.
     */
    private boolean shopAvailable;//店铺是否在营业

    @InjectView(R.id.rl_shopping_cart_number) RelativeLayout rlShoppingCartTile;
    @InjectView(R.id.tv_shop_detail_comment_count) TextView tvCommentCount;
    @InjectView(R.id.tv_shop_detail_like_count) TextView tvLikeCount;
    @InjectView(R.id.image_shop_detail_kitchen) NetworkImageView imageKitchen;
    @InjectView(R.id.image_shop_detail_cooker) NetworkImageView imageCooker;
    @InjectView(R.id.tv_shop_detail_name) TextView tvShopName;
    @Optional @InjectView(R.id.tv_shop_detail_address) TextView tvShopAddress;
    @Optional @InjectView(R.id.tv_shop_detail_introduction) TextView tvShopIntroduction;
    @InjectView(R.id.lv_shop_detail_product_list) ListView lvProductList;
    @InjectView(R.id.tv_shopping_cart_tile) TextView tvShoppingCartTile;
    @InjectView(R.id.tv_shopping_cart_number) TextView tvShoppingCartNumber;
    @InjectView(R.id.btn_shopping_cart_save) Button btnShoppingCartSave;
    @InjectViews({R.id.cb_shop_detail_score1,
            R.id.cb_shop_detail_score2,
            R.id.cb_shop_detail_score3,
            R.id.cb_shop_detail_score4,
            R.id.cb_shop_detail_score5})
    @Optional
    List<CheckBox> cbScoreList;
    /**
     * Null until showShopInfo runs. Both detail-click handlers check it, so clicks before the shop
     * loads do nothing.
     */
    private ShopManagementModel shop;
    /**
     * Starts as the empty list given to the adapter. showProducts swaps in the loaded list, which
     * mergeCartItems mutates and syncCart receives.
     */
    private List<ProductModel> products;
    private ProductListAdapter productAdapter;
    private FindShopProductsPresenter presenter;
    /**
     * Given to the product adapter in setupViews and built around this activity.
     */
    private CartChangeListener adapterListener = new ProductCartActivityListener(this);

    /**
     * Business days are one 4-bit digit per weekday in getBusinessDay, with Monday at bit 24 and
     * Sunday at bit 0. Returns true when tomorrow's digit is set, whatever the hour. Otherwise it
     * is true only when today's digit is set and the clock is at or before 20:00.
     */
    private boolean isOpenNow(ShopManagementModel shop) {
        Calendar now = Calendar.getInstance();
        //得到当前系统时间
        now.setTime(new Date());
        // Calendar numbers Sunday as 1 through Saturday as 7. Subtracting 1 and mapping 0 to 7
        // gives Monday 1 through Sunday 7.
        int day = now.get(Calendar.DAY_OF_WEEK) - 1;
        if (day == 0) day = 7;
        // one hex digit of businessDay per weekday, Monday highest, Sunday lowest
        int shift = 7 - day;
        // For example, on Wednesday DAY_OF_WEEK is 4, so day is 3 and shift is 4. today is then
        // 1<<16 and nextDay is 1<<12, Thursday's digit.
        long today = 1L << (4 * shift);
        // the day after Sunday is Monday
        long nextDay = 1L << (4 * (shift == 0 ? 6 : shift - 1));
        // Any time in the minute 20:00 still counts, but 20:01 does not.
        boolean openToday = (shop.getShopExtension().getBusinessDay() & today) == today
                && (now.get(Calendar.HOUR_OF_DAY) < 20 || ((now.get(Calendar.HOUR_OF_DAY) == 20) && (now.get(Calendar.MINUTE) == 0)));
        return (shop.getShopExtension().getBusinessDay() & nextDay) == nextDay || openToday;
    }

    /**
     * True only when today's business-day digit is set and the clock falls inside an enabled
     * delivery window. Bit value 2 of getDeliveryTime enables 9:00–14:00 and bit value 4 enables
     * 16:00–21:00, both ends inclusive.
     */
    private boolean canDeliverNow(ShopManagementModel shop) {
        boolean isMorning = false;
        boolean isEvening = false;
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        boolean isAvailableDeliveryDay = false;
        // This uses the same digit layout as isOpenNow, keyed on Calendar's numbering: Sunday (1)
        // checks bit 0, Monday (2) bit 24, and so on down to Saturday (7) at bit 4.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                if (!((shop.getShopExtension().getBusinessDay() & 1) == 1)) break;
                isAvailableDeliveryDay = true;
                break;

            case 2:
                if (!((shop.getShopExtension().getBusinessDay() & (1 << 24)) == (1 << 24))) break;
                isAvailableDeliveryDay = true;
                break;

            case 3:
                if (!((shop.getShopExtension().getBusinessDay() & (1 << 20)) == (1 << 20))) break;
                isAvailableDeliveryDay = true;
                break;

            case 4:
                if (!((shop.getShopExtension().getBusinessDay() & (1 << 16)) == (1 << 16))) break;
                isAvailableDeliveryDay = true;
                break;

            case 5:
                if (!((shop.getShopExtension().getBusinessDay() & (1 << 12)) == (1 << 12))) break;
                isAvailableDeliveryDay = true;
                break;

            case 6:
                if (!((shop.getShopExtension().getBusinessDay() & (1 << 8)) == (1 << 8))) break;
                isAvailableDeliveryDay = true;
                break;

            case 7:
                if (!((shop.getShopExtension().getBusinessDay() & (1 << 4)) == (1 << 4))) break;
                isAvailableDeliveryDay = true;
                break;
        }
        // On a day that is not a business day, the delivery windows are never checked.
        if (!isAvailableDeliveryDay) return false;
        int deliveryTime = shop.getShopExtension().getDelivery().getDeliveryTime();
        if ((deliveryTime & (1 << 1)) == (1 << 1)) {
            Calendar startTime = Calendar.getInstance();
            startTime.setTime(date);
            startTime.set(Calendar.HOUR_OF_DAY, 9);
            startTime.set(Calendar.MINUTE, 0);;
            startTime.set(Calendar.SECOND,0);
            startTime.set(Calendar.MILLISECOND, 0);
            Calendar endTime = Calendar.getInstance();
            endTime.setTime(date);
            endTime.set(Calendar.HOUR_OF_DAY, 14);
            endTime.set(Calendar.MINUTE, 0);;
            endTime.set(Calendar.SECOND,0);
            endTime.set(Calendar.MILLISECOND, 0);
            // The equality checks make the exact boundary instants count, because before and after
            // alone exclude them.
            isMorning = (calendar.before(endTime) && calendar
                    .after(startTime))
                    || calendar.compareTo(endTime) == 0
                    || calendar.compareTo(startTime) == 0 ? true : false;
        }
        if ((deliveryTime & (1 << 2)) == (1 << 2)) {
            Calendar startTime = Calendar.getInstance();
            startTime.setTime(date);
            startTime.set(Calendar.HOUR_OF_DAY, 16);
            startTime.set(Calendar.MINUTE, 0);;
            startTime.set(Calendar.SECOND,0);
            startTime.set(Calendar.MILLISECOND, 0);
            Calendar endTime = Calendar.getInstance();
            endTime.setTime(date);
            endTime.set(Calendar.HOUR_OF_DAY, 21);
            endTime.set(Calendar.MINUTE, 0);;
            endTime.set(Calendar.SECOND,0);
            endTime.set(Calendar.MILLISECOND, 0);
            isEvening = (calendar.before(endTime) && calendar
                    .after(startTime))
                    || calendar.compareTo(endTime) == 0
                    || calendar.compareTo(startTime) == 0 ? true : false;
        }
        // Either window is enough. For example, with deliveryTime 2 at 15:00 both flags stay false
        // and the result is false; with deliveryTime 6 at 17:30 isEvening is true.
        return isMorning | isEvening;
    }

    /**
     * Called from onCreate after setContentView. It sets up the header, the adapter and the
     * presenter, then starts the first load.
     */
    private void setupViews() {
        Intent intent = getIntent();
        shopId = intent.getLongExtra(AppConstants.shopIdKey, -1);
        if (shopId == -1) {
            showMessage(getString(R.string.text_shop_not_existed));
            // Shows the error and posts ShopProductsCloseRunnable after 1s. It returns before
            // injection and before any presenter is created.
            new Handler().postDelayed(new ShopProductsCloseRunnable(this), 1000);
            return;
        }

        meilinMode = intent.getBooleanExtra(AppConstants.selfKey, false);
        // The header layout is chosen by meilinMode, which in turn decides which optional views
        // inject will find.
        View head = meilinMode ? LayoutInflater.from(this).inflate(R.layout.view_search_meilin_product_list_head, null, false) :
        LayoutInflater.from(this).inflate(R.layout.view_search_product_list_head, null, false);
        // The header is attached before setAdapter below, because ListView on older Android
        // versions rejects headers added after an adapter is set. inject later reassigns the same
        // view to this field.
        lvProductList = (ListView) findViewById(R.id.lv_shop_detail_product_list);
        lvProductList.addHeaderView(head);

        //bind listeners
        ButterKnife.inject(this);

        // The adapter keeps this list instance. Later result lists reach it through clear and
        // addProducts in mergeCartItems.
        products = new ArrayList<ProductModel>();
        productAdapter = new ProductListAdapter(this, products, meilinMode);
        productAdapter.setListener(adapterListener);
        lvProductList.setAdapter(productAdapter);
        // The adapter doubles as the list's scroll listener.
        lvProductList.setOnScrollListener(productAdapter);
        presenter = new FindShopProductsPresenter(this);
        // Starts the load chain: shop info, then showShopInfo loads products, then showProducts
        // loads the cart or calls mergeCartItems(null).
        presenter.loadShop(shopId);
    }

    @Override
    public void onCartSynced(int mode) {
        // Mode 0 opens the cart screen and passes the current shopAvailable. Any other mode goes
        // to order confirmation.
        if (mode == 0) {
            navigator.openShoppingCart(this, shopId, shopAvailable);
        } else {
            navigator.openOrderPreview(this,shopId);
        }
    }

    /**
     * Runs when the shop loads. It fills the header and sets shopAvailable, and only then requests
     * the products.
     */
    @Override
    public void showShopInfo(ShopManagementModel shop) {
        this.shop = shop;
        // The same drawable serves as the loading placeholder and the error image, so a failed or
        // missing URL looks like the default.
        imageKitchen.setDefaultImageResId(R.drawable.img_shopbg_default);
        imageKitchen.setErrorImageResId(R.drawable.img_shopbg_default);
        imageKitchen.setImageUrl(shop.getCoverImageUrl(), getImageLoader());
        imageCooker.setDefaultImageResId(R.drawable.icon_touxiang_whitebg);
        imageCooker.setErrorImageResId(R.drawable.icon_touxiang_whitebg);
        imageCooker.setImageUrl(shop.getOwner().getAvatarImageUrl(), getImageLoader());
        tvShopName.setText(shop.getShopName());
        if(!meilinMode) {
            // The address and its description are joined with no separator.
            tvShopAddress.setText(shop.getAddress().concat(shop.getAddressDesc()));
            // The rating is truncated: 3.7 checks boxes 1 to 3 and clears 4 and 5. Every box is
            // set explicitly, so a lower rating on reload clears stale checks.
            int rating = (int)this.shop.getRating();
            for (int i = 0; i < cbScoreList.size(); i++) {
                if (i < rating) {
                    cbScoreList.get(i).setChecked(true);
                } else {
                    cbScoreList.get(i).setChecked(false);
                }
            }
        } else {
            tvShopIntroduction.setText(shop.getShopDesc());
        }
        // Counts are cast to int before display, which drops any fractional part.
        tvCommentCount.setText(String.valueOf((int)shop.getCommentsCount()));
        tvLikeCount.setText(String.valueOf((int)shop.getLikesCount()));

        // A getIsSelf value of 1 is judged by business hours alone; any other value also needs an
        // open delivery window.
        if (shop.getIsSelf() == 1) {
            shopAvailable = isOpenNow(shop);
        } else {
            shopAvailable = canDeliverNow(shop);
        }
        presenter.loadShopProducts(shopId);
    }

    /**
     * A null or empty result changes nothing, and the previous list and cart display stay as they
     * were. A logged-out user skips the cart request and gets an empty merge.
     */
    @Override
    public void showProducts(List<ProductModel> products) {
        if (products != null && !products.isEmpty()) {
            this.products = products;
            if (isLoggedOut()) {
                mergeCartItems(null);
            } else {
                presenter.loadCart(shopId);
            }
        }
    }

    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        // Always passes false for isWarning, whatever the caller gave. The method returns true
        // whether or not base validation passed.
        if (!super.validateRequest(presenter, request, tag, false)) {
            if (request instanceof ShopDetailRequest) {
                showMessage(getString(R.string.text_shop_detail_failed));
            } else if (request instanceof ShopProductsRequest) {
                // showProducts ignores null, so a failed product load leaves the current list on
                // screen.
                showProducts(null);
            } else {
                showMessage(getString(R.string.text_product_detail_submit_failed));
            }
        }
        return true;
    }

    /**
     * Receives the user's cart lines for this shop, or null when logged out, and rebuilds the
     * adapter contents and the cart tile from them.
     */
    @Override
    public void mergeCartItems(List<ProductModel> orderItems) {
        // Reset on every call so reloads after cart changes or returning from another screen do
        // not add to the old total.
        cartTotal = 0;
        if (orderItems != null && !orderItems.isEmpty()) {
            for (int i = 0; i < products.size(); i++) {
                ProductModel product = products.get(i);
                product.setShopAvailable(shopAvailable);
                // indexOf matches through ProductModel.equals. Because the matched line is removed
                // below, a second product equal to the first takes the next matching line rather
                // than the same one.
                int index = orderItems.indexOf(product);
                if (index != -1) {
                    ProductModel orderItem = orderItems.get(index);
                    product.setOrginalCartQuantity(orderItem.getCartQuantity());
                    product.setCartQuantity(orderItem.getCartQuantity());
                    // Stock shown is reduced by what is already in the cart and clamped at 0.
                    // Available 5 with 2 in the cart leaves 3, and with 7 in the cart leaves 0.
                    long availableCount = (product.getAvailableQuantity() - product.getCartQuantity());
                    if (availableCount < 0){
                        availableCount = 0;
                    }
                    product.setAvailableQuantity(availableCount);
                    cartTotal += orderItem.getCartQuantity();
                    orderItems.remove(index);
                }
            }
            // Clearing and re-adding makes the adapter render the updated quantities and
            // availability.
            productAdapter.clear();
            productAdapter.addProducts(products);
            rlShoppingCartTile.setVisibility(View.VISIBLE);
            tvShoppingCartTile.setText(String.valueOf(cartTotal));
            tvShoppingCartNumber.setText(String.format(getString(R.string.text_shopping_cart_number_format), cartTotal));
        } else {
            // No cart lines: only the availability flag is stamped. INVISIBLE hides the count tile
            // but keeps its layout space.
            for (int i = 0; i < products.size(); i++) {
                products.get(i).setShopAvailable(shopAvailable);
            }
            productAdapter.clear();
            productAdapter.addProducts(products);
            rlShoppingCartTile.setVisibility(View.INVISIBLE);
            tvShoppingCartNumber.setText(getString(R.string.text_shopping_cart_empty));
        }
    }

    /**
     * Shows which products failed the cart update, then reloads. An empty or null list is ignored,
     * which also keeps the trim below from reaching substring(0, -1).
     */
    @Override
    public void showCartUpdateFailed(List<ProductModel> products) {
        if (products != null && !products.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < products.size(); i++) {
                builder.append(products.get(i).getProductName()).append(",");
            }
            // drop the trailing comma
            String message = builder.toString().substring(0, builder.length() - 1);
            showMessage(String.format(getString(R.string.text_shopping_cart_update_failed), message));
            // The reload runs showProducts and then the cart merge again, so quantities on screen
            // are rebuilt.
            presenter.loadShopProducts(shopId);
        }

    }

    /**
     * The checks run in order: logged out opens login, then location readiness, then an empty cart
     * does nothing. Mode 0 is the value onCartSynced turns into the cart screen. Unlike the save
     * button, this one does not require shopAvailable.
     */
    @OnClick(R.id.ib_shopping_cart)
    void onShopCartViewButtonClick() {
        if (isLoggedOut()) {
            navigator.openLogin(this, false);
        } else if (!(((FSApplication)getApplication()).isLocationReady())) {
            showMessage(getString(R.string.warning_city_not_supported));
        } else if (cartTotal > 0) {
            presenter.syncCart(products, 0);
        }
    }

    /**
     * Same checks as the cart button plus shopAvailable. It syncs with mode 1, which onCartSynced
     * sends to order preview.
     */
    @OnClick(R.id.btn_shopping_cart_save)
    void onShoppingCartSaveButtonClick() {
        if (isLoggedOut()) {
            navigator.openLogin(this, false);
        } else if (!(((FSApplication)getApplication()).isLocationReady())) {
            showMessage(getString(R.string.warning_city_not_supported));
        } else if (!shopAvailable) {
            showMessage(getString(R.string.text_shop_unavailable));
        } else if (cartTotal > 0) {
            presenter.syncCart(products, 1);
        }
    }

    /**
     * Opens shop details with false. It does nothing until the shop has loaded, and always nothing
     * in meilin mode.
     */
    @OnClick(R.id.image_shop_detail_cooker)
    void onShopDetailClick() {
        if (shop != null  && !meilinMode) {
            navigator.openSearchShopDetail(this, shop, false);
        }
    }

    @OnClick({R.id.iv_search_product_verify1,R.id.iv_search_product_verify2,R.id.iv_search_product_verify3,R.id.iv_search_product_verify4,
            R.id.ib_search_product_verify})
    @Optional
    void onShopVerifyClick() {
        if (shop != null) {
            navigator.openSearchShopDetail(this, shop, true);
        }
    }

    @OnClick(R.id.ib_shop_detail_back)
    void onViewBackButtonClick() {
        navigator.finishWithTransition(this, false);
    }


    /**
     * Every result code except 1000 reloads the products and therefore the cart, so changes made
     * on other screens appear here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != 1000) {
            presenter.loadShopProducts(shopId);
        }
    }

    /**
     * The layout must be set before setupViews, since both findViewById and ButterKnife.inject
     * search it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product_list);
        getSupportActionBar().hide();
        setupViews();
    }

    /**
     * presenter stays null when setupViews returned early for a missing shop id, hence the check
     * before detaching.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
