/*
 * Dialog fragment that only shows the no-network layout and adds no behavior of its own to
 * LayoutDialogFragment.
 */
package app.dialog.birthday;

import android.content.Context;

import com.priredex.agecalculator.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoNetworkDialog extends LayoutDialogFragment {
    @Override
    public void onDialogStart() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public NoNetworkDialog(Context context) {
        super(R.layout.no_network_dialog, false, true, 2);
        // The context is checked for null but not stored.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // The fragment manager re-creates the dialog through this one.
    public NoNetworkDialog() {
        super(R.layout.no_network_dialog, false, true, 2);
    }
}
