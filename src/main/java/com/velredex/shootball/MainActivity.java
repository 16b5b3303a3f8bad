/*
 * The launcher Activity builds its own layout and forwards every lifecycle callback to the shared
 * LifecycleTracker. onCreate creates a FrameLayout root with a container at the bottom for the
 * banner. It then passes the Activity, a new UnityBridge and that container to tracker.init, and
 * only after that sends onActivityCreated, so the tracker already has them when lifecycle calls
 * arrive.
 */
package com.velredex.shootball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import melveVio.UnityBridge;
import solroVik.LifecycleTracker;

/** The launcher Activity: binds the engine bridge and hands each lifecycle step to LifecycleTracker. */
public class MainActivity extends Activity {
    /**
     * A process-wide singleton, so every instance of this Activity talks to the same tracker.
     */
    private final LifecycleTracker tracker = LifecycleTracker.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout bannerContainer = new FrameLayout(this);
        // WRAP_CONTENT height with Gravity.BOTTOM makes the banner container as tall as its
        // content and pins it to the bottom edge.
        root.addView(bannerContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        tracker.init(this, new UnityBridge(), bannerContainer);
        tracker.onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        // In every callback super runs before the tracker call, so the tracker always sees the
        // Activity already in its new state.
        super.onStart();
        tracker.onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        tracker.onActivityPaused(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        tracker.onActivityStopped(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tracker.onActivityDestroyed(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of Activities started for a result reach the tracker with their codes and Intent
        // unchanged.
        tracker.onActivityResult(this, requestCode, resultCode, data);
    }
}
