// Stand-in for the GreedyGame ad SDK (the real SDK is not available to this build): same package,
// class and member names, with only the members the app calls.
package com.greedygame.core.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.greedygame.core.adview.interfaces.AdLoadCallback;

/**
 * A banner/native ad view that stays empty until loadAd loads an ad into it, then shows a plain
 * "Ad" placeholder. Loading always succeeds; the load and the callback's onAdLoaded are posted to
 * the main Looper.
 */
public class GGAdview extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String unitId;

    public GGAdview(Context context) {
        super(context);
    }

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void addPlaceholder() {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return this.unitId;
    }

    public void loadAd(final AdLoadCallback callback) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (getChildCount() == 0) {
                    addPlaceholder();
                }
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }
        });
    }
}
