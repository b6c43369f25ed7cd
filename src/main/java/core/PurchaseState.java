package core;

// Another name for app.cast.support.PurchaseTier, which implements it.
public interface PurchaseState {
}
