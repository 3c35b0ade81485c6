/*
 * Runs one of two click actions for a MainHomeFragment. One asks the fragment's activity callback
 * to select the calendar nav graph; the other opens or closes the fragment's DrawerLayout on the
 * start side, with animation.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.priredex.agecalculator.callbacks.FragmentToActivityCallback;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * actionId 1 calls selectCalendarNavGraph on the fragment's listener, and actionId 0 handles the
 * drawer. Other values throw NullPointerException. The fragment must be a MainHomeFragment.
 */
public final class DrawerClickListener implements View.OnClickListener
{
    /** Selects which click action this listener performs. */
    public final int actionId;
    /**
     * Cast to MainHomeFragment at each use, so a wrong type throws ClassCastException on click.
     */
    public final Object fragment;

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            default: {
                throw null;
            }
            case 1: {
                final FragmentToActivityCallback listener = ((MainHomeFragment)this.fragment).listener;
                // A null listener throws UninitializedPropertyAccessException naming
                // fragmentListenerToActivity instead of calling anything.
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
                // Toggles the drawer on the start side
                final DrawerLayout drawerLayout = ((MainHomeFragment)this.fragment).drawerLayout;
                if (drawerLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                    throw null;
                }
                // Gravity.START follows layout direction: the left edge in left-to-right layouts,
                // the right edge in right-to-left ones. The open state is read first so a click
                // flips whatever state the drawer is in.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    final DrawerLayout drawerToClose = ((MainHomeFragment)this.fragment).drawerLayout;
                    if (drawerToClose == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                        throw null;
                    }
                    drawerToClose.closeDrawer(Gravity.START, true);
                }
                else {
                    // drawerLayout is re-read and null-checked before each call rather than reused
                    // from the check above.
                    final DrawerLayout drawerToOpen = ((MainHomeFragment)this.fragment).drawerLayout;
                    if (drawerToOpen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                        throw null;
                    }
                    drawerToOpen.openDrawer(Gravity.START, true);
                }
                break;
            }
        }
    }
    
    /**
     * Neither argument is checked here; a bad actionId or fragment type only fails on click.
     */
    public DrawerClickListener(final int actionId, final Object fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
