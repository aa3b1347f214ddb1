/*
 * Describes one product as a serializable bean. It holds shop identity and availability, name,
 * city, price, stock and sales counts, description, cover and content images, a
 * ProductExtensionModel, comment and like counts, cart quantities, a share URL, a status, tags and
 * categories. equals and hashCode rest on id and idShop alone, so two instances with those values
 * equal count as the same product whatever else they hold. The nested ContentImages groups four
 * image URLs. Only id and stockType have initial values; every other field starts at the Java
 * default.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;
import java.util.List;

public class ProductModel implements Serializable {

    /**
     * Starts at -1, so a product that never had setId called reports -1 from getId; with idShop 0
     * it hashes to 0, as shown in hashCode.
     */
    private long id = -1;
    private String shopName;
    private long idShop;
    private String productName;
    private String productCity;
    private float price;
    /**
     * Starts at 1; setStockType accepts any int, and no method here reads stockType except its
     * getter.
     */
    private int stockType = 1;
    /**
     * The three quantities are independent; no method keeps them consistent, for example
     * availableQuantity is not derived from stockQuantity minus saleQuantity.
     */
    private long stockQuantity;
    private long availableQuantity;
    private long saleQuantity;
    private String productDesc;
    /**
     * The cover image id and cover URL are set separately, and nothing here keeps them in step.
     */
    private long coverImageId;
    private String coverImageUrl;
    private ContentImages contentImages;
    private ProductExtensionModel productExtension;
    private long commentsCount;
    private long likesCount;
    private boolean shopAvailable;
    /**
     * cartQuantity and orginalCartQuantity have separate setters that never touch each other, so a
     * caller comparing the two must set both itself.
     */
    private long cartQuantity;
    private long orginalCartQuantity;
    private String shareUrl;
    private int status;
    /**
     * Both list setters keep the reference passed in without copying it, and each list is null
     * until set.
     */
    private List<String> productTags;
    private List<ProductCategoryModel> categories;

    /**
     * True only when the other object has exactly this runtime class, so a subclass instance never
     * equals a plain ProductModel, and when id and idShop match. Price, name and counts are
     * ignored, so two products both still at id -1 in the same shop compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductModel that = (ProductModel) o;

        if (id != that.id) return false;
        return idShop == that.idShop;

    }

    /**
     * Folds each long into an int by XOR-ing its high and low 32-bit halves, then combines them as
     * 31 * h(id) + h(idShop). It uses the same two fields as equals, so equal products hash alike.
     * For example, id 5 and idShop 2 give 31 * 5 + 2 = 157.
     */
    @Override
    public int hashCode() {
        // For id -1, the XOR is -1 ^ 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, whose low 32 bits
        // cast to 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (idShop ^ (idShop >>> 32));
        return result;
    }

    public long getAvailableQuantity() {
        return availableQuantity;
    }

    public long getCartQuantity() {
        return cartQuantity;
    }

    public List<ProductCategoryModel> getCategories() {
        return categories;
    }

    public long getCommentsCount() {
        return commentsCount;
    }

    public ContentImages getContentImages() {
        return contentImages;
    }

    public long getCoverImageId() {
        return coverImageId;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public long getId() {
        return id;
    }

    public long getIdShop() {
        return idShop;
    }

    public boolean isShopAvailable() {
        return shopAvailable;
    }

    public long getLikesCount() {
        return likesCount;
    }

    public long getOrginalCartQuantity() {
        return orginalCartQuantity;
    }

    public float getPrice() {
        return price;
    }

    public String getProductCity() {
        return productCity;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public ProductExtensionModel getProductExtension() {
        return productExtension;
    }

    public String getProductName() {
        return productName;
    }

    public List<String> getProductTags() {
        return productTags;
    }

    public long getSaleQuantity() {
        return saleQuantity;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStatus() {
        return status;
    }

    public long getStockQuantity() {
        return stockQuantity;
    }

    public int getStockType() {
        return stockType;
    }

    public void setAvailableQuantity(long availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public void setCartQuantity(long cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    public void setCategories(List<ProductCategoryModel> categories) {
        this.categories = categories;
    }

    public void setCommentsCount(long commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setContentImages(ContentImages contentImages) {
        this.contentImages = contentImages;
    }

    public void setCoverImageId(long coverImageId) {
        this.coverImageId = coverImageId;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    /**
     * id and idShop feed equals and hashCode, so changing either while the object is a key in a
     * HashMap or HashSet leaves it filed under its old hash.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIdShop(long idShop) {
        this.idShop = idShop;
    }

    public void setShopAvailable(boolean available) {
        shopAvailable = available;
    }

    public void setLikesCount(long likesCount) {
        this.likesCount = likesCount;
    }

    public void setOrginalCartQuantity(long orginalCartQuantity) {
        this.orginalCartQuantity = orginalCartQuantity;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductCity(String productCity) {
        this.productCity = productCity;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductExtension(ProductExtensionModel productExtension) {
        this.productExtension = productExtension;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTags(List<String> productTags) {
        this.productTags = productTags;
    }

    public void setSaleQuantity(long saleQuantity) {
        this.saleQuantity = saleQuantity;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockQuantity(long stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    /**
     * Holds four image references as URL strings. It is Serializable so that a ProductModel
     * carrying it can be serialized.
     */
    public static class ContentImages implements Serializable {
        private String resultImage;
        private String ingredientsImage;
        private String productionImage;
        private String bodyImage;

        public String getBodyImage() {
            return bodyImage;
        }

        public String getIngredientsImage() {
            return ingredientsImage;
        }

        public String getProductionImage() {
            return productionImage;
        }

        public String getResultImage() {
            return resultImage;
        }

        public void setBodyImage(String bodyImage) {
            this.bodyImage = bodyImage;
        }

        public void setIngredientsImage(String ingredientsImage) {
            this.ingredientsImage = ingredientsImage;
        }

        public void setProductionImage(String productionImage) {
            this.productionImage = productionImage;
        }

        public void setResultImage(String resultImage) {
            this.resultImage = resultImage;
        }
    }

}
