package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.RemoteConfigHelper;
import app.ui.binding.AdCardBinding2;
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

/**
 * Mixed list of heading rows, reminder rows and native ad rows. Each row's view type comes from
 * its item's itemId.
 */
public final class ReminderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ReminderCardInteractor callback;
    public final int typeAd;
    public final int typeItem;
    public List<? extends ModelBaseClass> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        if (viewHolder instanceof ReminderViewHolder) {
            ReminderViewHolder reminderViewHolder = (ReminderViewHolder) viewHolder;
            ModelBaseClass modelBaseClass = this.items.get(i);
            Intrinsics.checkParameterIsNotNull(modelBaseClass, "event");
            // Only MyPersonalReminder items are bound. A recycled holder given another item type
            // keeps its earlier text and listeners.
            if (modelBaseClass instanceof MyPersonalReminder) {
                TextView textView = reminderViewHolder.binding.title;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvReminderTitle");
                textView.setText(((MyPersonalReminder) modelBaseClass).getReminderName());
                TextView textView2 = reminderViewHolder.binding.desc;
                Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.tvReminderDesc");
                textView2.setText(((MyPersonalReminder) modelBaseClass).getReminderDescription());
                TextView textView3 = reminderViewHolder.binding.time;
                Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.tvReminderTime");
                textView3.setText(AppUtils.formatTime(
                        ((MyPersonalReminder) modelBaseClass).getReminderTimeHours(),
                        ((MyPersonalReminder) modelBaseClass).getReminderTimeMinutes()));
                // The first argument differs, 0 for the row and 1 for the delete button, so one
                // listener class serves both targets.
                reminderViewHolder.binding.root.setOnClickListener(new ReminderCardClickListener(0, reminderViewHolder, modelBaseClass));
                reminderViewHolder.binding.delete.setOnClickListener(new ReminderCardClickListener(1, reminderViewHolder, modelBaseClass));
            }
        } else if (viewHolder instanceof HeadingViewHolder) {
            HeadingViewHolder headingViewHolder = (HeadingViewHolder) viewHolder;
            ModelBaseClass modelBaseClass2 = (ModelBaseClass) this.items.get(i);
            Intrinsics.checkParameterIsNotNull(modelBaseClass2, "event");
            // A heading row takes its title from the reminder name, so heading items must be
            // MyPersonalReminder to show any text.
            if (modelBaseClass2 instanceof MyPersonalReminder) {
                TextView textView4 = headingViewHolder.binding.rootText;
                Intrinsics.checkExpressionValueIsNotNull(textView4, "binding.tvTitle");
                textView4.setText(((MyPersonalReminder) modelBaseClass2).getReminderName());
            }
        } else if (viewHolder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            Intrinsics.checkParameterIsNotNull((ModelBaseClass) this.items.get(i), "baseClass");
            adViewHolder.binding.adView.setUnitId(adViewHolder.adUnitId);
            // The unit id is set on the ad view before loadAd() receives the holder.
            adViewHolder.binding.adView.loadAd(adViewHolder);
        }
    }

    public ReminderListAdapter(ReminderCardInteractor reminderCardInteractor) {
        Intrinsics.checkParameterIsNotNull(reminderCardInteractor, "callback");
        this.callback = reminderCardInteractor;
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
    public int getItemViewType(int i) {
        // The heading check runs first, so an itemId that matches "heading" wins over the "Ad"
        // check.
        if (StringsKt.contains(((ModelBaseClass) this.items.get(i)).getItemId(), "heading", false)) {
            return 0;
        }
        // Only an itemId of exactly "Ad" gives an ad row. Any other itemId falls back to a
        // reminder row.
        if (Intrinsics.areEqual(((ModelBaseClass) this.items.get(i)).getItemId(), "Ad")) {
            return this.typeAd;
        }
        return this.typeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
            if (i == this.typeItem) {
                ReminderItemBinding inflate =
                        ReminderItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate, "RvItemReminderBinding.in…context) , parent, false)");
                return new ReminderViewHolder(inflate);
            } else if (i == this.typeAd) {
                AdCardBinding2 inflate2 = AdCardBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate2, "RvItemAdBinding.inflate(…nt.context),parent,false)");
                // The unit id is read from the "reminderListScreenNative" remote config JSON on
                // every ad view creation. Malformed JSON or a missing "banner_id" throws out of
                // onCreateViewHolder().
                String unitId = new JSONObject(RemoteConfigHelper.remoteConfig.getString("reminderListScreenNative")).getString("banner_id");
                Intrinsics.checkExpressionValueIsNotNull(unitId, "jsonData.getString(BANNER_ID)");
                return new AdViewHolder(inflate2, unitId);
            } else {
                SimpleTextItemBinding inflate3 = SimpleTextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate3, "RvItemSimpleTextBinding.…nt.context),parent,false)");
                return new HeadingViewHolder(inflate3);
            }
        } catch (Throwable thrown) {
            // Checked JSON errors are rethrown unchanged, so a bad config fails here instead of
            // producing an ad row with no unit id.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (such as a JSON parse error) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class HeadingViewHolder extends RecyclerView.ViewHolder {
        public final SimpleTextItemBinding binding;

        public HeadingViewHolder(SimpleTextItemBinding simpleTextItemBinding) {
            super(simpleTextItemBinding.rootText);
            Intrinsics.checkParameterIsNotNull(simpleTextItemBinding, "binding");
            this.binding = simpleTextItemBinding;
        }
    }
    public final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public final ReminderItemBinding binding;
        public final ReminderListAdapter adapter = ReminderListAdapter.this;

        public ReminderViewHolder(ReminderItemBinding reminderItemBinding) {
            super(reminderItemBinding.root);
            Intrinsics.checkParameterIsNotNull(reminderItemBinding, "binding");
            this.binding = reminderItemBinding;
        }


    }
}
