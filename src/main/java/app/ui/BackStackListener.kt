package app.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * When the first tab's entry leaves the back stack while another tab is shown, selects the first
 * tab again; then resets the selected graph if its current destination is gone.
 */
class BackStackListener(
        private val bottomNavigationView: BottomNavigationView,
        private val isOnFirstFragment: Ref.BooleanRef,
        private val fragmentManager: FragmentManager,
        private val firstFragmentTag: String?,
        private val firstFragmentGraphId: Ref.IntRef,
        private val selectedNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!isOnFirstFragment.element && !isOnBackStack(firstFragmentTag)) {
            bottomNavigationView.selectedItemId = firstFragmentGraphId.element
        }

        // Reset the graph if the current destination is not valid (happens when the back stack
        // is popped after using the back button).
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }

    private fun isOnBackStack(backStackName: String?): Boolean {
        val backStackCount = fragmentManager.backStackEntryCount
        for (index in 0 until backStackCount) {
            if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
                return true
            }
        }
        return false
    }
}
