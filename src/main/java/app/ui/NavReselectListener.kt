/*
 * Looks up the reselected item's fragment by the tag mapped from its menu id, then pops that
 * host's controller back to its graph's start destination.
 */
package app.ui

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Reselecting a tab pops its back stack to the start destination of its graph.
 */
class NavReselectListener(
        private val graphIdToTagMap: SparseArray<String>,
        private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        val navController = selectedFragment.navController
        // Passing false keeps the start destination itself on the stack, so only the entries above
        // it are removed.
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
