/*
 * Places a full-size view with the launcher mask background over a container, then later fades it
 * out and removes it. One shared instance holds the current overlay view, so show and dismiss must
 * run on that same instance. Each show replaces the stored reference, which leaves any earlier
 * overlay attached and out of dismiss's reach.
 */
package EvroNo;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.game.R;

public class LoadingOverlay {
    @SuppressLint("StaticFieldLeak")
    private static LoadingOverlay instance = new LoadingOverlay();
    /**
     * Set by show and read again when the fade ends; it is null until the first show.
     */
    private View overlayView;

    public static LoadingOverlay getInstance() {
        return instance;
    }

    public void show(final Activity activity, final ViewGroup container) {
        overlayView = createOverlayView(activity);

        // Check the type of the container and use the appropriate method to add the view
        if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);
            container.addView(overlayView, layoutParams);
        } else if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            container.addView(overlayView, layoutParams);
        } else {
            // Generic case: Add the view directly
            container.addView(overlayView);
        }
    }

    private View createOverlayView(Activity activity) {
        RelativeLayout layout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);
        layout.setBackgroundResource(R.mipmap.app_launcher_mask);
        return layout;
    }

    public void dismiss() {
        // Nothing happens unless an overlay exists and is still attached; a 500 ms fade to full
        // transparency runs first, and removal happens only in onAnimationEnd.
        if (overlayView != null && overlayView.getParent() != null) {
            overlayView.animate().alpha(0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {}

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Checked again because the overlay may have been detached while the fade was
                    // running.
                    if (overlayView != null && overlayView.getParent() != null) {
                        ((ViewGroup) overlayView.getParent()).removeView(overlayView);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {}

                @Override
                public void onAnimationRepeat(Animator animator) {}
            }).start();
        }
    }
}
