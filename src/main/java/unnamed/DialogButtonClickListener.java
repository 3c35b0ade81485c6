package unnamed;

import android.content.DialogInterface;

import com.priredex.agecalculator.callbacks.DialogTwoActionsCallback;

/**
 * Forwards a dialog button click to a DialogTwoActionsCallback and then dismisses the dialog; the
 * button argument is ignored. A null this$0 skips the callback but still dismisses, and a non-null
 * one must implement DialogTwoActionsCallback.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener
{
    /** 0 handles the positive button, 1 the negative button. */
    public final int actionId;
    public final Object this$0;

    public DialogButtonClickListener(final int actionId, final Object this$0) {
        this.actionId = actionId;
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 1: {
                final DialogTwoActionsCallback listener = (DialogTwoActionsCallback)this.this$0;
                if (listener != null) {
                    listener.onNegativeButtonClick();
                }
                dialogInterface.dismiss();
                break;
            }
            case 0: {
                final DialogTwoActionsCallback listener2 = (DialogTwoActionsCallback)this.this$0;
                if (listener2 != null) {
                    listener2.onPositiveButtonClick();
                }
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
