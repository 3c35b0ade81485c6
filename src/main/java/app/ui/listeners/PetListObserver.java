/*
 * On each new list of lived time units, reveals the pet result views: the image, name, counter,
 * lived heading and list. It then replaces the items in the fragment's resultAdapter. The reveal
 * runs on every emission, not only the first.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TimeUnitsLivedAdapter;
import com.priredex.agecalculator.ui.fragment.PetAgeFragment;

import java.util.List;

public final class PetListObserver<T> implements Observer<T> {
    public final PetAgeFragment fragment;

    @Override
    public void onChanged(Object value) {
        final List list = (List) value;
        // When there is no binding, the reveal is skipped, but the adapter is still updated below.
        if (fragment.binding != null) {
            ImageView imageView = fragment.binding.ivPet;
            // Each view is checked to be non-null. A missing one throws before the views after it
            // are revealed and before the adapter update.
            Intrinsics.checkNotNullExpressionValue(imageView, "ivPet");
            AppUtils.animateVisibility(imageView, View.VISIBLE, 100);

            TextView textView = fragment.binding.tvPetName;
            Intrinsics.checkNotNullExpressionValue(textView, "tvPetName");
            AppUtils.animateVisibility(textView, View.VISIBLE, 100);

            LinearLayout layout = fragment.binding.counterWrapper1;
            Intrinsics.checkNotNullExpressionValue(layout, "counterWrapper1");
            AppUtils.animateVisibility(layout, View.VISIBLE, 100);

            textView = fragment.binding.tvLived;
            Intrinsics.checkNotNullExpressionValue(textView, "tvLived");
            AppUtils.animateVisibility(textView, View.VISIBLE, 100);

            RecyclerView recyclerView = fragment.binding.rvLived;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLived");
            AppUtils.animateVisibility(recyclerView, View.VISIBLE, 100);
        }

        // resultAdapter is not null-checked, so it must exist before the first emission.
        final TimeUnitsLivedAdapter resultAdapter = fragment.resultAdapter;
        Intrinsics.checkNotNullExpressionValue(list,"list");
        // A null list throws here, after the views have already been revealed.
        resultAdapter.replaceItems(list);
    }

    public PetListObserver(PetAgeFragment fragment) {
        this.fragment = fragment;
    }
}
