/*
 * Turns a click on one of nine options into a call to the static
 * AddBirthdayTwoFragment.applySelection, passing the dialog and a reversed selection number.
 */
package unnamed;

import android.view.View;

import app.dialog.birthday.AddBirthdayTwoFragment;

/**
 * Forwards a click to AddBirthdayTwoFragment.applySelection with 9 minus index, so index 0
 * passes 9 and index 8 passes 1. The dialog must be an AddBirthdayTwoFragment, or the cast throws
 * ClassCastException on click.
 */
public final class IndexedClickListener implements View.OnClickListener {
    /**
     * Must be 0 to 8; any other value throws NullPointerException through throw null on click.
     */
    public final int index;
    /**
     * Passed as the first argument of applySelection after the cast.
     */
    public final Object dialog;
    
    @Override
    public final void onClick(View view) {
        // Each case returns right after its single call, so one click makes one applySelection
        // call; e.g. index 3 passes 6.
        switch (this.index) {
            default: {
                throw null;
            }
            case 0: {
                AddBirthdayTwoFragment.applySelection((AddBirthdayTwoFragment)this.dialog, 9);
                return;
            }
            case 1: {
                AddBirthdayTwoFragment.applySelection((AddBirthdayTwoFragment)this.dialog, 8);
                return;
            }
            case 2: {
                AddBirthdayTwoFragment.applySelection((AddBirthdayTwoFragment)this.dialog, 7);
                return;
            }
            case 3: {
                AddBirthdayTwoFragment.applySelection((AddBirthdayTwoFragment)this.dialog, 6);
                return;
            }
            case 4: {
                AddBirthdayTwoFragment.applySelection((AddBirthdayTwoFragment)this.dialog, 5);
                return;
            }
            case 5: {
                AddBirthdayTwoFragment.applySelection((AddBirthdayTwoFragment)this.dialog, 4);
                return;
            }
            case 6: {
                AddBirthdayTwoFragment.applySelection((AddBirthdayTwoFragment)this.dialog, 3);
                return;
            }
            case 7: {
                AddBirthdayTwoFragment.applySelection((AddBirthdayTwoFragment)this.dialog, 2);
                return;
            }
            case 8: {
                AddBirthdayTwoFragment.applySelection((AddBirthdayTwoFragment)this.dialog, 1);
                return;
            }
        }
    }
    
    /**
     * Neither argument is checked here; a bad index or type only fails at click time.
     */
    public IndexedClickListener(final int index, final Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }
}
