/*
 * Shows a list of TimeUnitsLived rows as cards, each with a count and a unit name, in one of two
 * layouts chosen once per adapter by fullWidth. getItemViewType gives every row the same type.
 * onCreateViewHolder inflates the matching layout and wraps its two TextViews in a binding.
 * onBindViewHolder writes the item's unit name and formatted value into that binding. The DiffUtil
 * callback keys rows by unit id, so a submitted list is compared with the old one unit by unit.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardTextItemBinding;
import app.ui.binding.CardTwoTextBinding;
import app.util.AppUtils;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.TimeUnitsLived;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimeUnitsLivedAdapter extends ListAdapter<TimeUnitsLived, RecyclerView.ViewHolder> {
    public final boolean fullWidth;
    public final int livedViewType;

    /**
     * Example: (true, 0) keeps fullWidth true, while (true, 1) or (false, 1) makes it false. Bits
     * of the mask other than bit 0 are ignored.
     */
    public TimeUnitsLivedAdapter(boolean fullWidth, int defaultsMask) {
        super(new TimeUnitsDiffCallback());
        // bit 0 of the mask means fullWidth was left at its default value
        this.fullWidth = (defaultsMask & 1) != 0 ? false : fullWidth;
        // Fixed at 1, the type of the compact layout. The full-width layout uses type 0.
        this.livedViewType = 1;
    }

    /**
     * fullWidth left at its default, as new TimeUnitsLivedAdapter(false, 1) gives.
     */
    public TimeUnitsLivedAdapter() {
        this(false, 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so one adapter never mixes the two layouts.
        return fullWidth ? 0 : livedViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts as the unit view's id and is switched to the count view's id when that view is
        // missing, so the exception names the first view not found.
        int missingId = R.id.tv_unit;
        // Any other type, including 0, falls through to the full-width layout.
        if (viewType == livedViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_lived, parent, false);
            TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
            if (tvCount != null) {
                TextView tvUnit = (TextView) view.findViewById(R.id.tv_unit);
                if (tvUnit != null) {
                    return new LivedViewHolder(new CardTextItemBinding((CardView) view, tvCount, tvUnit));
                }
            } else {
                missingId = R.id.tv_count;
            }
            // Reached only when tv_count or tv_unit is absent from the inflated layout. The layout
            // is inflated with attachToRoot false, and its root is cast to CardView.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_lived_full_width, parent, false);
        TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
        if (tvCount != null) {
            TextView tvUnit = (TextView) view.findViewById(R.id.tv_unit);
            if (tvUnit != null) {
                return new FullWidthViewHolder(new CardTwoTextBinding((CardView) view, tvCount, tvUnit));
            }
        } else {
            missingId = R.id.tv_count;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches write the same two values. A holder of any other class is left unbound.
        if (holder instanceof LivedViewHolder) {
            TimeUnitsLived timeUnitLived = getItem(position);
            CardTextItemBinding binding = ((LivedViewHolder) holder).binding;
            binding.secondary.setText(timeUnitLived.getTimeUnit());
            // The unit name goes to secondary, and the value, formatted by AppUtils.toUString,
            // goes to primary.
            binding.primary.setText(AppUtils.toUString(timeUnitLived.getTimeVal()));
        } else if (holder instanceof FullWidthViewHolder) {
            TimeUnitsLived timeUnitLived = getItem(position);
            CardTwoTextBinding binding = ((FullWidthViewHolder) holder).binding;
            binding.secondary.setText(timeUnitLived.getTimeUnit());
            binding.primary.setText(AppUtils.toUString(timeUnitLived.getTimeVal()));
        }
    }

    public static final class TimeUnitsDiffCallback extends DiffUtil.ItemCallback<TimeUnitsLived> {
        @Override
        public boolean areContentsTheSame(TimeUnitsLived oldItem, TimeUnitsLived newItem) {
            // Uses equals, so a change in any compared field of an item with the same unit id
            // makes that row rebind.
            return Intrinsics.areEqual(newItem, oldItem);
        }

        @Override
        public boolean areItemsTheSame(TimeUnitsLived oldItem, TimeUnitsLived newItem) {
            // Rows count as the same item when their unit ids match, such as the ids 1 to 5 that
            // AgeStatsViewModel assigns.
            return newItem.getUnitId() == oldItem.getUnitId();
        }
    }

    public static final class LivedViewHolder extends RecyclerView.ViewHolder {
        public final CardTextItemBinding binding;

        public LivedViewHolder(CardTextItemBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }

    public static final class FullWidthViewHolder extends RecyclerView.ViewHolder {
        public final CardTwoTextBinding binding;

        public FullWidthViewHolder(CardTwoTextBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }

    public final void replaceItems(List<TimeUnitsLived> newList) {
        submitList(newList);
        // submitList hands the new list to ListAdapter's diff. The notifyDataSetChanged that
        // follows also makes every bound row redraw.
        notifyDataSetChanged();
    }
}
