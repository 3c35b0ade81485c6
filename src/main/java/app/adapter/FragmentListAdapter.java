/*
 * Serves ViewPager2 pages from a public list of fragments that starts empty. The page count is the
 * list size, and each position returns the fragment stored at that index. Callers must fill
 * fragments before the pager asks for pages.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentStateAdapter {
     public ArrayList<Fragment> fragments;

     @Override
     public int getItemCount() {
        return this.fragments.size();
     }

     @Override
     public Fragment createFragment(int position) {
        return this.fragments.get(position);
     }

    public FragmentListAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkParameterIsNotNull(fragmentActivity, "fragmentActivity");
        this.fragments = new ArrayList();
    }
}
