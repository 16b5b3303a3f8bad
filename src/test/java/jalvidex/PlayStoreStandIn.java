/*
 * Registers a package for the Play Store with Robolectric's package manager, gives it the referrer
 * service component with an intent filter for the bind action, and tells the shadow application to
 * return the binder of a new GetInstallReferrerService when that intent is bound. Everything is
 * static and must run before the application's start-up code looks for the store.
 */
package jalvidex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.google.android.finsky.externalreferrer.GetInstallReferrerService;

import org.robolectric.shadows.ShadowPackageManager;

/**
 * Puts the Play Store on Robolectric's device, holding the install referrer service stand-in, so that the
 * install referrer client finds and binds it. Call before HBApplication.onCreate (a test Application's onCreate).
 */
public final class PlayStoreStandIn {
    private static final String STORE = "com.android.vending";
    private static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";

    public static void install(Application app) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.setLongVersionCode(80837300);
        pm.installPackage(store);
        ComponentName service = new ComponentName(STORE, GetInstallReferrerService.class.getName());
        // The service is registered first so the intent filter has a component to attach to.
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter(ACTION));
        // The bind result is keyed on this intent, with action and component both set, so only a
        // bind call using the same action and component receives this binder.
        Intent intent = new Intent(ACTION).setComponent(service);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, service,
                new GetInstallReferrerService().onBind(intent));
    }

    private PlayStoreStandIn() {
    }
}
