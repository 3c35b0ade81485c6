package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TimeUnitsLivedAdapter;
import com.priredex.agecalculator.ui.fragment.PetAgeFragment;

import java.util.List;

/**
 * Reveals the result views and loads the new list.
 */
public final class PetListObserver<T> implements b0.q.t {
    public final PetAgeFragment fragment;

    @Override
    public void onChanged(Object t) {
        final List list = (List) t;
        // All five views get the same VISIBLE call with 100. Nothing is revealed when there is no
        // binding.
        if (fragment.binding != null) {
            ImageView imageView = fragment.binding.ivPet;
            e0.u.b.h.b(imageView, "ivPet");
            c.g.b.b.n(imageView, View.VISIBLE, 100);

            TextView textView = fragment.binding.tvPetName;
            e0.u.b.h.b(textView, "tvPetName");
            c.g.b.b.n(textView, View.VISIBLE, 100);

            LinearLayout layout = fragment.binding.counterWrapper1;
            e0.u.b.h.b(layout, "counterWrapper1");
            c.g.b.b.n(layout, View.VISIBLE, 100);

            textView = fragment.binding.tvLived;
            e0.u.b.h.b(textView, "tvLived");
            c.g.b.b.n(textView, View.VISIBLE, 100);

            RecyclerView recyclerView = fragment.binding.rvLived;
            e0.u.b.h.b(recyclerView, "rvLived");
            c.g.b.b.n(recyclerView, View.VISIBLE, 100);
        }

        // Runs even without a binding, so the adapter always holds the latest list.
        final TimeUnitsLivedAdapter resultAdapter = fragment.resultAdapter;
        List list1 = list;
        e0.u.b.h.b(list1,"list");
        resultAdapter.replaceItems(list1);
    }

    public PetListObserver(PetAgeFragment fragment) {
        this.fragment = fragment;
    }
}
