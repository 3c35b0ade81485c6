package unnamed;

import android.view.View;

import app.dialog.birthday.AddBirthdayDialogFragment2;

/**
 * Forwards a click to AddBirthdayDialogFragment2.applySelection with 9 minus index, so index 0
 * passes 9 and index 8 passes 1. The dialog must be an AddBirthdayDialogFragment2, or the cast throws
 * ClassCastException on click.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object dialog;
    
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default: {
                // Any index outside 0 to 8 throws NullPointerException here, on click rather than
                // at construction.
                throw null;
            }
            case 0: {
                AddBirthdayDialogFragment2.applySelection((AddBirthdayDialogFragment2)this.dialog, 9);
                return;
            }
            case 1: {
                AddBirthdayDialogFragment2.applySelection((AddBirthdayDialogFragment2)this.dialog, 8);
                return;
            }
            case 2: {
                AddBirthdayDialogFragment2.applySelection((AddBirthdayDialogFragment2)this.dialog, 7);
                return;
            }
            case 3: {
                AddBirthdayDialogFragment2.applySelection((AddBirthdayDialogFragment2)this.dialog, 6);
                return;
            }
            case 4: {
                AddBirthdayDialogFragment2.applySelection((AddBirthdayDialogFragment2)this.dialog, 5);
                return;
            }
            case 5: {
                AddBirthdayDialogFragment2.applySelection((AddBirthdayDialogFragment2)this.dialog, 4);
                return;
            }
            case 6: {
                AddBirthdayDialogFragment2.applySelection((AddBirthdayDialogFragment2)this.dialog, 3);
                return;
            }
            case 7: {
                AddBirthdayDialogFragment2.applySelection((AddBirthdayDialogFragment2)this.dialog, 2);
                return;
            }
            case 8: {
                AddBirthdayDialogFragment2.applySelection((AddBirthdayDialogFragment2)this.dialog, 1);
                return;
            }
        }
    }
    
    public IndexedClickListener(final int index, final Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }
}
