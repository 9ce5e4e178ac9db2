package app.billing;

/**
 * One product the start screen offers; offerText and title are filled from the store's details.
 */
public final class ProductItem {
    public final String productId;
    public String title;
    public String offerText;

    public ProductItem(String productId, String title) {
        this.productId = productId;
        this.title = title;
    }

}
