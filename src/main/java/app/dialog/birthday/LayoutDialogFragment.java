package app.dialog.birthday;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import b0.n.b.BackStackRecord;
import b0.n.b.DialogFragment;
import b0.n.b.FragmentManager;
import c.g.b.AppUtils;
import e0.u.b.Intrinsics;

/**
 * Shows one layout resource in a window with no title and a transparent background. The dialog
 * cannot be cancelled.
 */
public class LayoutDialogFragment extends DialogFragment {
    public final boolean fullScreen;

    public final int layoutId;
    public final boolean wrapHeight;

    // Arguments whose bit is set in the mask fall back to false.
    public LayoutDialogFragment(int layoutId, boolean fullScreen, boolean wrapHeight, int mask) {
        // For example, mask 6 forces both flags to false whatever was passed, and mask 0 keeps
        // both arguments.
        fullScreen = (mask & 2) != 0 ? false : fullScreen;
        wrapHeight = (mask & 4) != 0 ? false : wrapHeight;
        this.layoutId = layoutId;
        this.fullScreen = fullScreen;
        this.wrapHeight = wrapHeight;
    }

    @Override
    public void O(Bundle bundle) {
        super.O(bundle);
    }

    @Override
    public Dialog J0(Bundle bundle) {
        Dialog dialog = new Dialog(v0());
        Window window = dialog.getWindow();
        if (window != null) {
            // Feature 1 is FEATURE_NO_TITLE. It has to be requested before setContentView below,
            // or the window throws.
            window.requestFeature(1);
        }
        dialog.setContentView(this.layoutId);
        dialog.setCancelable(false);
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // Colour 0 is fully transparent, so only the layout's own background is drawn.
            window2.setBackgroundDrawable(new ColorDrawable(0));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. On a 1080 x 2400 screen, a dialog that
            // is not full screen is 972 px wide. It either wraps its content or is 1920 px tall.
            boolean fullScreen = this.fullScreen;
            // Full screen, or 90% of the screen width with a wrapped height or 80% of the screen height.
            window2.setLayout(fullScreen ? -1 : this.wrapHeight ? (int) (AppUtils.getScreenWidth() * 0.9d) : (int) (AppUtils.getScreenWidth() * 0.9d), fullScreen ? -1 : this.wrapHeight ? -2 : (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.8d));
        }
        dialog.setCancelable(false);
        return dialog;
    }

    public void onDialogStart() {
        throw null;
    }

    @Override
    public void a0() {
        super.a0();
        onDialogStart();
    }

    @Override
    public void L0(FragmentManager manager, String tag) {
        Intrinsics.f(manager, "manager");
        BackStackRecord transaction = new BackStackRecord(manager);
        Intrinsics.b(transaction, "manager.beginTransaction()");
        transaction.i(0, this, tag, 1);
        transaction.m();
    }

    public LayoutDialogFragment(int layoutId, boolean fullScreen, boolean wrapHeight) {
        this.layoutId = layoutId;
        this.fullScreen = fullScreen;
        this.wrapHeight = wrapHeight;
    }

    @Override
    public void Z() {
        this.H = true;
    }
}
