package app.billing;

/** A premium product the user owns or has just bought, by its product id. */
public final class PurchaseInfo {
    public final String productId;

    public PurchaseInfo(String productId) {
        this.productId = productId;
    }
}
