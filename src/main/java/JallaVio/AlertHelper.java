/*
 * Shows one alert dialog over the activity that LifecycleTracker currently reports, with a
 * positive button that opens a store page or a link and a neutral button. A singleton keeps the
 * last created dialogs and a dismissed flag. As a result, only one alert is visible at a time, and
 * once the user cancels a closable alert, later calls show nothing. When isCannotClose is true,
 * the neutral button or a cancel ends the process instead of leaving the app usable. Nothing is
 * shown until engineReady is set and a live activity is available.
 */
package JallaVio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.appsflyer.AppHolder;

import solroVik.LifecycleTracker;

public class AlertHelper {

    private static final AlertHelper INSTANCE = new AlertHelper();

    public static AlertHelper getInstance() {
        return INSTANCE;
    }

    private AlertHelper() {

    }

    /**
     * Both dialog fields keep the last created dialog so a second showAlert call while it is still
     * visible returns early.
     */
    private Dialog dialog = null;
    private AppCompatDialog compatDialog = null;
    /**
     * Set only by cancelling a closable alert; nothing in this class resets it, so from then on
     * showAlert returns at its second guard.
     */
    private boolean dismissed = false;

    /**
     * Picks the target by priority: a non-empty marketUrl opens the store page with the user id;
     * otherwise a non-empty notifyUrl is launched as an intent on the parsed URI; with both empty,
     * the store page for this app's own package name is opened.
     */
    private void openTarget(Activity activity, String marketUrl, String notifyUrl) {
        try {
            if (!TextUtils.isEmpty(marketUrl)) {
                EvroNo.AppUtils.openStorePage(activity, marketUrl, SdkFacade.getInstance().getUserId());
            } else if (!TextUtils.isEmpty(notifyUrl)) {
                Intent intent = new Intent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), Uri.parse(notifyUrl));
                activity.startActivity(intent);
            } else {
                // fall back to the app's own package name
                String packageName = EvroNo.AppInfo.getPackageName(AppHolder.getContext());
                EvroNo.AppUtils.openStorePage(activity, packageName, SdkFacade.getInstance().getUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAlert(String notifyMessage, final boolean isCannotClose, final String marketUrl, final String notifyUrl) {
        if (!LifecycleTracker.getInstance().engineReady) {
            return;
        }
        if (dismissed) {
            return;
        }
        // An empty or null message is replaced with a fixed fallback text so the dialog never
        // shows a blank body.
        if (TextUtils.isEmpty(notifyMessage)) {
            notifyMessage = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        }
        final Activity activity = LifecycleTracker.getInstance().getActivity();
        // Showing a dialog on a destroyed activity fails, so the call is dropped rather than
        // queued.
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        if (activity instanceof Activity) {
            // An alert from an earlier call that is still on screen wins; the new message, flags
            // and URLs are discarded.
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            if (compatDialog != null && compatDialog.isShowing()) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(notifyMessage);

            builder.setPositiveButton(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    openTarget(activity, marketUrl, notifyUrl);
                }
            });

            builder.setNeutralButton(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // With a closable alert, this button does nothing beyond the builder's default
                    // dismiss, and dismissed stays false, so a later call may show the alert
                    // again.
                    if (isCannotClose) {
                        System.exit(0);
                    }
                }
            });

            // Cancelling, for example by Back or a tap outside, is the only path that sets
            // dismissed; a non-closable alert exits instead.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (isCannotClose) {
                        System.exit(0);
                    } else {
                        dismissed = true;
                    }
                }
            });

            // The dialog is stored before show so the isShowing check sees it on the next call.
            dialog = builder.create();
            dialog.show();
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setMessage(notifyMessage);

            builder.setPositiveButton(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    openTarget(activity, marketUrl, notifyUrl);
                }
            });

            builder.setNeutralButton(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (isCannotClose) {
                        System.exit(0);
                    }
                }
            });

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (isCannotClose) {
                        System.exit(0);
                    } else {
                        dismissed = true;
                    }
                }
            });

            compatDialog = builder.create();
            compatDialog.show();
        }
    }
}
