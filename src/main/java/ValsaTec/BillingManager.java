/*
 * Manages in-app purchases and subscriptions by linking the Billing wrapper, server requests and
 * local files. After initialize registers this object as the Billing callback and event handler, a
 * session-state event starts queryProducts. That response fills products and drives
 * Billing.querySkus and queryPurchases, and onReady then turns the priced entries into ProductInfo
 * lists. Purchases reported by Billing are either reported to the server (processMessage) or sent
 * for receipt verification (verifyPurchase), with receipts held in pendingRequests until
 * confirmed. Server-pushed events supply purchase status and subscription lists, while a
 * file-backed set of consumed order ids blocks repeat deliveries.
 */
package ValsaTec;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.UmengReporter;
import com.appsflyer.ProductInfo;
import com.appsflyer.AppHolder;
import com.appsflyer.PurchaseInfo;
import com.appsflyer.AppLog;
import com.google.gson.reflect.TypeToken;

import gXIns0S_shootball.ConsumeOrder;

import calsaRa.Analytics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import synoNor.Billing;

public class BillingManager implements W0vq4fg_shootball.EventHandler, synoNor.BillingCallback {
    private final boolean initialized = false;

    /**
     * Receipts awaiting server confirmation, keyed by developer payload. verifyPurchase adds them
     * and replaces any earlier receipt under the same key. A code-0 verify response, a status-3
     * event or retryPending removes them. onPause writes this map to a file and onResume reads it
     * back.
     */
    private final Map<String, gXIns0S_shootball.VerifyReceipt.Receipt> pendingRequests =
            new HashMap<>();
    /**
     * Subscriptions that were unexpired against server time when registered. registerPurchase
     * appends without checking for duplicates, so one subscription can appear more than once.
     * removeExpired prunes this list.
     */
    private final List<mJnH9Th_shootball.SubscriptionList.Subscription> validPurchases = new LinkedList<>();
    /**
     * Subscriptions keyed by U5IVOkz_shootball, filled from each subscription list. Entries are
     * never cleared, and a later list replaces entries that share a key. processMessage looks up
     * purchase payloads here.
     */
    private final Map<String, mJnH9Th_shootball.SubscriptionList.Subscription> purchasesById = new HashMap<>();
    /**
     * Data from the last successful product-list response. It stays null until parseProducts
     * succeeds, and until then findProductId returns -1 and onReady does nothing.
     */
    private obneRia.LeagueData.LeagueContent products;
    private static String TAG = "";
    private static BillingManager instance;

