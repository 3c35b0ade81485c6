package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import e0.u.b.h;

import java.util.ArrayList;

/**
 * Page count is the size of the fragments list. The list starts empty, so the pager shows no pages
 * until the list is filled.
 */
public final class FragmentListAdapter extends FragmentStateAdapter {
     public ArrayList<Fragment> fragments;

     @Override
     public int c() {
        return this.fragments.size();
     }

    public FragmentListAdapter(b0.n.b.e fragmentActivity) {
        super(fragmentActivity);
        h.f(fragmentActivity, "fragmentActivity");
        this.fragments = new ArrayList();
    }
}
