/*
 * Singleton that ties a billing library to the game's socket server and to app-wide event
 * dispatchers. attach must run first: it registers this object as the billing callback and
 * subscribes to three event types. A session-state event drives refreshBilling, which loads
 * product ids from config, queries products and purchases, and resends pending orders. Purchases
 * come back through onPurchase, which sends a signed Order and tracks it by order id, and through
 * onPurchaseJson, which either sends a Receipt or keeps a matching unexpired cached item. Server
 * replies routed by dispatchMessage clear tracked orders, and onPause/onResume move the pending
 * map to and from a file.
 */
package obsaVan;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;
import com.appsflyer.AppHolder;
import com.appsflyer.PurchaseInfo;
import com.appsflyer.AppLog;
import com.google.gson.reflect.TypeToken;

import calsaRa.Analytics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import dalvaTra.Receipt;
import dalvaTra.Order;

import synoNor.Billing;

public class BillingManager implements calbeNo.EventHandler, synoNor.BillingCallback {
    private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    /**
     * Orders sent to the server, keyed by the order id read from their purchase JSON. Entries
     * leave when a refund result with status 200 or -1 names them, or briefly while restorePending
     * resends them; onPause writes the map to a file and then empties it.
     */
    private Map<String, Order> pendingRequests = new HashMap<>();
    private static BillingManager instance;
    /**
     * Cached items whose expiry, stored in seconds, is not earlier than server time in
     * milliseconds. handleCachedItem keeps at most one equal copy of each item, and
     * handleOrderError drops the expired ones.
     */
    private final List<teldaVel.NetOptResponse.CachedItem> cachedItems = new LinkedList<>();
    /**
     * Product lists taken from config by refreshBilling and read later by onReady. It stays null
     * until a config with billing data has been seen.
     */
    public teldaVel.ConfigData.Lists billingData;

    /**
     * Creates the single instance on the first call; every later call returns that same object.
     */
    public static BillingManager getInstance() {
        if (instance == null)
            instance = new BillingManager();
        return instance;
    }

    /**
     * 本地二次消耗
     */
    public void consumeBillingIapPurchase(String orderId) {
        // An order id already in the consumed set is ignored. Otherwise a Message carrying the id
        // is sent, and the id is recorded and the file rewritten only when sendMessage reports
        // success, so a failed send can be retried with the same id.
        HashSet<String> consumedOrderIds = loadConsumedOrders();
        if (consumedOrderIds.contains(orderId))
            return;
        dalvaTra.Message request = new dalvaTra.Message();
        request.data.cJoZLMn_shootball = orderId;
        if (selteMex.ShootballSocket.getInstance().sendMessage(request)) {
            consumedOrderIds.add(orderId);
            saveConsumedOrders(consumedOrderIds);
        }
    }


