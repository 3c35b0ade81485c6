package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.RemoteConfigHelper;
import app.ui.binding.AdCardBinding2;
import app.ui.binding.ReminderItemBinding;
import app.ui.binding.SimpleTextItemBinding;

import c.g.b.b;

import com.priredex.agecalculator.callbacks.ReminderCardInteractor;
import com.priredex.agecalculator.model.ModelBaseClass;
import com.priredex.agecalculator.model.MyPersonalReminder;

import e0.u.b.h;

import java.util.List;

import org.json.JSONObject;

import unnamed.ReminderCardClickListener;

/**
 * Mixed list of heading rows, reminder rows and native ad rows. Each row's view type comes from
 * its item's itemId.
 */
public final class ReminderListAdapter extends RecyclerView.e<RecyclerView.b0_2> {
    public final ReminderCardInteractor callback;
    public final int typeAd;
    public final int typeItem;
    public List<? extends ModelBaseClass> items;

    @Override
    public void i(RecyclerView.b0_2 viewHolder, int i) {
        h.f(viewHolder, "viewHolder");
        if (viewHolder instanceof ReminderViewHolder) {
            ReminderViewHolder reminderViewHolder = (ReminderViewHolder) viewHolder;
            ModelBaseClass modelBaseClass = this.items.get(i);
            h.f(modelBaseClass, "event");
            // Only MyPersonalReminder items are bound. A recycled holder given another item type
            // keeps its earlier text and listeners.
            if (modelBaseClass instanceof MyPersonalReminder) {
                TextView textView = reminderViewHolder.binding.title;
                h.b(textView, "binding.tvReminderTitle");
                textView.setText(((MyPersonalReminder) modelBaseClass).getReminderName());
                TextView textView2 = reminderViewHolder.binding.desc;
                h.b(textView2, "binding.tvReminderDesc");
                textView2.setText(((MyPersonalReminder) modelBaseClass).getReminderDescription());
                TextView textView3 = reminderViewHolder.binding.time;
                h.b(textView3, "binding.tvReminderTime");
                textView3.setText(b.y(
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
            h.f(modelBaseClass2, "event");
            // A heading row takes its title from the reminder name, so heading items must be
            // MyPersonalReminder to show any text.
            if (modelBaseClass2 instanceof MyPersonalReminder) {
                TextView textView4 = headingViewHolder.binding.rootText;
                h.b(textView4, "binding.tvTitle");
                textView4.setText(((MyPersonalReminder) modelBaseClass2).getReminderName());
            }
        } else if (viewHolder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            h.f((ModelBaseClass) this.items.get(i), "baseClass");
            adViewHolder.binding.adView.setUnitId(adViewHolder.adUnitId);
            // The unit id is set on the ad view before k() receives the holder.
            adViewHolder.binding.adView.k(adViewHolder);
        }
    }

    public ReminderListAdapter(ReminderCardInteractor reminderCardInteractor) {
        h.f(reminderCardInteractor, "callback");
        this.callback = reminderCardInteractor;
        this.items = e0.q.h.g_3;
        // typeItem (1) and typeAd (2) must stay distinct from 0, the heading type returned by e().
        // Otherwise k() would inflate the wrong layout.
        this.typeItem = 1;
        this.typeAd = 2;
    }

    @Override
    public int c() {
        return this.items.size();
    }

    @Override
    public int e(int i) {
        // The heading check runs first, so an itemId that matches "heading" wins over the "Ad"
        // check.
        if (e0.z.f.b(((ModelBaseClass) this.items.get(i)).getItemId(), "heading", false, 2)) {
            return 0;
        }
        // Only an itemId of exactly "Ad" gives an ad row. Any other itemId falls back to a
        // reminder row.
        if (h.a(((ModelBaseClass) this.items.get(i)).getItemId(), "Ad")) {
            return this.typeAd;
        }
        return this.typeItem;
    }

    @Override
    public RecyclerView.b0_2 k(ViewGroup viewGroup, int i) {
        try {
            h.f(viewGroup, "parent");
            if (i == this.typeItem) {
                ReminderItemBinding inflate =
                        ReminderItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                h.b(inflate, "RvItemReminderBinding.in…context) , parent, false)");
                return new ReminderViewHolder(inflate);
            } else if (i == this.typeAd) {
                AdCardBinding2 inflate2 = AdCardBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                h.b(inflate2, "RvItemAdBinding.inflate(…nt.context),parent,false)");
                // The unit id is read from the "reminderListScreenNative" remote config JSON on
                // every ad view creation. Malformed JSON or a missing "banner_id" throws out of
                // k().
                String unitId = new JSONObject(RemoteConfigHelper.remoteConfig.a("reminderListScreenNative")).getString("banner_id");
                h.b(unitId, "jsonData.getString(BANNER_ID)");
                return new AdViewHolder(inflate2, unitId);
            } else {
                SimpleTextItemBinding inflate3 = SimpleTextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                h.b(inflate3, "RvItemSimpleTextBinding.…nt.context),parent,false)");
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

    public final class HeadingViewHolder extends RecyclerView.b0_2 {
        public final SimpleTextItemBinding binding;

        public HeadingViewHolder(SimpleTextItemBinding simpleTextItemBinding) {
            super(simpleTextItemBinding.root);
            h.f(simpleTextItemBinding, "binding");
            this.binding = simpleTextItemBinding;
        }
    }
    public final class ReminderViewHolder extends RecyclerView.b0_2 {
        public final ReminderItemBinding binding;

        public ReminderViewHolder(ReminderItemBinding reminderItemBinding) {
            super(reminderItemBinding.root);
            h.f(reminderItemBinding, "binding");
            this.binding = reminderItemBinding;
        }


    }
}
