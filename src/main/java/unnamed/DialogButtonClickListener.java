package unnamed;

import android.content.DialogInterface;

import com.priredex.agecalculator.callbacks.DialogTwoActionsCallback;

/**
 * Forwards a dialog button click to a DialogTwoActionsCallback and then dismisses the dialog; the
 * button argument is ignored. With a null callback only the dialog is dismissed, and a non-null
 * one must implement DialogTwoActionsCallback.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener
{
    /** 0 handles the positive button, 1 the negative button. */
    public final int actionId;
    public final Object callback;

    public DialogButtonClickListener(final int actionId, final Object callback) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 1: {
                final DialogTwoActionsCallback listener = (DialogTwoActionsCallback)this.callback;
                if (listener != null) {
                    listener.onNegativeButtonClick();
                }
                dialogInterface.dismiss();
                break;
            }
            case 0: {
                final DialogTwoActionsCallback listener = (DialogTwoActionsCallback)this.callback;
                if (listener != null) {
                    listener.onPositiveButtonClick();
                }
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
