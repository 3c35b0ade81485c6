/*
 * Shows a cancellable exit prompt with cancel and confirm buttons and an optional ad, and passes
 * the choice on to the host activity. onAttach takes the ExitCallback from the context when the
 * context implements it. onCreateView builds the binding, and onActivityCreated then reads that
 * binding to wire the buttons and, when remote config allows, load the ad. onClick notifies the
 * callback, if there is one, and dismisses.
 */
package app.dialog.birthday;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.core.RemoteConfigHelper;

import app.ui.binding.AdCardBinding;

import com.google.android.material.button.MaterialButton;
import com.greedygame.core.adview.GGAdview;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.callbacks.ExitCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialog extends LayoutDialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; onActivityCreated runs later and throws if it is still null.
     */
    public AdCardBinding binding;
    /**
     * Stays null when the host does not implement ExitCallback, and is cleared in onDetach; each
     * click checks it before notifying.
     */
    public ExitCallback exitCallback;
    /**
     * Also read by AdLoadFailureListener as its log tag.
     */
    public final String tag = "ExitDialog";

    public ExitDialog() {
        super(R.layout.exit_dialog, false, true);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A context that is not an ExitCallback leaves the callback null, so the buttons then only
        // dismiss the dialog.
        if (context instanceof ExitCallback) {
            this.exitCallback = (ExitCallback) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Set on the fragment and also on its dialog when one already exists, so the back key can
        // close it.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        AdCardBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.positiveButton.setOnClickListener(this);
            currentBinding.negativeButton.setOnClickListener(this);
            RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.instance;
            // With the flag off, the buttons still work but no ad is requested.
            if (remoteConfigHelper.isAppExitNativeVisible()) {
                AdCardBinding adBinding = this.binding;
                if (adBinding != null) {
                    GGAdview adView = adBinding.adView;
                    Intrinsics.checkNotNullExpressionValue(adView, "binding.ggAdViewBanner");
                    String bannerId = remoteConfigHelper.getBannerId();
                    // The id is read once and used both for the view and for the failure listener,
                    // so a failure is reported against the unit that was actually requested.
                    adView.setUnitId(bannerId);
                    adView.loadAd(new AdLoadFailureListener(this, bannerId));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            return;
        }
        // Reached only if onCreateView did not set the binding.
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the binding's card is returned as the
        // fragment's root view.
        View view = inflater.inflate(R.layout.exit_dialog, container, false);
        // missingId always holds the id being looked up, so the exception below names the first required
        // view missing from the layout.
        int missingId = R.id.button_cancel;
        MaterialButton cancelButton = (MaterialButton) view.findViewById(R.id.button_cancel);
        if (cancelButton != null) {
            missingId = R.id.button_confirm;
            MaterialButton confirmButton = (MaterialButton) view.findViewById(R.id.button_confirm);
            if (confirmButton != null) {
                missingId = R.id.gg_ad_view_banner;
                GGAdview adView = (GGAdview) view.findViewById(R.id.gg_ad_view_banner);
                if (adView != null) {
                    missingId = R.id.text_view_message;
                    AppCompatTextView messageView = (AppCompatTextView) view.findViewById(R.id.text_view_message);
                    if (messageView != null) {
                        // The binding is built only when all four views are found, and the root is
                        // cast to CardView.
                        AdCardBinding inflatedBinding = new AdCardBinding((CardView) view, cancelButton, confirmButton, adView, messageView);
                        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "ExitDialogBinding.inflat…inflater,container,false)");
                        this.binding = inflatedBinding;
                        return inflatedBinding.card;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetach() {
        // Dropping the reference keeps a later click from calling into an activity the fragment no
        // longer belongs to.
        this.exitCallback = null;
        super.onDetach();
    }

    @Override
    public void onDialogStart() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A null view or any other id returns early without dismissing. Cancel and confirm both notify
     * the callback first, then reach dismissAllowingStateLoss().
     */
    @Override
    public void onClick(View view) {
        Integer clickedId;
        if (view != null) {
            clickedId = Integer.valueOf(view.getId());
        } else {
            clickedId = null;
        }
        if (clickedId != null && clickedId.intValue() == R.id.button_cancel) {
            ExitCallback callback = this.exitCallback;
            if (callback != null) {
                callback.onExitCancelled();
            }
        } else if (clickedId != null && clickedId.intValue() == R.id.button_confirm) {
            ExitCallback callback = this.exitCallback;
            if (callback != null) {
                callback.onExitConfirmed();
            }
        } else {
            return;
        }
        dismissAllowingStateLoss();
    }
}
