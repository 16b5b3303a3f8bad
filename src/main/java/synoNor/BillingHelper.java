/*
 * Wraps a Play Billing client for one Activity: the constructor builds the client and connects,
 * querySkuDetails fills a shared product-details cache, and launchPurchase or launchFlow opens the
 * purchase screen from that cache. Results return through onPurchasesUpdated, which sends each
 * completed purchase to handlePurchase to be acknowledged or consumed by type, then records it,
 * tells the Listener and reports revenue. queryPurchases and queryPurchaseHistory replay owned
 * purchases through the same path. Work that needs the service goes through runWhenConnected, and
 * skuDetailsMap is the lock for the cache and the type rules read from it.
 */
package synoNor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingHelper implements PurchasesUpdatedListener
{
    /**
     * Marks setupResponseCode before the first setup callback, so isBillingReady stays false until
     * then.
     */
    public static final int UNSET_RESPONSE_CODE = -1;
    private static String TAG;
    private static final String EXTRA_VALUE;
    /**
     * Product details keyed by getSku, filled only by successful querySkuDetails responses; this
     * map object is also the monitor that every reader and writer here synchronizes on.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Purchases whose acknowledge or consume finished in this session; isPurchased scans it, and
     * handleQueryResult empties it before a replay.
     */
    private final Set<Purchase> acknowledgedPurchases = new HashSet<>();
    private final Activity mActivity;
    private final Listener listener;
    private BillingClient billingClient;
    /**
     * Set by a successful setup and cleared when the service disconnects; runWhenConnected uses it
     * to decide whether to connect first.
     */
    private boolean connected;
    /**
     * Holds the last setup response code and is not reset on disconnect, so isBillingReady can
     * stay true while connected is false.
     */
    private int setupResponseCode = UNSET_RESPONSE_CODE;
    /**
     * Purchase tokens ever passed to consume; the set is created on first use and never cleared.
     */
    private Set<String> consumingTokens;
    private Set<String> matchedTypeSkus = new ArraySet<>();
    /**
     * Skus queried with a type other than the fixed one that querySkuDetails compares against;
     * shouldAcknowledge treats them as acknowledge-type before their details arrive.
     */
    private Set<String> otherTypeSkus = new ArraySet<>();

    /**
     * Both constants come from ellaZo_2.ValriTro once, at class load; TAG is the tag for most log
     * lines here.
     */
    static
    {
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        EXTRA_VALUE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    /**
     * listener.onReady runs only when this first setup returns OK; for any other code it is never
     * called, and this constructor makes no retry.
     */
    public BillingHelper(Activity activity, Listener listener)
    {
        DebugLog.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        mActivity = activity;
        this.listener = listener;

        billingClient = BillingClient.newBuilder(mActivity)
                .enablePendingPurchases()
                .setListener(this).build();

        DebugLog.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        connect(new Runnable()
        {
            @Override
            public void run()
            {
                BillingHelper.this.listener.onReady();
                DebugLog.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                        ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            }
        });
    }

    /**
     * connect assigns setupResponseCode only after its runnable returns, so code running inside
     * the first setup callback, including onReady, still sees false here.
     */
    boolean isBillingReady()
    {
        return setupResponseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Returns the formatted price from cached details, or an empty string when querySkuDetails has
     * not loaded the sku yet.
     */
    public String getPrice(String sku)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(sku))
            {
                SkuDetails obj = skuDetailsMap.get(sku);
                if (obj == null)
                {
                    return "";
                }
                return obj.getPrice();
            }
            return "";
        }
    }

    public String getOriginalPrice(String sku)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(sku))
            {
                SkuDetails obj = skuDetailsMap.get(sku);
                if (obj == null)
                {
                    return "";
                }
                return obj.getOriginalPrice();
            }
            return "";
        }
    }

    public SkuDetails getSkuDetails(String sku)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(sku))
            {
                return skuDetailsMap.get(sku);
            }
            return null;
        }
    }

    /**
     * The price in micros, one millionth of the currency unit (for example 4990000 for 4.99); 0
     * when no details are cached.
     */
    public long getPriceAmountMicros(String sku)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(sku))
            {
                SkuDetails obj = skuDetailsMap.get(sku);
                if (obj == null)
                {
                    return 0;
                }
                return obj.getPriceAmountMicros();
            }
            return 0;
        }
    }

    public String getPriceCurrencyCode(String sku)
    {
        synchronized (skuDetailsMap)
        {
            if (skuDetailsMap.containsKey(sku))
            {
                SkuDetails obj = skuDetailsMap.get(sku);
                if (obj == null)
                {
                    return "";
                }
                return obj.getPriceCurrencyCode();
            }
            return "";
        }
    }

    /**
     * The billing client calls this after a purchase flow, and handleQueryResult calls it during a
     * replay; the listener hears the code first, before any purchase is handled.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases)
    {
        int responseCode = billingResult.getResponseCode();
        listener.onBillingResponse(responseCode);
        // Only an OK code reaches handlePurchase; OK with a null list handles nothing.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null)
        {
            for (Purchase purchase : purchases)
            {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED)
        {
            // A cancel shows a short toast on mActivity; every other code is only logged.
            DebugLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            Toast.makeText(mActivity, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else
        {
            DebugLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }
    }

    public boolean purchase(String skuId)
    {
        // Launches without account or profile ids.
        return launchPurchase(skuId, "", "");
    }

    public boolean launchPurchase(String skuId, String obfuscatedAccountId, String obfuscatedProfileId)
    {
        synchronized (skuDetailsMap)
        {
            // Returns false when the sku has no cached details; the lock on skuDetailsMap is held
            // across the whole launchBillingFlow call.
            if (!skuDetailsMap.containsKey(skuId))
            {
                return false;
            }
            return launchFlow(skuDetailsMap.get(skuId), obfuscatedAccountId, obfuscatedProfileId);
        }
    }

    public boolean launchFlow(SkuDetails skuDetails)
    {
        return launchFlow(skuDetails, "", "");
    }

    public boolean launchFlow(SkuDetails skuDetails, String obfuscatedAccountId, String obfuscatedProfileId)
    {
        // A true result only means the purchase screen opened; the outcome arrives later in
        // onPurchasesUpdated.
        if (!isBillingReady())
        {
            return false;
        }
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + obfuscatedAccountId + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + obfuscatedProfileId);
        // Ids are attached only when both are non-empty; if one is empty, for example an account
        // id with an empty profile id, neither is sent.
        BillingFlowParams flowParams = (TextUtils.isEmpty(obfuscatedAccountId) || TextUtils.isEmpty(obfuscatedProfileId)) ? BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build() : BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setObfuscatedAccountId(obfuscatedAccountId).setObfuscatedProfileId(obfuscatedProfileId).build();
        return this.billingClient.launchBillingFlow(mActivity, flowParams).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public Context getContext()
    {
        return mActivity;
    }

    public void destroy()
    {
        DebugLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        // The connection is ended and the reference cleared only when the client reports ready;
        // otherwise billingClient keeps its value.
        if (this.billingClient != null && this.billingClient.isReady())
        {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
    }

    public void querySkuDetails(final String type, final List<String> skuList, final SkuDetailsResponseListener skuDetailsResponseListener)
    {
        // Each sku is sorted into matchedTypeSkus or otherTypeSkus before any connection, so
        // shouldAcknowledge can classify these skus even when the query fails.
        if (TextUtils.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), type))
        {
            this.matchedTypeSkus.addAll(skuList);
        }
        else
        {
            this.otherTypeSkus.addAll(skuList);
        }
        runWhenConnected(new Runnable()
        {
            @Override
            public void run()
            {
                SkuDetailsParams.Builder newBuilder = SkuDetailsParams.newBuilder();
                newBuilder.setSkusList(skuList).setType(type);
                BillingHelper.this.billingClient.querySkuDetailsAsync(newBuilder.build(), new SkuDetailsResponseListener()
                {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list)
                    {
                        // On success, each returned details object replaces any cached one with
                        // the same sku; on failure the cache is left unchanged.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null)
                        {
                            synchronized (skuDetailsMap)
                            {
                                for (SkuDetails skuDetails : list)
                                {
                                    DebugLog.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + skuDetails);
                                    skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                                }
                            }
                        }
                        // The caller's listener runs for every result, and its list may be null
                        // when the code is not OK.
                        skuDetailsResponseListener.onSkuDetailsResponse(billingResult, list);
                    }
                });
            }
        });
    }

    public void consume(final String token, String str)
    {
        // A repeat call with a token already in the set returns at once, so each token is sent at
        // most once per helper, even if the first attempt failed.
        if (this.consumingTokens == null)
        {
            this.consumingTokens = new HashSet<>();
        }
        else if (this.consumingTokens.contains(token))
        {
            DebugLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            return;
        }
        this.consumingTokens.add(token);
        final ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener()
        {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String str)
            {
                // Reports to the listener with the token and code; handlePurchase never runs for a
                // purchase consumed this way.
                BillingHelper.this.listener.onConsumed(str, billingResult.getResponseCode());
            }
        };
        runWhenConnected(new Runnable()
        {
            @Override
            public void run()
            {
                ConsumeParams.Builder newBuilder = ConsumeParams.newBuilder();
                newBuilder.setPurchaseToken(token);
                BillingHelper.this.billingClient.consumeAsync(newBuilder.build(), consumeResponseListener);
            }
        });
    }

    public int getSetupResponseCode()
    {
        return setupResponseCode;
    }

    // True when a purchase of this product (or with this token) has been acknowledged or consumed
    public boolean isPurchased(String skuOrToken)
    {
        // Matches either the sku or the token, so a sku string finds any recorded purchase of that
        // product; the set fills only as acknowledge or consume callbacks arrive, so it can lag
        // behind a query.
        for (Purchase purchase : acknowledgedPurchases)
        {
            if (TextUtils.equals(purchase.getSku(), skuOrToken) || TextUtils.equals(purchase.getPurchaseToken(), skuOrToken))
            {
                return true;
            }
        }
        return false;
    }

    // Purchases of the acknowledged type are acknowledged, all others are consumed
    private void handlePurchase(final Purchase purchase)
    {
        JalsaLia.JsonPair event = new JalsaLia.JsonPair();
        event.accountId = BillingGlobals.extraValue;
        event.id = purchase.getSku();
        DebugLog.d(TAG, String.format(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new Object[]{Boolean.valueOf(purchase.isAcknowledged()), Integer.valueOf(purchase.getPurchaseState()), purchase.getOriginalJson()}));
        // Any other state, such as pending, stops here after the log line, so nothing is
        // acknowledged, consumed or reported for it.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
        {
            return;
        }
        if (shouldAcknowledge(purchase))
        {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            // The callback runs later; the debug line after this branch prints before it.
            this.billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener()
            {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult)
                {
                    // Goes on when the code is OK, or with any code when the purchase was already
                    // acknowledged, as happens for acknowledged purchases replayed from a query.
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK && !purchase.isAcknowledged())
                    {
                        return;
                    }
                    acknowledgedPurchases.add(purchase);
                    listener.onPurchased(purchase);
                    DebugLog.v(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchase.getOriginalJson());
                    Purchase current = purchase;
                    // Purchases without an order id are still recorded and passed to the listener,
                    // but no revenue is reported for them.
                    if (current != null && !TextUtils.isEmpty(current.getOrderId()))
                    {
                        reportPurchase(purchase, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    }
                }
            });
        }
        else
        {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            // A consume is recorded only on OK; after a failed consume the purchase stays
            // unrecorded and the listener hears nothing until a later update or query replays it.
            this.billingClient.consumeAsync(consumeParams, new ConsumeResponseListener()
            {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String str)
                {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    {
                        acknowledgedPurchases.add(purchase);
                        listener.onPurchased(purchase);
                        DebugLog.v(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchase.getOriginalJson());
                        // Unlike the acknowledge path, this report does not check for an order id;
                        // reportPurchase still needs cached details.
                        reportPurchase(purchase, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    }
                }
            });
        }
        DebugLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchase
                + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchase.getSignature()
                + purchase.isAutoRenewing());
    }

    public boolean shouldAcknowledge(Purchase purchase)
    {
        synchronized (skuDetailsMap)
        {
            // Once a sku's details are cached, their type alone decides; otherwise membership in
            // otherTypeSkus or a fixed sku prefix means acknowledge, and anything else is
            // consumed.
            if (skuDetailsMap.containsKey(purchase.getSku()))
            {
                return TextUtils.equals(skuDetailsMap.get(purchase.getSku()).getType(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            }
            if (otherTypeSkus.contains(purchase.getSku()) || purchase.getSku().startsWith(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")))
            {
                return true;
            }
            return false;
        }
    }

    public boolean shouldAcknowledgeSku(String str)
    {
        synchronized (skuDetailsMap)
        {
            // The same rule as shouldAcknowledge, applied to a bare sku string.
            if (skuDetailsMap.containsKey(str))
            {
                return TextUtils.equals(skuDetailsMap.get(str).getType(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            }
            if (otherTypeSkus.contains(str) || str.startsWith(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")))
            {
                return true;
            }
            return false;
        }
    }

    private void handleQueryResult(Purchase.PurchasesResult purchasesResult)
    {
        // Non-OK results, and results that arrive after destroy has cleared billingClient, are
        // logged and dropped without touching acknowledgedPurchases.
        if (this.billingClient == null || purchasesResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
        {
            DebugLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchasesResult.getResponseCode() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            return;
        }
        DebugLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        // Clearing first means isPurchased returns false for everything until the replayed
        // acknowledge or consume callbacks add purchases back.
        this.acknowledgedPurchases.clear();
        // The replay also calls listener.onBillingResponse with OK.
        onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), purchasesResult.getPurchasesList());
    }

    public boolean isFeatureSupported()
    {
        // A synchronous check of a fixed feature string; queryPurchases and queryPurchaseHistory
        // use it to decide whether the second purchase type may be queried.
        BillingResult isFeatureSupported = this.billingClient.isFeatureSupported(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        if (isFeatureSupported.getResponseCode() != BillingClient.BillingResponseCode.OK)
        {
            DebugLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + isFeatureSupported.getResponseCode());
        }
        return isFeatureSupported.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public void queryPurchases()
    {
        runWhenConnected(new Runnable()
        {
            @Override
            public void run()
            {
                long currentTimeMillis = System.currentTimeMillis();
                // Both queries are synchronous and run wherever runWhenConnected runs the task: on
                // the caller's thread when already connected, otherwise inside the setup callback.
                Purchase.PurchasesResult queryPurchases = billingClient.queryPurchases(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                DebugLog.v(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + (System.currentTimeMillis() - currentTimeMillis) + ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                if (isFeatureSupported())
                {
                    Purchase.PurchasesResult queryPurchases2 = billingClient.queryPurchases(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    DebugLog.v(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + (System.currentTimeMillis() - currentTimeMillis) + ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    DebugLog.v(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + queryPurchases2.getResponseCode() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + queryPurchases2.getPurchasesList().size());
                    if (queryPurchases2.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    {
                        // The second type's purchases are appended to the first result's list, so
                        // one replay covers both types.
                        queryPurchases.getPurchasesList().addAll(queryPurchases2.getPurchasesList());
                    }
                    else
                    {
                        DebugLog.e(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    }
                }
                else if (queryPurchases.getResponseCode() == BillingClient.BillingResponseCode.OK)
                {
                    DebugLog.v(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                }
                else
                {
                    DebugLog.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + queryPurchases.getResponseCode());
                }
                // handleQueryResult checks only the first result's code, so if the first query
                // failed the appended purchases are dropped with it.
                handleQueryResult(queryPurchases);
            }
        });
    }

    public void queryPurchaseHistory(final String type)
    {
        runWhenConnected(new Runnable()
        {
            @Override
            public void run()
            {
                // For the fixed type compared here, the query runs only when isFeatureSupported is
                // true; any other type always runs.
                if (!type.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")) || isFeatureSupported())
                {
                    billingClient.queryPurchaseHistoryAsync(type, new PurchaseHistoryResponseListener()
                    {
                        @Override
                        public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list)
                        {
                            try
                            {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                                {
                                    List<Purchase> purchases = new ArrayList<>();
                                    for (PurchaseHistoryRecord record : list)
                                    {
                                        // Each history record is rebuilt as a Purchase from its
                                        // JSON and signature, then replayed like queryPurchases,
                                        // which first clears acknowledgedPurchases.
                                        purchases.add(new Purchase(record.getOriginalJson(), record.getSignature()));
                                    }
                                    Purchase.PurchasesResult purchasesResult = new Purchase.PurchasesResult(billingResult, purchases);
                                    DebugLog.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + billingResult + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchasesResult.getPurchasesList());
                                    handleQueryResult(purchasesResult);
                                }
                                else
                                {
                                    Log.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), String.format(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), Integer.valueOf(billingResult.getResponseCode()), billingResult.getDebugMessage()));
                                }
                            }
                            catch (Exception e)
                            {
                                // A failure such as a record whose JSON cannot be parsed is caught
                                // here, and nothing from that response is replayed.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    public void connect(final Runnable runnable)
    {
        // Each call starts a new connection; the runnable runs only on an OK setup, so work queued
        // through runWhenConnected is dropped when setup fails.
        billingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult)
            {
                int responseCode = billingResult.getResponseCode();
                DebugLog.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + responseCode);
                if (responseCode == BillingClient.BillingResponseCode.OK)
                {
                    connected = true;
                    if (runnable != null)
                    {
                        runnable.run();
                    }
                }
                // Recorded for every outcome, after the runnable has run; a failed setup leaves
                // its code here and isBillingReady false.
                setupResponseCode = responseCode;
            }

            @Override
            public void onBillingServiceDisconnected()
            {
                // Only connected is cleared; the next runWhenConnected call will connect again.
                connected = false;
            }
        });
    }

    // Runs the task now if connected, otherwise once the connection is set up
    private void runWhenConnected(Runnable runnable)
    {
        if (connected)
        {
            runnable.run();
        }
        else
        {
            connect(runnable);
        }
    }

    // Reports the purchase revenue to the tracking libraries
    private void reportPurchase(Purchase purchase, String str)
    {
        if (purchase == null)
        {
            return;
        }
        // The price comes from cached details, so a purchase of a sku that querySkuDetails never
        // loaded reports nothing.
        SkuDetails skuDetails = getSkuDetails(purchase.getSku());
        if (skuDetails == null)
        {
            return;
        }
        String eventName = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        // The event name starts as one fixed string and changes to another when str equals the
        // fixed string it is compared with.
        if (TextUtils.equals(str, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")))
        {
            eventName = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        }
        // Converts micros to units; for example, 4990000 becomes 4.99.
        double priceAmountMicros = ((double) skuDetails.getPriceAmountMicros()) / 1000000.0d;
        String priceCurrencyCode = skuDetails.getPriceCurrencyCode();
        String orderId = purchase.getOrderId();
        try
        {
            com.appsflyer.AppsFlyerTracker.logPurchase(eventName, priceAmountMicros, priceCurrencyCode, orderId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // A class and its static (Context, String, String) method are looked up by name and
            // called with the application context of BillingGlobals.activity, the event name, and
            // one string that joins the price, currency code and micros. Any failure, including a
            // class that is not present, is printed and ignored so purchase handling continues.
            Class.forName(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")).getMethod(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), Context.class, String.class, String.class).invoke(null, BillingGlobals.activity.getApplicationContext(), eventName, skuDetails.getPrice() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + priceCurrencyCode + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + skuDetails.getPriceAmountMicros());
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public interface ResponseCallback
    {
        void onResponse(int i);
    }

    /**
     * onBillingResponse gets every purchase-update code, onReady follows the first successful
     * setup, onConsumed answers tokens passed to consume, and onPurchased follows a recorded
     * acknowledge or consume.
     */
    public interface Listener
    {
        void onBillingResponse(int i);

        void onReady();

        void onConsumed(String str, int i);

        void onPurchased(Purchase purchase);
    }
}
