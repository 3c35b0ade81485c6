/*
 * Tab configuration strategy that leaves every tab exactly as TabLayoutMediator creates it, with
 * no text or icon set. It has no state, so the single INSTANCE is shared.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class EmptyTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final EmptyTabConfigurator INSTANCE = new EmptyTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The null check is the only work done for each tab.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
