package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.priredex.agecalculator.callbacks.FragmentToActivityCallback;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import e0.u.b.Intrinsics;

/**
 * actionId 1 calls selectCalendarNavGraph on the fragment's listener, and actionId 0 handles the
 * drawer. Other values throw NullPointerException. this$0 must be a MainHomeFragment.
 */
public final class DrawerClickListener implements View.OnClickListener
{
    /** Selects which click action this listener performs. */
    public final int actionId;
    public final Object this$0;

    @Override
    public final void onClick(final View v) {
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 1: {
                final FragmentToActivityCallback listener = ((MainHomeFragment)this.this$0).listener;
                // A null listener ends the click with an exception rather than being skipped.
                if (listener != null) {
                    listener.selectCalendarNavGraph();
                }
                else {
                    Intrinsics.k("fragmentListenerToActivity");
                    throw null;
                }
                break;
            }
            case 0: {
                // Toggles the drawer on the start side (gravity START)
                final DrawerLayout drawerLayout = ((MainHomeFragment)this.this$0).drawerLayout;
                // A null drawerLayout likewise ends the click with an exception. The field is read
                // and checked again in each branch.
                if (drawerLayout == null) {
                    Intrinsics.k("drawerLayout");
                    throw null;
                }
                final View drawer = drawerLayout.d(8388611);
                // When no view is found for the gravity, the condition is false and the else
                // branch runs. That branch's own lookup then throws IllegalArgumentException if it
                // also finds nothing.
                if (drawer != null ? drawerLayout.l(drawer) : false) {
                    final DrawerLayout drawerLayout2 = ((MainHomeFragment)this.this$0).drawerLayout;
                    if (drawerLayout2 == null) {
                        Intrinsics.k("drawerLayout");
                        throw null;
                    }
                    final View drawer2 = drawerLayout2.d(8388611);
                    if (drawer2 == null) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("No drawer view found with gravity ");
                        sb.append(DrawerLayout.i(8388611));
                        throw new IllegalArgumentException(sb.toString());
                    }
                    drawerLayout2.b(drawer2, true);
                }
                else {
                    final DrawerLayout drawerLayout3 = ((MainHomeFragment)this.this$0).drawerLayout;
                    if (drawerLayout3 == null) {
                        Intrinsics.k("drawerLayout");
                        throw null;
                    }
                    final View drawer3 = drawerLayout3.d(8388611);
                    if (drawer3 == null) {
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append("No drawer view found with gravity ");
                        sb2.append(DrawerLayout.i(8388611));
                        throw new IllegalArgumentException(sb2.toString());
                    }
                    drawerLayout3.o(drawer3, true);
                }
                break;
            }
        }
    }
    
    public DrawerClickListener(final int actionId, final Object this$0) {
        this.actionId = actionId;
        this.this$0 = this$0;
    }
}
