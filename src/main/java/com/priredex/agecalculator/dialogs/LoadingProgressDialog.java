/*
 * Shows a full-screen, non-cancelable loading dialog and dismisses it automatically when a
 * lifecycle owner is destroyed. showDialog inflates the loader layout, registers this object as an
 * observer of the owner's lifecycle, creates the dialog on first use and then shows it. When that
 * owner reaches ON_DESTROY, dismissDialog runs. A single LoadingDialog is kept and reused across
 * calls, and its content view is set only when it is first created.
 */
package com.priredex.agecalculator.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.priredex.agecalculator.R;

public final class LoadingProgressDialog implements LifecycleObserver {
    /**
     * Stays null until the first successful showDialog call, and afterwards keeps the same dialog
     * for reuse.
     */
    public LoadingDialog dialog;

    /**
     * Runs on ON_DESTROY of any owner registered in showDialog. It does nothing if no dialog was
     * ever created, and it leaves the field set, so a later showDialog shows the same dialog
     * again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void dismissDialog() {
        if (this.dialog != null) {
            LoadingDialog loadingDialog = this.dialog;
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns the shared dialog, or null if an exception occurred before the dialog was first
     * assigned. Any exception is caught and printed instead of thrown, including a
     * ClassCastException when context is not an Activity.
     */
    public final Dialog showDialog(Context context, boolean showProgress, LifecycleOwner lifecycleOwner) {
        try {
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            View loaderView = layoutInflater.inflate(R.layout.progress_loader, (ViewGroup) null);
            ProgressBar progressBar = (ProgressBar) loaderView.findViewById(R.id.progress_bar_loader);
            // GONE, rather than INVISIBLE, means the bar takes up no layout space when
            // showProgress is false.
            progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
            // Dismiss the dialog when the owner is destroyed
            lifecycleOwner.getLifecycle().addObserver(this);
            if (this.dialog == null) {
                this.dialog = new LoadingDialog(context);
                this.dialog.setContentView(loaderView);
                this.dialog.setCancelable(false);
            }
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.dialog;
    }

    /**
     * A Dialog styled with ProgressDialogTheme; its root view gets the progress background colour,
     * and its decor view consumes system window insets.
     */
    public static final class LoadingDialog extends Dialog {

        public static final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
            /**
             * The listener holds no state, so one shared instance serves every dialog.
             */
            public static final WindowInsetsListener INSTANCE = new WindowInsetsListener();

            @Override // android.view.View.OnApplyWindowInsetsListener
            public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                // Returns the insets with the system window part marked as consumed, so child
                // views do not add padding for the status or navigation bars.
                return windowInsets.consumeSystemWindowInsets();
            }
        }

        public LoadingDialog(Context context) {
            super(context, R.style.ProgressDialogTheme);
            Window window = getWindow();
            if (window != null) {
                View windowDecorView = window.getDecorView();
                if (windowDecorView != null) {
                    View rootView = windowDecorView.getRootView();
                    if (rootView != null) {
                        rootView.setBackgroundResource(R.color.colorProgressDialogBackground);
                    }
                }
            }
            Window insetsWindow = getWindow();
            if (insetsWindow != null) {
                View decorView = insetsWindow.getDecorView();
                if (decorView != null) {
                    decorView.setOnApplyWindowInsetsListener(WindowInsetsListener.INSTANCE);
                }
            }
        }
    }
}
