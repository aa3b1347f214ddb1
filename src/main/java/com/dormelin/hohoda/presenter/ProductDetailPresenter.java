/*
 * Every method sends one request with the view's session id, under TAG, and a small callback that
 * reports back through the view field. The comment loads and the liked check run without progress,
 * while the product, like and cart requests show it. After detach cancels the pending requests and
 * clears the view, every method returns without sending.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.request.AddToCartRequest;
import com.dormelin.hohoda.datalayer.net.request.ProductCommentsRequest;
import com.dormelin.hohoda.datalayer.net.request.ProductDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.ProductLikeRequest;
import com.dormelin.hohoda.datalayer.net.request.ProductLikedCheckRequest;
import com.dormelin.hohoda.view.ProductDetailView;

/**
 * The product page: detail, comments, like, and putting the product in the cart.
 */
public class ProductDetailPresenter extends BasePresenter {
    /**
     * Used by every request here and passed to validateRequest by the callbacks, so detach cancels
     * all of these requests at once.
     */
    static String TAG = "SearchShopProductDetailPresenter";
    ProductDetailView view;

    public ProductDetailPresenter(ProductDetailView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * Cancels before dropping the view, because cancelRequests is reached through it. The
     * callbacks read presenter.view, which is null afterwards.
     */
    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    public void loadProduct(long productId) {
        // Every entry point checks view first, so calls after detach are ignored.
        if (view != null) {
            view.showProgress();
            ProductDetailRequest request = new ProductDetailRequest(view.getSessionId(), productId,
                    new ProductLoadCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * The first page of comments, count of them.
     */
    public void loadComments(long productId, int count) {
        if (view != null) {
            // -1 as the last comment id asks for the first page, and false makes
            // ProductCommentsCallback replace the shown comments.
            ProductCommentsRequest request = new ProductCommentsRequest(view.getSessionId(), -1, count,
                    productId, new ProductCommentsCallback(this, false));
            view.sendRequest(request, TAG);
        }
    }

    public void loadMoreComments(long productId, long lastCommentId, int pageSize) {
        if (view != null) {
            // The callback always appends here, whatever lastCommentId is. MyCommentsPresenter
            // instead checks whether the id is above 0.
            ProductCommentsRequest request = new ProductCommentsRequest(view.getSessionId(), lastCommentId,
                    pageSize, productId, new ProductCommentsCallback(this, true));
            view.sendRequest(request, TAG);
        }
    }

    public void checkFavorite(long productId) {
        if (view != null) {
            // No progress is shown, and LikedCheckCallback sets the like state silently.
            ProductLikedCheckRequest request = new ProductLikedCheckRequest(view.getSessionId(), productId,
                    new LikedCheckCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * Likes the product.
     */
    public void likeProduct(long productId) {
        if (view != null) {
            view.showProgress();
            ProductLikeRequest request = new ProductLikeRequest(view.getSessionId(), productId,
                    new ProductLikeCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * Adds the product's cart quantity to the cart; a refusal for want of stock is handled by
     * the view's validateRequest.
     */
    public void addToCart(ProductModel product) {
        if (view != null) {
            view.showProgress();
            // The caller sets the quantity sent on the product beforehand. product must not be
            // null, because its id is read here.
            AddToCartRequest request = new AddToCartRequest(view.getSessionId(), product.getId(),
                    product.getCartQuantity(), new CartAddCallback(this));
            view.sendRequest(request, TAG);
        }
    }
}
