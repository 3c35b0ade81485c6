/*
 * Inflates the rv_item_reminder layout and binds its root, a delete icon and the reminder
 * description, time and title texts. inflate inflates without attaching, adds the view to parent
 * when asked, then looks up four children by id. If any child is missing it throws a
 * NullPointerException naming that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priredex.agecalculator.R;

public final class ReminderItemBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * desc, time and title are all TextViews, so argument order must match the field order, or the
     * texts land in the wrong views.
     */
    public ReminderItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView delete, @NonNull TextView desc, @NonNull TextView time, @NonNull TextView title) {
        this.root = root;
        this.delete = delete;
        this.desc = desc;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the item root itself, which the later ConstraintLayout cast
        // relies on; parent is used only for layout params.
        View root = inflater.inflate(R.layout.rv_item_reminder, parent, false);
        if (attachToParent) {
            // Adding happens before the lookups, so the item stays in parent even if a missing
            // view then makes the method throw.
            parent.addView(root);
        }
        int id;
        // Breaking out of this labeled block skips the return and leads to the throw. Lookups run
        // in order, so when both desc and title are missing only iv_delete or tv_reminder_desc,
        // whichever comes first, is reported.
        missingId: {
            ImageView delete = root.findViewById(R.id.iv_delete);
            if (delete == null) {
                id = R.id.iv_delete;
                break missingId;
            }
            TextView desc = root.findViewById(R.id.tv_reminder_desc);
            if (desc == null) {
                id = R.id.tv_reminder_desc;
                break missingId;
            }
            TextView time = root.findViewById(R.id.tv_reminder_time);
            if (time == null) {
                id = R.id.tv_reminder_time;
                break missingId;
            }
            TextView title = root.findViewById(R.id.tv_reminder_title);
            if (title == null) {
                id = R.id.tv_reminder_title;
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
            // ClassCastException instead of the missing-id error.
            return new ReminderItemBinding((ConstraintLayout) root, delete, desc, time, title);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
