/*
 * Lists personal reminders, section headings and native ad rows in one RecyclerView. Each item's
 * itemId picks its row type in getItemViewType. onCreateViewHolder builds the matching holder and
 * binding, and onBindViewHolder fills it from the same items list. For reminders it wires the card
 * and delete clicks to ReminderCardClickListener; for ads it starts the load. The items list
 * starts empty and callers replace it. Because it is read by position, it must match what the
 * RecyclerView was last told.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.RemoteConfigHelper;
import app.ui.binding.AdItemBinding;
import app.ui.binding.ReminderItemBinding;
import app.ui.binding.SimpleTextItemBinding;

import app.util.AppUtils;

import com.priredex.agecalculator.callbacks.ReminderCardInteractor;
import com.priredex.agecalculator.model.ModelBaseClass;
import com.priredex.agecalculator.model.MyPersonalReminder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import org.json.JSONObject;

import unnamed.ReminderCardClickListener;

public final class ReminderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Non-null interactor given to the constructor. ReminderViewHolder exposes this adapter, so
     * handlers built from a holder can reach it.
     */
    public final ReminderCardInteractor callback;
    public final int typeAd;
    public final int typeItem;
    /**
     * Rows in display order; each element's itemId decides its view type. It starts as an empty
     * list, so getItemCount() returns 0 until it is replaced.
     */
    public List<? extends ModelBaseClass> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // The holder's type, not the item, picks the branch. Inside a branch, an item that is not
        // a MyPersonalReminder leaves the recycled row's old text and listeners in place.
        if (viewHolder instanceof ReminderViewHolder) {
            ReminderViewHolder reminderViewHolder = (ReminderViewHolder) viewHolder;
            ModelBaseClass reminderItem = this.items.get(position);
            Intrinsics.checkParameterIsNotNull(reminderItem, "event");
            if (reminderItem instanceof MyPersonalReminder) {
                TextView titleView = reminderViewHolder.binding.title;
                Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.tvReminderTitle");
                titleView.setText(((MyPersonalReminder) reminderItem).getReminderName());
                TextView descriptionView = reminderViewHolder.binding.desc;
                Intrinsics.checkExpressionValueIsNotNull(descriptionView, "binding.tvReminderDesc");
                descriptionView.setText(((MyPersonalReminder) reminderItem).getReminderDescription());
                TextView timeView = reminderViewHolder.binding.time;
                Intrinsics.checkExpressionValueIsNotNull(timeView, "binding.tvReminderTime");
                timeView.setText(AppUtils.formatTime(
                        ((MyPersonalReminder) reminderItem).getReminderTimeHours(),
                        ((MyPersonalReminder) reminderItem).getReminderTimeMinutes()));
                // One listener class serves both targets. Its first argument tells them apart: 0
                // for the whole card and 1 for the delete button. Each listener gets this holder
                // and this item.
                reminderViewHolder.binding.root.setOnClickListener(new ReminderCardClickListener(0, reminderViewHolder, reminderItem));
                reminderViewHolder.binding.delete.setOnClickListener(new ReminderCardClickListener(1, reminderViewHolder, reminderItem));
            }
        } else if (viewHolder instanceof HeadingViewHolder) {
            HeadingViewHolder headingViewHolder = (HeadingViewHolder) viewHolder;
            ModelBaseClass headingItem = this.items.get(position);
            Intrinsics.checkParameterIsNotNull(headingItem, "event");
            // Headings are also MyPersonalReminder items; the reminder name is shown as the
            // heading text.
            if (headingItem instanceof MyPersonalReminder) {
                TextView headingView = headingViewHolder.binding.rootText;
                Intrinsics.checkExpressionValueIsNotNull(headingView, "binding.tvTitle");
                headingView.setText(((MyPersonalReminder) headingItem).getReminderName());
            }
        } else if (viewHolder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            // The item at this position is only null-checked. The ad row's content comes from the
            // unit id fixed when the holder was created.
            Intrinsics.checkParameterIsNotNull(this.items.get(position), "baseClass");
            adViewHolder.binding.adView.setUnitId(adViewHolder.adUnitId);
            // The unit id is set on the ad view before loadAd() receives the holder.
            adViewHolder.binding.adView.loadAd(adViewHolder);
        }
    }

    public ReminderListAdapter(ReminderCardInteractor callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = callback;
        this.items = CollectionsKt.emptyList();
        // typeItem (1) and typeAd (2) must stay distinct from 0, the heading type returned by getItemViewType().
        // Otherwise onCreateViewHolder() would inflate the wrong layout.
        this.typeItem = 1;
        this.typeAd = 2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The heading test is a case-sensitive substring match, so an id such as "x_heading_1" is
        // a heading. The ad test needs the exact string "Ad".
        if (StringsKt.contains(this.items.get(position).getItemId(), "heading", false)) {
            return 0;
        }
        if (Intrinsics.areEqual(this.items.get(position).getItemId(), "Ad")) {
            return this.typeAd;
        }
        // Any other id becomes a reminder card.
        return this.typeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The try only passes failures out: whatever inflation or the JSON lookup throws leaves
        // this method as the same throwable object.
        try {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            // viewType 1 gives a reminder card and 2 gives an ad row. Every other value, including
            // the heading's 0, falls through to the heading layout.
            if (viewType == this.typeItem) {
                ReminderItemBinding reminderBinding =
                        ReminderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkExpressionValueIsNotNull(reminderBinding, "RvItemReminderBinding.in…context) , parent, false)");
                return new ReminderViewHolder(reminderBinding);
            } else if (viewType == this.typeAd) {
                AdItemBinding adBinding = AdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkExpressionValueIsNotNull(adBinding, "RvItemAdBinding.inflate(…nt.context),parent,false)");
                // The unit id is read from the "reminderListScreenNative" remote config JSON on
                // every ad view creation. Malformed JSON or a missing "banner_id" throws out of
                // onCreateViewHolder().
                String unitId = new JSONObject(RemoteConfigHelper.remoteConfig.getString("reminderListScreenNative")).getString("banner_id");
                Intrinsics.checkExpressionValueIsNotNull(unitId, "jsonData.getString(BANNER_ID)");
                return new AdViewHolder(adBinding, unitId);
            } else {
                SimpleTextItemBinding headingBinding = SimpleTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkExpressionValueIsNotNull(headingBinding, "RvItemSimpleTextBinding.…nt.context),parent,false)");
                return new HeadingViewHolder(headingBinding);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (such as a JSON parse error) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Heading row holder whose root view is the text view itself.
     */
    public final class HeadingViewHolder extends RecyclerView.ViewHolder {
        public final SimpleTextItemBinding binding;

        public HeadingViewHolder(SimpleTextItemBinding binding) {
            super(binding.rootText);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }
    }
    public final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public final ReminderItemBinding binding;
        /**
         * Reference to the outer adapter, so handlers given only this holder can reach the
         * adapter's members.
         */
        public final ReminderListAdapter adapter = ReminderListAdapter.this;

        public ReminderViewHolder(ReminderItemBinding binding) {
            super(binding.root);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }


    }
}