    static {
        // Set once when the class loads, before any instance method can log with it.
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    public BillingManager() {
    }

    /**
     * The first call creates the shared instance and later calls return it. The public constructor
     * can still build separate instances, each with its own maps.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Passing this to Billing.init routes onReady, onPurchase, onPurchaseJson and onError here.
     * The three subscriptions feed the cases handled in onEvent.
     */
    public void initialize(Activity context) {
        Billing.init(context, this);
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(this,
                W0vq4fg_shootball.EventType.CMLoxvb_shootball);
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(this,
                W0vq4fg_shootball.EventType.DCwnDrC_shootball);
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(this,
                W0vq4fg_shootball.EventType.xG0FeTU_shootball);
    }

    public void init() {

    }

    public boolean isBillingInitSuccess() {
        return Billing.isBillingInitSuccess();
    }

    /**
     * Merges receipts saved by onPause back into pendingRequests. A saved entry overwrites an
     * in-memory entry with the same payload key.
     */
    public void onResume(Activity context) {
        restoreState();
    }

    /**
     * Persists pending receipts and then empties the in-memory map (see saveState).
     */
    public void onPause(Activity context) {
        saveState();
    }

    /**
     * Asks Billing whether productId is a subscription and chooses the endpoint from that answer.
     * It then maps the SKU to the server's product id and sends a pre-order check. The store
     * purchase flow opens only if the server answers with code 0 and non-null data.
     */
    public void launchBillingFlow(String productId) {
        boolean isSubs = Billing.VHJOlRU_shootball(productId);
        String url = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        if (isSubs) {
            url = ellaZo.ellaZo_2.ValriTro(new byte[]{},
                    "");
        }

        long productDocId = findProductId(productId, isSubs);
        // A negative result means products is not loaded yet or the SKU is absent from the chosen
        // list. No request is sent in that case.
        if (productDocId < 0) {
            Log.e(TAG,
                    ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""));
            return;
        }

        gXIns0S_shootball.PreOrderCheck request =
                new gXIns0S_shootball.PreOrderCheck();
        request.NLDaz9j_shootball = productDocId;
        ralbeLix.ServerEvents.getInstance().sendRequest(url, request,
                new ixvoTix.ResponseListener() {
                    @Override
                    public void onResponse(XatakX7_shootball.Payload resp) {
                        // An empty body ends the flow silently, so no purchase sheet is shown.
                        if (TextUtils.isEmpty(resp.json)) {
                            return;
                        }

                        String dataStr = resp.json;

                        obneRia.Odds msg =
                                GsonHolder.getGson().fromJson(dataStr,
                                        obneRia.Odds.class);
                        // A non-zero code is treated as a server rejection. The server's message
                        // is logged and the purchase is not launched.
                        if (msg.uYwJDxW_shootball != 0) {
                            Log.e(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                            ""),
                                    msg.message);
                            return;
                        }

                        if (msg.data == null) {
                            return;
                        }
                        // productId is captured from the enclosing call, so the flow opens for the
                        // SKU that started the check.
                        Billing.launchBillingFlow(productId);

                    }

                });


    }

    /**
     * The string passed here goes to consumePurchase, which parses it as a numeric order id. For
     * example, "12345" proceeds, while a SKU such as "coins_100" fails the parse and is only
     * logged. Passing true skips ids already in the consumed set.
     */
    public void consumeBillingIapPurchase(String productId) {
        consumePurchase(productId, true);
    }

    @Override
    public void onEvent(W0vq4fg_shootball.EventType what, Object msg) {
        switch (what) {
            case DCwnDrC_shootball: {
                // The payload's path picks the handler and its json body is parsed by that
                // handler.
                XatakX7_shootball.Payload data = (XatakX7_shootball.Payload) msg;
                try {

                    // Paths that match neither string are ignored. A null path throws inside the
                    // try block and is reported below.
                    String messageType = data.path;
                    if (messageType.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""))) {

                        handlePurchaseStatus(data.json);
                    } else if (messageType.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""))) {

                        handleSubscriptionList(data.json);
                    }


                } catch (Exception e) {
                    // Any failure while parsing or handling is printed and then sent to the error
                    // reporter with the exception message appended.
                    e.printStackTrace();
                    UmengReporter.reportError(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                    "")
                            + e.getMessage());
                }
            }

            break;
            // Session-state changes arrive here. Only one state triggers a product query.
            case xG0FeTU_shootball:
                onEvent((SolteLor.SessionManager.State) msg);
                break;
            case CMLoxvb_shootball:
                // Drops expired subscriptions from validPurchases.
                removeExpired();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the IAP and subscription ProductInfo lists from products and delivers each to
     * solroVik.EventDispatcher. A list is delivered, possibly empty, whenever its source list is
     * non-null. Nothing happens if products is null.
     */
    @Override
    public void onReady() {
        obneRia.LeagueData.LeagueContent data = products;
        if (data != null) {
            if (data.ZvCLkRV_shootball != null) {
                List<ProductInfo> iapList =
                        new LinkedList<>();
                for (int i = 0; i < data.ZvCLkRV_shootball.size(); i++) {
                    obneRia.LeagueData.Region detail =
                            data.ZvCLkRV_shootball.get(i);
                    String price = null;
                    if (detail.NDYftud_shootball != null) {
                        price =
                                Billing.getPrice(detail.NDYftud_shootball.U5IVOkz_shootball);
                    }

                    // This check also covers entries with a null NDYftud_shootball, because price
                    // stays null for them. Products the store returned no price for are left out.
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }

                    ProductInfo iap =
                            new ProductInfo();
                    // Reaching this line means a price was found, which requires NDYftud_shootball
                    // to be non-null.
                    iap.id = detail.NDYftud_shootball.U5IVOkz_shootball;
                    iap.uvEMRQH_shootball = price;
                    // Stores the store's micro-unit amount next to the formatted price string.
                    iap.ElnoVo =
                            Billing.getPriceAmountMicros(detail.NDYftud_shootball.U5IVOkz_shootball);
                    iap.type = ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            "");
                    iapList.add(iap);
                }

                // Delivered even when every entry was skipped for lacking a price.
                solroVik.EventDispatcher.getInstance().onIapProducts(iapList);
            }

            if (data.Fn3kFjC_shootball != null) {
                List<ProductInfo> subsList =
                        new LinkedList<>();
                for (int i = 0; i < data.Fn3kFjC_shootball.size(); i++) {
                    obneRia.LeagueData.Region detail =
                            data.Fn3kFjC_shootball.get(i);
                    String price = null;
                    if (detail.NDYftud_shootball != null) {
                        price =
                                Billing.getPrice(detail.NDYftud_shootball.U5IVOkz_shootball);
                    }

                    // Same skip rule as the IAP loop, applied to the subscription list.
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }

                    ProductInfo subs =
                            new ProductInfo();
                    subs.id = detail.NDYftud_shootball.U5IVOkz_shootball;
                    subs.uvEMRQH_shootball = price;
                    subs.ElnoVo =
                            Billing.getPriceAmountMicros(detail.NDYftud_shootball.U5IVOkz_shootball);
                    subs.type = ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            "");
                    subsList.add(subs);
                }

                // The subscription products go out in a separate call from the IAP products.
                solroVik.EventDispatcher.getInstance().onSubsProducts(subsList);
            }
        }
    }

    @Override
    public void onError(int error) {

    }

    /**
     * Any exception from processMessage is printed and swallowed, so Billing gets no error back.
     */
    @Override
    public void onPurchaseJson(String data) {
        Log.v(TAG,
                ellaZo.ellaZo_2.ValriTro(new byte[]{},
                        ""));
        try {
            processMessage(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPurchase(String originalJson, String originalSignature) {
        Log.v(TAG,
                ellaZo.ellaZo_2.ValriTro(new byte[]{},
                        ""));
        // Hands the raw purchase JSON and its signature to server-side verification.
        verifyPurchase(originalJson, originalSignature);

    }

    /**
     * Scans the IAP list, or the subscription list when isSubs is true, for the first entry whose
     * U5IVOkz_shootball equals skuId, and returns that entry's id. For example, with [A id 7, B id
     * 9] and skuId B, it returns 9. It returns -1 when products is null, the list is null or
     * empty, or nothing matches.
     */
    private long findProductId(String skuId, boolean isSubs) {
        obneRia.LeagueData.LeagueContent productList = products;
        if (productList == null) {
            return -1L;
        }

        List<obneRia.LeagueData.Region> pdList = productList.ZvCLkRV_shootball;
        if (isSubs) {
            pdList = productList.Fn3kFjC_shootball;
        }

        if (pdList == null || pdList.size() <= 0) {
            return -1L;
        }

        long productDocId = -1L;
        for (int i = 0; i < pdList.size(); i++) {
            obneRia.LeagueData.Region detail = pdList.get(i);
            // Entries without NDYftud_shootball can't match and are skipped.
            if (detail.NDYftud_shootball == null) {
                continue;
            }

            if (TextUtils.equals(detail.NDYftud_shootball.U5IVOkz_shootball, skuId)) {
                productDocId = detail.id;
                break;
            }
        }

        return productDocId;
    }

    /**
     * Marks an order id as consumed and tells the server. When checkConsumed is true, an id
     * already in the local set returns immediately. The token must parse as a non-negative long,
     * otherwise the method logs and stops.
     */
    private void consumePurchase(String purchaseToken, boolean checkConsumed) {
        HashSet<String> consumedList = loadConsumedSet();
        if (checkConsumed) {
            if (consumedList.contains(purchaseToken)) {
                return;
            }
        }

        long orderId = -1L;
        try {
            // A parse failure leaves orderId at -1, which the next check rejects.
            orderId = Long.parseLong(purchaseToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orderId < 0) {

            Log.e(TAG,
                    ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""));
            return;
        }


        // The id is recorded and saved before the request is sent. The local set therefore marks
        // it consumed whatever the server later answers, and handlePurchaseStatus skips it from
        // then on.
        consumedList.add(purchaseToken);
        saveConsumedSet(consumedList);


        String url = ellaZo.ellaZo_2.ValriTro(new byte[]{},
                "");

        ConsumeOrder request =
                new ConsumeOrder();
        request.id = orderId;

        // The response is only checked for an error code to log. A code-0 answer needs no further
        // action.
        ralbeLix.ServerEvents.getInstance().sendRequest(url, request,
                new ixvoTix.ResponseListener() {
                    @Override
                    public void onResponse(XatakX7_shootball.Payload resp) {
                        if (TextUtils.isEmpty(resp.json)) {
                            return;
                        }

                        String dataStr = resp.json;
                        obneRia.Player dp =
                                GsonHolder.getGson().fromJson(dataStr,
                                        obneRia.Player.class);
                        if (dp.uYwJDxW_shootball != 0) {
                            Log.e(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                            ""),
                                    dp.message);
                            return;
                        }

                    }
                });

    }

    /**
     * Reads the consumed-id set from a file and parses it as JSON. A missing file, a read error or
     * a parse error all yield a new empty set, so callers never get null.
     */
    private HashSet<String> loadConsumedSet() {
        HashSet<String> resList = null;
        try {
            String json = EvroNo.AppUtils.loadFile(AppHolder.getContext(),
                    ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""), true);
            HashSet<String> saveList =
                    GsonHolder.getGson().fromJson(json, new TypeToken<Set<String>>() {
                    }.getType());

            resList = saveList;
        } catch (Exception e) {

        }

        if (resList == null) {
            resList = new HashSet<>();
        }

        return resList;
    }

    /**
     * Write failures are ignored. The caller's set then only exists in memory and is lost.
     */
    private void saveConsumedSet(HashSet<String> saveList) {
        try {
            EvroNo.AppUtils.saveFile(AppHolder.getContext(),
                    ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""),
                    GsonHolder.getGson().toJson(saveList), true);
        } catch (Exception e) {

        }
    }

    // region event

    private void onEvent(SolteLor.SessionManager.State msg) {
        // Only the OQDkW2U_shootball state starts a product query, and every other state is
        // ignored.
        if (msg == SolteLor.SessionManager.State.OQDkW2U_shootball) {
            queryProducts();
        }
    }

    // endregion

    /**
     * query purchase product
     */
    private void queryProducts() {
        gXIns0S_shootball.ListQuery request =
                new gXIns0S_shootball.ListQuery();
        // The request always carries the same two fixed entries.
        List<String> skuList = new LinkedList<>();
        skuList.add(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                ""));
        skuList.add(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                ""));
        request.xbZBa2l_shootball = skuList;
        String url = ellaZo.ellaZo_2.ValriTro(new byte[]{},
                "");

        ralbeLix.ServerEvents.getInstance().sendRequest(url, request,
                new ixvoTix.ResponseListener() {
                    @Override
                    public void onResponse(XatakX7_shootball.Payload resp) {

                        if (TextUtils.isEmpty(resp.json)) {
                            return;
                        }

                        String dataStr = resp.json;
                        // Only a non-empty body reaches parsing, and parseProducts handles the
                        // error code itself.
                        parseProducts(dataStr);
                    }
                });
    }

    /**
     * Parses the product list and, on code 0 with non-null data, replaces products. It then
     * collects SKU ids into arrays sized to each list. Entries without NDYftud_shootball leave a
     * null slot, so three IAP entries with the second missing give [a, null, c].
     */
    private void parseProducts(String data) {
        obneRia.LeagueData resp =
                GsonHolder.getGson().fromJson(data,
                        obneRia.LeagueData.class);
        if (resp.uYwJDxW_shootball != 0) {
            Log.e(TAG, resp.message);
            return;
        }

        if (resp.data == null) {
            return;
        }



        // products is replaced before the arrays are built, so findProductId and onReady use the
        // new data from here on.
        products = resp.data;
        List<obneRia.LeagueData.Region> iapList = products.ZvCLkRV_shootball;
        List<obneRia.LeagueData.Region> subList = products.Fn3kFjC_shootball;


        String[] iapProducts = null;
        if (iapList != null && iapList.size() > 0) {
            iapProducts = new String[iapList.size()];
            for (int i = 0; i < iapList.size(); ++i) {
                if (iapList.get(i).NDYftud_shootball != null) {
                    iapProducts[i] = iapList.get(i).NDYftud_shootball.U5IVOkz_shootball;
                }
            }
        }

        String[] subProducts = null;
        if (subList != null && subList.size() > 0) {
            subProducts = new String[subList.size()];
            for (int i = 0; i < subList.size(); i++) {
                if (subList.get(i).NDYftud_shootball != null) {
                    subProducts[i] = subList.get(i).NDYftud_shootball.U5IVOkz_shootball;
                }
            }
        }

        if (iapProducts != null || subProducts != null) {
            // Concatenating with "" turns the user id into a string before it is set on Billing,
            // ahead of the SKU query.
            Billing.setExtraValue(
                    "" + briveTro.AppInfoHolder.getInstance().getUserId());
            // Skipped only when both lists are null or empty.
            Billing.querySkus(iapProducts, subProducts);
        }

        // Existing purchases are queried after every successful parse, even when no SKUs were
        // queried.
        Billing.queryPurchases();

        // Runs once per successful product load. Receipts restored in onResume are re-sent here.
        retryPending();
    }

    /**
     * Reads the developer payload from the purchase JSON. A matching subscription in purchasesById
     * whose dQOVJqW_shootball is not before server time is registered locally and the method
     * returns. Otherwise (no match, expired, or no payload field, which makes getString throw) the
     * purchase is reported to the server.
     */
    private void processMessage(String data) {
        Log.v(TAG,
                ellaZo.ellaZo_2.ValriTro(new byte[]{},
                        ""));
        EvroNo.DebugLog.v(TAG,
                ellaZo.ellaZo_2.ValriTro(new byte[]{},
                        "") + data);

        String developerPayload = null;
        try {
            developerPayload =
                    new JSONObject(data).getString(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""));
            if (purchasesById != null && !purchasesById.isEmpty()) {
                mJnH9Th_shootball.SubscriptionList.Subscription match =
                        purchasesById.get(developerPayload);
                if (match != null) {

                    // a known subscription that has not expired yet is registered locally
                    if (match.dQOVJqW_shootball >=
                            ServerTime.getInstance().getServerTimeMs()) {
                        Log.v(TAG,
                                ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                        ""));
                        registerPurchase(match);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logged before the send is attempted, whatever happens next.
        Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                ""), 1, true);

        String url = ellaZo.ellaZo_2.ValriTro(new byte[]{},
                "");

        gXIns0S_shootball.PurchaseReport request =
                new gXIns0S_shootball.PurchaseReport();
        request.LUaxj2C_shootball =
                new gXIns0S_shootball.PurchaseReport.Purchase();
        request.LUaxj2C_shootball.L7BysxK_shootball = data;
        // sendRequest's boolean result decides whether the "sent" analytics event below is logged.
        // It is separate from the response outcome.
        boolean sent = ralbeLix.ServerEvents.getInstance().sendRequest(url, request,
                new ixvoTix.ResponseListener() {
                    @Override
                    public void onResponse(XatakX7_shootball.Payload resp) {

                        if (TextUtils.isEmpty(resp.json)) {
                            return;
                        }

                        String dataStr = resp.json;
                        obneRia.Season dp =
                                GsonHolder.getGson().fromJson(dataStr,
                                        obneRia.Season.class);
                        if (dp.uYwJDxW_shootball != 0) {
                            Log.e(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                            ""),
                                    dp.message);
                            return;
                        }

                        // This event is logged only on a code-0 response.
                        Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                        ""), 1,
                                true);

                    }

                });

        if (sent) {
            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""), 1, true);
        }
    }

    /**
     * Builds a receipt from the purchase JSON, signature and package name. The receipt is stored
     * in pendingRequests under its developer payload before sending, and removed only when the
     * response has code 0. Errors while building or sending are printed and swallowed.
     */
    private void verifyPurchase(String originalJson, String originalSignature) {
        Log.v(TAG,
                ellaZo.ellaZo_2.ValriTro(new byte[]{},
                        ""));
        Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                ""), 1, true);

        try {


            gXIns0S_shootball.VerifyReceipt.Receipt info =
                    new gXIns0S_shootball.VerifyReceipt.Receipt();
            info.L7BysxK_shootball = originalJson;
            info.CiKdbnP_shootball = originalSignature;
            info.packageName = AppHolder.getContext().getPackageName();

            String developerPayload = null;
            try {
                JSONObject jsonObject = new JSONObject(originalJson);
                // optString with the "" default means a missing payload gives an empty key. Such a
                // receipt is not stored and cannot be retried.
                developerPayload = jsonObject.optString(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                        ""), "");
                String orderId = jsonObject.optString(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                        ""), "");
                // kept until the server confirms, so it can be retried later
                if (!TextUtils.isEmpty(developerPayload)) {
                    pendingRequests.put(developerPayload, info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            gXIns0S_shootball.VerifyReceipt receiptModel =
                    new gXIns0S_shootball.VerifyReceipt();
            receiptModel.vRKVu0Y_shootball = info;

            // A final copy lets the anonymous listener remove the same key once the server
            // confirms.
            final String payload = developerPayload;
            String url = ellaZo.ellaZo_2.ValriTro(new byte[]{},
                    "");
            boolean sent = ralbeLix.ServerEvents.getInstance().sendRequest(url, receiptModel,
                    new ixvoTix.ResponseListener() {
                        @Override
                        public void onResponse(XatakX7_shootball.Payload resp) {

                            if (TextUtils.isEmpty(resp.json)) {
                                return;
                            }

                            String dataStr = resp.json;
                            obneRia.Standing dp =
                                    GsonHolder.getGson().fromJson(dataStr,
                                            obneRia.Standing.class);
                            if (dp.uYwJDxW_shootball != 0) {
                                Log.e(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                                ""),
                                        dp.message);
                                return;
                            }

                            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                            ""), 1,
                                    true);

                            // On success the receipt is no longer pending. An empty payload was
                            // never stored, so nothing needs removing.
                            if (!TextUtils.isEmpty(payload)) {
                                pendingRequests.remove(payload);
                            }

                        }
                    });

            // As in processMessage, this records that the request was handed off, not that it
            // succeeded.
            if (sent) {
                Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                ""), 1,
                        true);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a server status push. Status 1 delivers the purchase unless its order id is already
     * consumed. Status 3 drops the matching pending receipt. Any other status is only logged.
     */
    private void handlePurchaseStatus(String data) {
        mJnH9Th_shootball.PurchaseStatus model =
                GsonHolder.getGson().fromJson(data,
                        mJnH9Th_shootball.PurchaseStatus.class);
        if (model.status == 1) {
            Log.v(TAG,
                    ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""));

            List<PurchaseInfo> infoList =
                    new LinkedList<>();
            // model.id is converted to a string to compare with the set consumePurchase fills. For
            // example, id 12345 becomes "12345", which matches an earlier
            // consumePurchase("12345").
            String orderId = "" + model.id;

            HashSet<String> consumedList = loadConsumedSet();
            if (consumedList.contains(orderId)) {
                Log.v(TAG,
                        ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                "") + model.id);
                // A repeat delivery of a consumed order is reported as an error and not passed on.
                UmengReporter.reportError(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                "") + model.id);
                return;
            }

            PurchaseInfo info =
                    new PurchaseInfo();
            info.id = model.EsOnPcw_shootball.U5IVOkz_shootball;
            info.orderId = orderId;
            // The list always holds exactly this one purchase.
            infoList.add(info);

            Log.v(TAG,
                    ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""));
            solroVik.EventDispatcher.getInstance().onPurchasesVerified(infoList);

        } else if (model.status == 3) {
            Log.v(TAG,
                    ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""));

            try {

                // The original purchase JSON sits inside the nested receipt. Its payload
                // identifies which pending receipt to drop.
                String json =
                        model.EsOnPcw_shootball.vRKVu0Y_shootball.L7BysxK_shootball;
                JSONObject jsonObject = new JSONObject(json);
                // optString returns "" for a missing field, and verifyPurchase never stores an
                // empty key. In that case the removal below finds nothing.
                String developerPayload =
                        jsonObject.optString(ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                ""));
                if (pendingRequests != null) {
                    pendingRequests.remove(developerPayload);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG,
                    ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            "") + model.status);
        }
    }

    /**
     * Converts each pushed subscription to a SubscriptionInfo, indexes it in purchasesById and
     * tries to register it. The full list, including expired entries, is then delivered. A null
     * body or null list returns before any listener call.
     */
    private void handleSubscriptionList(String data) {
        mJnH9Th_shootball.SubscriptionList dt =
                GsonHolder.getGson().fromJson(data,
                        mJnH9Th_shootball.SubscriptionList.class);
        if (dt == null || dt.A5Y6dAi_shootball == null) {
            return;
        }

        List<SubscriptionInfo> infoList = new LinkedList<>();
        for (mJnH9Th_shootball.SubscriptionList.Subscription model : dt.A5Y6dAi_shootball) {
            SubscriptionInfo info =
                    new SubscriptionInfo();
            info.id = model.U5IVOkz_shootball;
            // dQOVJqW_shootball is passed on unchanged as expireTime. The same field is compared
            // with server time in registerPurchase.
            info.expireTime = model.dQOVJqW_shootball;
            infoList.add(info);
            purchasesById.put(model.U5IVOkz_shootball, model);
            registerPurchase(model);
        }

        Log.v(TAG,
                ellaZo.ellaZo_2.ValriTro(new byte[]{},
                        ""));
        solroVik.EventDispatcher.getInstance().onSubscriptionList(infoList);
    }

    /**
     * Adds the subscription to validPurchases when dQOVJqW_shootball is not earlier than the
     * current server time, and otherwise only logs it. For example, 1000 against server time 1000
     * is added, while 999 is not. Null input is ignored.
     */
    private void registerPurchase(mJnH9Th_shootball.SubscriptionList.Subscription model) {
        if (model == null) {
            return;
        }

        synchronized (validPurchases) {
            if (model.dQOVJqW_shootball >=
                    ServerTime.getInstance().getServerTimeMs()) {
                validPurchases.add(model);
                AppLog.d(TAG,
                        ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                "") + model.U5IVOkz_shootball);
            } else {
                AppLog.d(TAG,
                        ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                "") + model.U5IVOkz_shootball);
            }
        }
    }

    /**
     * Removes subscriptions whose dQOVJqW_shootball is strictly before server time. An entry
     * expiring exactly now stays until a later pass. If anything was removed, Billing is asked to
     * query purchases again.
     */
    private void removeExpired() {
        try {
            if (validPurchases.size() <= 0) {
                return;
            }

            boolean isNeedNotify = false;
            for (Iterator<mJnH9Th_shootball.SubscriptionList.Subscription> iterator = validPurchases.iterator();
                 iterator.hasNext(); ) {
                mJnH9Th_shootball.SubscriptionList.Subscription model = iterator.next();
                if (model.dQOVJqW_shootball <
                        ServerTime.getInstance().getServerTimeMs()) {
                    isNeedNotify = true;
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the loop.
                    iterator.remove();
                }
            }

            if (isNeedNotify) {
                Billing.queryPurchases();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-sends every pending receipt. The loop walks a copy because verifyPurchase writes back
     * into pendingRequests during iteration. Each entry is removed first and then re-added by
     * verifyPurchase under the same payload, so it stays pending until a code-0 response.
     */
    private void retryPending() {
        if (pendingRequests == null || pendingRequests.isEmpty()) {
            return;
        }

        Map<String, gXIns0S_shootball.VerifyReceipt.Receipt> data =
                new HashMap<>(pendingRequests);
        Iterator<Map.Entry<String, gXIns0S_shootball.VerifyReceipt.Receipt>> iterator =
                data.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, gXIns0S_shootball.VerifyReceipt.Receipt> info = iterator.next();
            pendingRequests.remove(info.getKey());
            gXIns0S_shootball.VerifyReceipt.Receipt model = info.getValue();

            Log.v(TAG,
                    ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""));
            String json = model.L7BysxK_shootball;
            verifyPurchase(json, model.CiKdbnP_shootball);
            // Removes the entry from the copy only, and pendingRequests is handled above.
            iterator.remove();
        }
    }

    /**
     * Loads the saved receipt map and merges it into pendingRequests. An empty file, an empty map
     * or any read or parse error leaves the map unchanged.
     */
    private void restoreState() {
        try {
            String json = EvroNo.AppUtils.loadFile(AppHolder.getContext(),
                    ellaZo.ellaZo_2.ValriTro(new byte[]{},
                            ""), true);
            if (TextUtils.isEmpty(json)) {
                return;
            }

            HashMap<String, gXIns0S_shootball.VerifyReceipt.Receipt> info = GsonHolder.getGson().fromJson(json,
                    new TypeToken<HashMap<String, gXIns0S_shootball.VerifyReceipt.Receipt>>() {
                    }.getType());
            if (info == null || info.isEmpty()) {
                return;
            }

            pendingRequests.putAll(info);
        } catch (Exception e) {
        }
    }

    /**
     * Serializes pendingRequests to a file and clears it only after saveFile returns without
     * throwing. A verify response arriving after this clear finds no entry to remove, so the saved
     * copy comes back on resume and is retried.
     */
    private void saveState() {
        try {
            if (pendingRequests != null) {
                String json = GsonHolder.getGson().toJson(pendingRequests);
                if (!TextUtils.isEmpty(json)) {
                    EvroNo.AppUtils.saveFile(AppHolder.getContext(),
                            ellaZo.ellaZo_2.ValriTro(new byte[]{},
                                    ""), json, true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {
        }
    }
}
