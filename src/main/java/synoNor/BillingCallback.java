/*
 * Receives readiness, error codes and purchases, either as raw JSON with signature or as rebuilt
 * JSON.
 */
package synoNor;

/**
 * 回调
 */
public interface BillingCallback {
    void onReady();

    void onError(int errorCode);

    void onPurchase(String json, String signature);

    /**
     * 和上面的onPurchase不同的是，这里返回的不是signature和原始Json，而是自己拼装的带packageName的Json
     */
    void onPurchaseJson(String json);
}
