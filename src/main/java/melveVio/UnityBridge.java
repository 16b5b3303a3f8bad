/*
 * Passes log callbacks from the base class on to Unity through UnitySendMessage, but only once the
 * lifecycle tracker marks the engine ready.
 */
package melveVio;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import solroVik.LifecycleTracker;
import solroVik.BaseLogCallbacks;

public class UnityBridge extends BaseLogCallbacks {
    private final String gameObject = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    @Override
    protected boolean log(String route, String data) {
        // Before readiness the message is dropped rather than queued, and returning false tells
        // the caller it was not delivered.
        if (!LifecycleTracker.getInstance().engineReady) {
            Log.e(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            return false;
        }

        UnityPlayer.UnitySendMessage(gameObject, route, data);
        return true;
    }
}
