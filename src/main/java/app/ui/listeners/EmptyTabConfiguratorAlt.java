package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;

/**
 * Leaves every tab as it is; position is ignored.
 */
public final class EmptyTabConfiguratorAlt implements c.f.b.e.c0.e.b {
    public static final EmptyTabConfiguratorAlt INSTANCE = new EmptyTabConfiguratorAlt();

    @Override
    public final void a(TabLayout.g tab, int position) {
        e0.u.b.h.f(tab, "tab");
    }
}
