package app.ui

import android.util.SparseArray
import android.view.MenuItem
import androidx.core.util.forEach
import androidx.lifecycle.MutableLiveData
import b0.n.b.a_2
import b0.n.b.y_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priredex.agecalculator.R
import kotlin.jvm.internal.Ref

class BottomNavHandler(
        private val fragmentManager: b0.n.b.q,
        private val fragmentTags: SparseArray<String>,
        private val currentTag: Ref.ObjectRef<String>,
        private val defaultTag: String,
        private val defaultSelected: Ref.BooleanRef,
        private val titleLiveData: MutableLiveData<String>
) : BottomNavigationView.b {

    override fun a(item: MenuItem): Boolean {
        if(fragmentManager.S()) return false

        val selectedItemTag = fragmentTags.get(item.itemId)
        // Reselecting the current tab returns false and changes nothing.
        if(currentTag.element == selectedItemTag) {
            return false
        }

        // to clear backstack and show default fragment
        fragmentManager.Z(defaultTag, 1)

        // The cast throws if the lookup returns null or another type.
        val selectedFragment = fragmentManager.H(selectedItemTag) as b0.u.u.b

        // for non-default fragments
        if(defaultTag != selectedItemTag) {
            val ft = a_2(fragmentManager)
            ft.k(R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim,
                    R.anim.nav_default_pop_enter_anim,
                    R.anim.nav_default_pop_exit_anim)
            ft.c(y_2.a_2(7, selectedFragment))
            ft.x(selectedFragment)

            // Runs once for each tag other than the selected one. The `!!` throws if the
            // default-tag lookup returns null.
            fragmentTags.forEach { _, value ->
                    if(value != selectedItemTag) {
                        ft.o(fragmentManager.H(defaultTag)!!)
                    }
            }
            ft.e(defaultTag)
            ft.p = true
            ft.f()
        }

        // Reached only past the early returns, so a rejected selection leaves currentTag and
        // defaultSelected as they were.
        currentTag.element = selectedItemTag
        defaultSelected.element = selectedItemTag == defaultTag
        titleLiveData.value = selectedFragment.J0()
        return true
    }

}
