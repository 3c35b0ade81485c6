package app.dialog.birthday;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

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
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireContext());
        Window window = dialog.getWindow();
        if (window != null) {
            // The no-title feature has to be requested before setContentView below,
            // or the window throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(this.layoutId);
        dialog.setCancelable(false);
        Window styledWindow = dialog.getWindow();
        if (styledWindow != null) {
            // A transparent colour, so only the layout's own background is drawn.
            styledWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // On a 1080 x 2400 screen, a dialog that
            // is not full screen is 972 px wide. It either wraps its content or is 1920 px tall.
            boolean fullScreen = this.fullScreen;
            // Full screen, or 90% of the screen width with a wrapped height or 80% of the screen height.
            styledWindow.setLayout(fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : this.wrapHeight ? (int) (AppUtils.getScreenWidth() * 0.9d) : (int) (AppUtils.getScreenWidth() * 0.9d), fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : this.wrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.8d));
        }
        dialog.setCancelable(false);
        return dialog;
    }

    public void onDialogStart() {
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDialogStart();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "manager.beginTransaction()");
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public LayoutDialogFragment(int layoutId, boolean fullScreen, boolean wrapHeight) {
        this.layoutId = layoutId;
        this.fullScreen = fullScreen;
        this.wrapHeight = wrapHeight;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
