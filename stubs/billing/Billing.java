/*
 * Stand-in for the app store's billing library (no store can be reached here): it takes a
 * purchase of a product id and answers, as that library does when nothing was paid, "not paid".
 * The coin store therefore credits nothing.
 */
package billing;

import android.app.Activity;

public class Billing {
    public interface PurchaseListener {
        void onPurchaseResult(String productId, boolean paid);
    }

    public void purchase(Activity activity, String productId, PurchaseListener listener) {
        listener.onPurchaseResult(productId, false);
    }
}
