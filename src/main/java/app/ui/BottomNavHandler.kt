/*
 * Switches the visible NavHostFragment when a bottom navigation item is selected, keeping one
 * default tab at the base of the back stack. Selection state lives in Ref holders and a LiveData
 * owned by the caller, which this listener mutates so the caller sees the current tag, whether the
 * default tab is showing and the active NavController.
 */
package app.ui

import android.util.SparseArray
import android.view.MenuItem
import androidx.core.util.forEach
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priredex.agecalculator.R
import kotlin.jvm.internal.Ref

class BottomNavHandler(
        private val fragmentManager: FragmentManager,
        private val fragmentTags: SparseArray<String>,
        private val currentTag: Ref.ObjectRef<String>,
        private val defaultTag: String,
        private val defaultSelected: Ref.BooleanRef,
        private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Committing after state is saved throws IllegalStateException, so the selection is
        // refused and the item stays unselected.
        if(fragmentManager.isStateSaved) return false

        val selectedItemTag = fragmentTags.get(item.itemId)
        // Reselecting the current tab does nothing.
        if(currentTag.element == selectedItemTag) {
            return false
        }

        // to clear backstack and show default fragment
        fragmentManager.popBackStack(defaultTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        // The cast fails if no fragment carries this tag.
        val selectedFragment = fragmentManager.findFragmentByTag(selectedItemTag) as NavHostFragment

        // for non-default fragments
        if(defaultTag != selectedItemTag) {
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim,
                    R.anim.nav_default_pop_enter_anim,
                    R.anim.nav_default_pop_exit_anim)
            transaction.attach(selectedFragment)
            transaction.setPrimaryNavigationFragment(selectedFragment)

            fragmentTags.forEach { _, value ->
                    if(value != selectedItemTag) {
                        transaction.detach(fragmentManager.findFragmentByTag(defaultTag)!!)
                    }
            }
            // Recording under defaultTag lets the inclusive pop above, or Back, undo this switch
            // and return to the default fragment.
            transaction.addToBackStack(defaultTag)
            transaction.setReorderingAllowed(true)
            transaction.commit()
        }

        // These writes to the shared Refs are how the caller learns the new tab.
        currentTag.element = selectedItemTag
        defaultSelected.element = selectedItemTag == defaultTag
        // Uses setValue, so this listener must run on the main thread.
        selectedNavController.value = selectedFragment.navController
        return true
    }

}
