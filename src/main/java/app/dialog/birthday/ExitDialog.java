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

/**
 * Exit confirmation card with two buttons and an optional banner ad. Clicks are reported to the
 * host only when the host implements ExitCallback.
 */
public final class ExitDialog extends LayoutDialogFragment implements View.OnClickListener {
    public AdCardBinding binding;
    public ExitCallback exitCallback;
    public final String tag = "ExitDialog";

    public ExitDialog() {
        super(R.layout.exit_dialog, false, true);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A host that is not an ExitCallback leaves the callback null. The buttons still dismiss
        // the dialog but notify no one.
        if (context instanceof ExitCallback) {
            this.exitCallback = (ExitCallback) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        // binding is set only by onCreateView, so it must have run before this. Otherwise this
        // throws the uninitialized-property exception.
        AdCardBinding adCardBinding = this.binding;
        if (adCardBinding != null) {
            adCardBinding.positiveButton.setOnClickListener(this);
            adCardBinding.negativeButton.setOnClickListener(this);
            RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.instance;
            // The ad view is set up only when remote config enables it. The same banner id goes to
            // the view and to the failure listener, so logged failures match the loaded unit.
            if (remoteConfigHelper.isAppExitNativeVisible()) {
                AdCardBinding adCardBinding2 = this.binding;
                if (adCardBinding2 != null) {
                    GGAdview gGAdview = adCardBinding2.adView;
                    Intrinsics.checkNotNullExpressionValue(gGAdview, "binding.ggAdViewBanner");
                    String bannerId = remoteConfigHelper.getBannerId();
                    gGAdview.setUnitId(bannerId);
                    gGAdview.loadAd(new AdLoadFailureListener(this, bannerId));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.exit_dialog, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first required
        // view missing from the layout.
        int i = R.id.button_cancel;
        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.button_cancel);
        if (materialButton != null) {
            i = R.id.button_confirm;
            MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(R.id.button_confirm);
            if (materialButton2 != null) {
                i = R.id.gg_ad_view_banner;
                GGAdview gGAdview = (GGAdview) inflate.findViewById(R.id.gg_ad_view_banner);
                if (gGAdview != null) {
                    i = R.id.text_view_message;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.text_view_message);
                    if (appCompatTextView != null) {
                        AdCardBinding adCardBinding = new AdCardBinding((CardView) inflate, materialButton, materialButton2, gGAdview, appCompatTextView);
                        Intrinsics.checkNotNullExpressionValue(adCardBinding, "ExitDialogBinding.inflat…inflater,container,false)");
                        this.binding = adCardBinding;
                        return adCardBinding.card;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The callback is dropped here so a host that is going away is no longer called from clicks.
     */
    @Override
    public void onDetach() {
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
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.button_cancel) {
            ExitCallback callback = this.exitCallback;
            if (callback != null) {
                callback.onExitCancelled();
            }
        } else if (num != null && num.intValue() == R.id.button_confirm) {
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