    /**
     * Reads the consumed-order file and parses it as a JSON array of strings. A null parse result
     * or any exception yields a new empty set, so callers always get a non-null set they can
     * change.
     */
    private HashSet<String> loadConsumedOrders() {
        try {
            String json = EvroNo.AppUtils.loadFile(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{82,3,40,34,91,62,11,32,54,42,19,58,15},""), true);
            HashSet<String> list = GsonHolder.getGson().fromJson(json, new TypeToken<Set<String>>() {
            }.getType());
            if (list == null)
                list = new HashSet<>();
            return list;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * Writes the set as JSON to the same file name loadConsumedOrders reads. Any exception gives
     * false; the callers in this class do not check the result.
     */
    private boolean saveConsumedOrders(HashSet<String> list) {
        try {
            String json = GsonHolder.getGson().toJson(list);
            EvroNo.AppUtils.saveFile(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{82,3,40,34,91,62,11,32,54,42,19,58,15},""), json, true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Must run before any billing callback or event can reach this object. It passes this object
     * to Billing.init as the callback and subscribes to the three event types that onEvent
     * switches on.
     */
    public void attach(Activity activity) {
        Billing.init(activity, this);
        calbeNo.EventDispatcher.getInstance().subscribe(this, calbeNo.EventType.hLdecuS_shootball);
        calbeNo.EventDispatcher.getInstance().subscribe(this, calbeNo.EventType.KoUjTTU_shootball);
        calbeNo.EventDispatcher.getInstance().subscribe(this, calbeNo.EventType.bkMLUBZ_shootball);
    }

    /**
     * Expiry is in seconds and is multiplied by 1000 to compare with server milliseconds: an
     * expiry of 100 becomes 100000 ms and is kept while server time is at most 100000. Removing
     * before adding keeps a single copy of an equal item, moved to the end of the list.
     */
    private void handleCachedItem(teldaVel.NetOptResponse.CachedItem item) {
        if (item.xcmOSTx_shootball * 1000L >= ServerTimeSync.getInstance().getServerTimeMs()) {
            cachedItems.remove(item);
            cachedItems.add(item);
            AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{46,65,5,53,49,41,89,8,57,61,19,57,76,42,54,53,28,65},"") + item.id);
        } else {
            AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{22,10,49,35,11,50,85,1,29,59,52,49,95,5,43,56,73,33},"") + item.id);
        }
    }

    @Override
    public void onPurchaseJson(String orderJson) {
        Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{26,3,33,53,49,9,58,1,35,34,16,42,60,5,59},""));
        try {
            JSONObject jsonObject = new JSONObject(orderJson);
            String productId = jsonObject.getString(ellaZo.ellaZo_2.ValriTro(new byte[]{73,17,14,0,22,2,77,42,5},""));
            List<teldaVel.NetOptResponse.CachedItem> items = null;
            if (calroTix.NetOptManager.getInstance().netConfig != null && calroTix.NetOptManager.getInstance().netConfig.mTgFs6c_shootball != null)
                items = calroTix.NetOptManager.getInstance().netConfig.mTgFs6c_shootball;
            if (items == null || items.size() == 0) {
                Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{0,62,4,10,17,52,24,11,37,2,19,61,42},""));
                handleOrderJson(jsonObject);
            } else {
                teldaVel.NetOptResponse.CachedItem item = findItemById(productId);
                if (item == null) {
                    Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{35,0,33,23,0,60,19,25,33,26,19,53,63},""));
                    handleOrderJson(jsonObject);
                } else {
                    // The strict less-than counts an item that expires exactly at the current
                    // server time as still live, which matches the >= check in handleCachedItem.
                    if (item.xcmOSTx_shootball * 1000L < ServerTimeSync.getInstance().getServerTimeMs()) {
                        Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{11,2,38,57,33,100,35,17,33,35,4,113,41,20,10,39,31,41,38,3},""));
                        handleOrderJson(jsonObject);
                    }else {
                        Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{23,4,45,55,35,110,38,21,44,46,27,97,40,30,15,37,6,39,50,14},""));
                        handleCachedItem(item);
                    }
                }
            }

            // The logged flag is true when the cached item list was absent or empty, that is, when
            // the receipt path was taken without a lookup.
            AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{3,14,32,40,48,115,34,20,59,37,8,121,41,18,10,31,13,49,61,9}, "") + (items == null || items.size() == 0));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchase(String orderJson, String signature) {
        Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{2,0,32,36,49,57,34,1,46,11,3,115,59,30,44,34,14,37,41},""));
        handlePendingOrder(orderJson, signature);
    }

    @Override
    public void onError(int resultCode) {
    }

    public boolean isBillingInitSuccess() {
        return Billing.isBillingInitSuccess();
    }

    public void init() {

    }

    @Override
    public void onReady() {
        if (billingData != null) {
            if (billingData.ZvCLkRV_shootball != null) {
                List<ProductInfo> balanceMsgInfos = new LinkedList<>();
                for (teldaVel.ConfigData.Text product : billingData.ZvCLkRV_shootball) {
                    String price = Billing.getPrice(product.U5IVOkz_shootball);
                    if (TextUtils.isEmpty(price))
                        continue;
                    ProductInfo msgInfo = new ProductInfo();
                    msgInfo.id = product.U5IVOkz_shootball;
                    msgInfo.uvEMRQH_shootball = price;
                    long priceAmountMicros = Billing.getPriceAmountMicros(product.U5IVOkz_shootball);
                    msgInfo.ElnoVo = priceAmountMicros;
                    msgInfo.type = ellaZo.ellaZo_2.ValriTro(new byte[]{77,36,63,44,44},"");
                    balanceMsgInfos.add(msgInfo);
                }
                solroVik.EventDispatcher.getInstance().onIapProducts(balanceMsgInfos);
            }
            if (billingData.r2q0eo8_shootball != null) {
                List<ProductInfo> balanceMsgInfos = new LinkedList<>();
                for (teldaVel.ConfigData.Text product : billingData.r2q0eo8_shootball) {
                    String price = Billing.getPrice(product.U5IVOkz_shootball);
                    if (TextUtils.isEmpty(price))
                        continue;
                    ProductInfo msgInfo = new ProductInfo();
                    msgInfo.id = product.U5IVOkz_shootball;
                    msgInfo.uvEMRQH_shootball = price;
                    long priceAmountMicros = Billing.getPriceAmountMicros(product.U5IVOkz_shootball);
                    msgInfo.ElnoVo = priceAmountMicros;
                    msgInfo.type = ellaZo.ellaZo_2.ValriTro(new byte[]{77,36,63,44,44},"");
                    balanceMsgInfos.add(msgInfo);
                }
                solroVik.EventDispatcher.getInstance().onSubsProducts(balanceMsgInfos);
            }
        }
    }

    /**
     * Only the one session state below starts a billing refresh; every other state is ignored.
     */
    private void handleEvent(selteMex.SessionManager.State event) {
        switch (event) {
            case wkweRDp_shootball:
                refreshBilling();
                break;
        }
    }

    /**
     * Walks the config chain with a null check at each step. When billing data exists it is stored
     * for onReady, and each present list becomes an array of product ids in list order. r2q0eo8 is
     * passed to querySkus as the second argument and ZvCLkRV as the first, and either array is
     * null when its list is absent. The extra value is set before the query.
     */
    private void refreshBilling() {
        teldaVel.ConfigData.Lists billingData = null;
        teldaVel.ConfigData.Wrapper user = calroTix.ConfigManager.getInstance().getConfig();
        if (user != null && user.rcDG8Dt_shootball != null && user.rcDG8Dt_shootball.Bj6O95T_shootball != null)
            billingData = user.rcDG8Dt_shootball.Bj6O95T_shootball;
        if (billingData != null) {
            this.billingData = billingData;
            String[] buyProductIds = null;
            String[] subProductIds = null;
            if (billingData.r2q0eo8_shootball != null) {
                buyProductIds = new String[billingData.r2q0eo8_shootball.size()];
                for (int i = 0; i < billingData.r2q0eo8_shootball.size(); i++) {
                    buyProductIds[i] = billingData.r2q0eo8_shootball.get(i).U5IVOkz_shootball;
                }
            }
            if (billingData.ZvCLkRV_shootball != null) {
                subProductIds = new String[billingData.ZvCLkRV_shootball.size()];
                for (int i = 0; i < billingData.ZvCLkRV_shootball.size(); i++) {
                    subProductIds[i] = billingData.ZvCLkRV_shootball.get(i).U5IVOkz_shootball;
                }
            }
            Billing.setExtraValue(calroTix.AppInfoHolder.getInstance().getAppInfo().TSgapgq_shootball);
            Billing.querySkus(subProductIds, buyProductIds);
        }
        // Runs even when no config was found, so owned purchases are queried and pending orders
        // are resent on every refresh.
        Billing.queryPurchases();
        restorePending();
    }

    /**
     * Builds a Receipt from the purchase JSON. optString turns any missing key into an empty
     * string instead of throwing. The same analytics event is logged once before sending and once
     * more only if sendMessage succeeds.
     */
    private void handleOrderJson(JSONObject jsonObject) {
        Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{66,25,45,18,117,56,3,47,30,18,122,60},""));
        Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{36,22,18,53,80,32,38,51},""), 1,true);
        Receipt request = new Receipt();
        request.data.orderId = jsonObject.optString(ellaZo.ellaZo_2.ValriTro(new byte[]{23,15,6},""), "");
        request.data.packageName = jsonObject.optString(ellaZo.ellaZo_2.ValriTro(new byte[]{23,15,6},""), "");
        request.data.hhYkTPs_shootball = jsonObject.optString(ellaZo.ellaZo_2.ValriTro(new byte[]{23,15,6},""), "");
        request.data.VQapqiZ_shootball = jsonObject.optString(ellaZo.ellaZo_2.ValriTro(new byte[]{23,15,6},""), "");
        if (selteMex.ShootballSocket.getInstance().sendMessage(request)) {
            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{36,22,18,53,80,32,38,51},""), 1,true);
        }
    }

    /**
     * Wraps the raw purchase JSON, its signature and the app package name in an Order. The order
     * is stored under its id before sending, so it can be resent by restorePending if the send
     * fails or no final result arrives. A repeated id replaces the earlier entry, and orders whose
     * JSON gives no id are sent but not tracked. A JSON parse failure is printed, and the order is
     * still sent.
     */
    private void handlePendingOrder(String orderJson, String signature) {
        Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{78,21,51,50,60,53,9,10},""));
        Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{38,20,22,55,82,48,42,62},""), 1,true);
        Order request = new Order();
        request.data.L7BysxK_shootball = orderJson;
        request.data.CiKdbnP_shootball = signature;
        request.data.packageName = AppHolder.getContext().getPackageName();
        try {
            String orderId = new JSONObject(request.data.L7BysxK_shootball).optString(ellaZo.ellaZo_2.ValriTro(new byte[]{5,23,14},""),"");
            if (!TextUtils.isEmpty(orderId)) {
                pendingRequests.put(orderId, request);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (selteMex.ShootballSocket.getInstance().sendMessage(request)) {
            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{38,20,22,55,82,48,42,62},""), 1,true);
        }
    }

    /**
     * Searches the net config's cached items from the start and returns the first whose id
     * matches. TextUtils.equals also treats two null ids as equal. Returns null when the list is
     * absent or empty, or when nothing matches.
     */
    teldaVel.NetOptResponse.CachedItem findItemById(String id) {
        List<teldaVel.NetOptResponse.CachedItem> items = null;
        if (calroTix.NetOptManager.getInstance().netConfig != null && calroTix.NetOptManager.getInstance().netConfig.mTgFs6c_shootball != null)
            items = calroTix.NetOptManager.getInstance().netConfig.mTgFs6c_shootball;
        if (items == null || items.size() == 0) {
            return null;
        } else {
            for (teldaVel.NetOptResponse.CachedItem item : items) {
                if (TextUtils.equals(item.id, id))
                    return item;
            }
        }
        return null;
    }

    @Override
    public void onEvent(calbeNo.EventType type, Object msg) {
        switch (type) {
            case KoUjTTU_shootball:
                handleEvent((selteMex.SessionManager.State) msg);
                break;
            case hLdecuS_shootball:
                dispatchMessage((FivWWBX_shootball.IncomingMessage) msg);
                break;
            case bkMLUBZ_shootball:
                processCachedItems();
                break;
        }

    }

    /**
     * Does nothing while the net config has no cached item list. Each item that
     * Billing.VHJOlRU_shootball reports as found becomes a SubscriptionInfo with its expiry in
     * milliseconds and is also kept through handleCachedItem. Every other item's order id is noted
     * and, unless already consumed, queued as a PurchaseInfo to verify. Both lists are dispatched
     * afterwards, even when empty.
     */
    private void processCachedItems() {
        List<teldaVel.NetOptResponse.CachedItem> items = null;
        if (calroTix.NetOptManager.getInstance().netConfig != null && calroTix.NetOptManager.getInstance().netConfig.mTgFs6c_shootball != null)
            items = calroTix.NetOptManager.getInstance().netConfig.mTgFs6c_shootball;
        if (items != null) {
            if (EvroNo.DebugLog.getDebug()) {
                Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{105,25,18,26,26,43,111,8,21,18,99},"") + GsonHolder.getGson().toJson(items));
            }
            List<SubscriptionInfo> expiredList = new LinkedList<>();
            List<PurchaseInfo> verifyList = new LinkedList<>();
            HashSet<String> consumedOrderIds = loadConsumedOrders();
            HashSet<String> orderIds = new HashSet<>();
            boolean found;
            for (teldaVel.NetOptResponse.CachedItem item : items) {
                found = Billing.VHJOlRU_shootball(item.id);
                if (found) {
                    SubscriptionInfo ei = new SubscriptionInfo();
                    ei.id = item.id;
                    ei.expireTime = item.xcmOSTx_shootball * 1000L;
                    expiredList.add(ei);
                    handleCachedItem(item);
                } else {
                    // The id is noted before the consumed check, so ids that are already consumed
                    // survive the pruning below.
                    orderIds.add(item.cJoZLMn_shootball);
                    if (consumedOrderIds.contains(item.cJoZLMn_shootball))
                        continue;
                    PurchaseInfo verifyInfo = new PurchaseInfo();
                    verifyInfo.id = item.id;
                    verifyInfo.orderId = item.cJoZLMn_shootball;
                    verifyList.add(verifyInfo);
                }
            }
            // Drops consumed ids that no longer appear in the config, so the file only holds live
            // orders. For example, consumed {A, B} against config order ids {B, C} leaves {B} to
            // be saved.
            Iterator<String> iterator = consumedOrderIds.iterator();
            while (iterator.hasNext()) {
                String orderId = iterator.next();
                if (!orderIds.contains(orderId)) {
                    iterator.remove();
                }
            }
            saveConsumedOrders(consumedOrderIds);

            Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{78,17,48,55,95,36,80,17,45,20,75,105,41,20,10,47,93,14},""));
            solroVik.EventDispatcher.getInstance().onPurchasesVerified(verifyList);
            solroVik.EventDispatcher.getInstance().onSubscriptionList(expiredList);
        }
    }


    /**
     * Routes a server message by comparing its type string with four known types, and unknown
     * types are dropped. The type must be non-null, because equals is called on it.
     */
    private void dispatchMessage(FivWWBX_shootball.IncomingMessage msg) {
        String type = msg.type;
        if (type.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{6,17,40,50,35,57,30,39,48,45},""))) {
            handleHasResult(msg);
        } else if (type.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{10,8,12,41,29,108,32,40,52,34},""))) {
            handleStatusResult(msg);
        } else if (type.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{5,4,45,42,20,105,35,42,36,25},""))) {
            handleOrderError(msg.json);
        } else if (type.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{34,14,59,40,43,102,29,53,32,29,46,50,61,19},""))) {
            handleRefundResult(msg);
        }

    }

    private void handleHasResult(FivWWBX_shootball.IncomingMessage msg) {
        try {
            new JSONObject(msg.json).has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        } catch (JSONException e) {

        }
    }

    /**
     * Expects a wrapper object with an integer status, logs the status, and records an analytics
     * event only when it is 0. Without the wrapper it logs an error string if one is present. Any
     * parse or type exception is swallowed, so a malformed message changes nothing.
     */
    private void handleStatusResult(FivWWBX_shootball.IncomingMessage msg) {
        Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{51,11,54,19,0,41,31,58,48,39,22,81,44,43,40},""));
        try {
            JSONObject json = new JSONObject(msg.json);
            if (json.has(ellaZo.ellaZo_2.ValriTro(new byte[]{6,10,21,61,0,106,33,41,5},""))) {
                JSONObject data = json.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{6,10,21,61,0,106,33,41,5},""));
                if (data.has(ellaZo.ellaZo_2.ValriTro(new byte[]{89,14,17,62},""))) {
                    int status = data.getInt(ellaZo.ellaZo_2.ValriTro(new byte[]{89,14,17,62},""));
                    Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{34,39,57,4,49,49,31},"")+ status);
                    if (status == 0) {
                        Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{40,34,43,107,86,39,57,8},""), 1,true);
                    }
                }
            }else if(json.has(ellaZo.ellaZo_2.ValriTro(new byte[]{8,19,6,21,76,33,17,10},""))) {
                Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{25,16,33,41,72,60,58,1,57,12,43,18,86,40},"")+json.getString(ellaZo.ellaZo_2.ValriTro(new byte[]{8,19,6,21,76,33,17,10},"")));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Status 200 records an analytics event and stops tracking the named order. Status -1 stops
     * tracking it without an event. Any other status is only logged, so that order is resent by
     * the next restorePending. An empty or missing order id removes nothing, and any exception is
     * swallowed.
     */
    private void handleRefundResult(FivWWBX_shootball.IncomingMessage msg) {
        Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{10,20,110,52,58,54,12,50,59,28,57,83,27,3},""));
        try {
            JSONObject json = new JSONObject(msg.json);
            if (json.has(ellaZo.ellaZo_2.ValriTro(new byte[]{10,17, 9, 41,29,108,32,40,52,34}, ""))) {
                JSONObject data = json.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[]{10,17, 9, 41,29,108,32,40,52,34}, ""));
                if (data.has(ellaZo.ellaZo_2.ValriTro(new byte[]{86,30, 49, 45}, ""))) {
                    int status = data.getInt(ellaZo.ellaZo_2.ValriTro(new byte[]{86,30, 49, 45}, ""));
                    if (status == 200) {
                        Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{39,34,63,113,88,45,51,11},""), 1,true);
                        String orderId = data.optString(ellaZo.ellaZo_2.ValriTro(new byte[]{5,23,14}, ""),"");
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{23,24,45,38,66,47,38,8,19,45,23,80,50,58,35,106,77,104,49},"")+status);
                            pendingRequests.remove(orderId);
                        }
                    } else if (status == -1) {
                        String orderId = data.optString(ellaZo.ellaZo_2.ValriTro(new byte[]{5,23,14}, ""),"");
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{9,25,40,48,39,37,100,21,59,47,30,86,95,87,103,113,76,98,46},"")+status);
                            pendingRequests.remove(orderId);
                        }
                    } else {
                        Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{26,25,40,50,45,32, 103,23,48,35,18,104,88,35,103,9,38},"")+status);
                    }
                }
            } else if (json.has(ellaZo.ellaZo_2.ValriTro(new byte[]{46,11,54,19,0,41,31,58,48,39}, ""))) {
                Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{23,16,59,29,16,47, 24,51,58,20,51,79,45,9}, "") + json.getString(ellaZo.ellaZo_2.ValriTro(new byte[]{46,11,54,19,0,41,31,58,48,39}, "")));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Iterates over a copy because handlePendingOrder puts entries back into pendingRequests
     * during the loop. Each entry is removed and then resent, which stores it again under the same
     * id when its JSON still yields one. For example, with {X: order}, X is removed, resent and
     * re-added, so it stays pending until a refund result clears it.
     */
    private void restorePending() {
        if (pendingRequests != null && !pendingRequests.isEmpty()) {
            Map<String, Order> cachedMap = new HashMap<>(pendingRequests);
            Iterator<Map.Entry<String, Order>> it = cachedMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Order> entry = it.next();
                pendingRequests.remove(entry.getKey());
                Order request = entry.getValue();
                Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[]{22,17,59,50,18,58,6,50,60,63,20,59,71,50,2,47},"") );
                handlePendingOrder(request.data.L7BysxK_shootball, request.data.CiKdbnP_shootball);
                it.remove();
            }
        }
    }


    /**
     * Merges the saved map into memory, and saved entries replace in-memory ones with the same id.
     * An empty or unreadable file and any parse exception leave the map unchanged.
     */
    private void loadPending() {
        try {
            String json = EvroNo.AppUtils.loadFile(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{82,3, 40, 34,91,62,11,60, 57,60, 18}, ""), true);
            if (!TextUtils.isEmpty(json)) {
                HashMap<String, Order> mapList = GsonHolder.getGson().fromJson(json, new TypeToken<HashMap<String, Order>>() {
                }.getType());
                if (mapList != null && !mapList.isEmpty()) {
                    pendingRequests.putAll(mapList);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the whole map as JSON. Gson writes an empty map as {}, so the file is overwritten
     * even when nothing is pending. The map is cleared only after saveFile returns, so if the
     * write throws the orders stay in memory.
     */
    private void savePending() {
        try {
            if (pendingRequests != null) {
                String json = GsonHolder.getGson().toJson(pendingRequests);
                if (!TextUtils.isEmpty(json)) {
                    EvroNo.AppUtils.saveFile(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{82,3, 40, 34,91,62,11,60, 57,60, 18}, ""), json, true);
                    pendingRequests.clear();
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Restores the orders saved by onPause. restorePending only sees orders in memory, so a
     * refresh run between onPause and onResume has nothing to resend.
     */
    public void onResume(Activity activity) {
        loadPending();
    }

    /**
     * Saves the pending orders and empties the in-memory map; onResume must run before they can be
     * resent.
     */
    public void onPause(Activity activity) {
        savePending();
    }


    /**
     * A response that parses and contains the checked key ends the method with no change. A
     * response that is not valid JSON falls through to the expiry sweep below.
     */
    private void handleOrderError(String response) {
        boolean isCheckServer;
        boolean changed = false;
        try {
            JSONObject object = new JSONObject(response);
            isCheckServer = object.has(ellaZo.ellaZo_2.ValriTro(new byte[]{58,6, 52, 36,54,102,37,41},""));
            if (isCheckServer) {
                return;
            }
        } catch (JSONException e) {
        }
        // drop expired cached items and refresh billing when any were removed
        Iterator<teldaVel.NetOptResponse.CachedItem> its = cachedItems.iterator();
        while (its.hasNext()) {
            teldaVel.NetOptResponse.CachedItem bean = its.next();
            // Same seconds-to-milliseconds conversion as handleCachedItem: an expiry of 100 gives
            // 100000 ms, which is removed once server time reaches 100001 ms.
            if (bean.xcmOSTx_shootball * 1000L < ServerTimeSync.getInstance().getServerTimeMs()) {
                changed = true;
                its.remove();
            }
        }
        if (changed) {
            Billing.queryPurchases();
        }
    }

}
