package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.priredex.agecalculator.callbacks.FragmentToActivityCallback;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import kotlin.jvm.internal.Intrinsics;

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
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentListenerToActivity");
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
                    Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                    throw null;
                }
                // When no view is found for the gravity, the condition is false and the else
                // branch runs. That branch's own lookup then throws IllegalArgumentException if it
                // also finds nothing.
                if (drawerLayout.isDrawerOpen(8388611)) {
                    final DrawerLayout drawerLayout2 = ((MainHomeFragment)this.this$0).drawerLayout;
                    if (drawerLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                        throw null;
                    }
                    drawerLayout2.closeDrawer(8388611, true);
                }
                else {
                    final DrawerLayout drawerLayout3 = ((MainHomeFragment)this.this$0).drawerLayout;
                    if (drawerLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                        throw null;
                    }
                    drawerLayout3.openDrawer(8388611, true);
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
