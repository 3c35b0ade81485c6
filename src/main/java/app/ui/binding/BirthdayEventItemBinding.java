/*
 * Typed view holder for the rv_item_birthday_events list row, a CardView with a collapsed and an
 * expanded ConstraintLayout. inflate creates the row and then passes it to bind. bind finds each
 * of 19 child views by id, in a fixed order, and stops at the first one that is missing with a
 * NullPointerException naming that id. It then casts each view and passes all of them, with the
 * root, to the constructor. The constructor copies the chosen views into public final fields, so a
 * binding never changes after it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priredex.agecalculator.R;

public final class BirthdayEventItemBinding {

    @NonNull
    public final TextView ageValueText;
    @NonNull
    public final TextView bornValueText;
    @NonNull
    public final ConstraintLayout collapsedLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView deleteIcon;
    /**
     * Typed as TextView and bound to the iv_edit id, so the view in the layout must be a TextView
     * subclass or bind throws ClassCastException.
     */
    @NonNull
    public final TextView editText;
    @NonNull
    public final ConstraintLayout expandedLayout;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final TextView expandedNameText;
    @NonNull
    public final TextView genderValueText;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView relationText;
    @NonNull
    public final TextView reminderInfoText;
    @NonNull
    public final CardView rootLayout;
    /**
     * Filled from the tv_turing_val id; the separate tv_turning label is looked up under a
     * different parameter.
     */
    @NonNull
    public final TextView turningValueText;

    /**
     * Arguments bind by position, and most of them are TextViews, so swapping two of them still
     * compiles but points a field at the wrong view. The label views tvAge, tvBorn, tvGender and
     * tvTurning sit between the value views in this list; bind must pass each one in exactly that
     * slot.
     */
    public BirthdayEventItemBinding(
        @NonNull final CardView rootLayout,
        @NonNull final TextView itemName,
        @NonNull final ImageView ivDelete,
        @NonNull final TextView ivEdit,
        @NonNull final ImageView ivItem,
        @NonNull final ImageView ivItemExpand,
        @NonNull final ConstraintLayout collapsedLayout,
        @NonNull final ConstraintLayout expandedLayout,
        @NonNull final TextView tvAge,
        @NonNull final TextView tvAgeVal,
        @NonNull final TextView tvBorn,
        @NonNull final TextView tvBornVal,
        @NonNull final TextView tvDate,
        @NonNull final TextView tvGender,
        @NonNull final TextView tvGenderVal,
        @NonNull final TextView tvNameExpanded,
        @NonNull final TextView tvRelation,
        @NonNull final TextView tvReminderInfo,
        @NonNull final TextView tvTuringVal,
        @NonNull final TextView tvTurning) {
        // Each field takes its value from the parameter whose position matches the order bind
        // uses.
        this.rootLayout = rootLayout;
        this.nameText = itemName;
        this.deleteIcon = ivDelete;
        this.editText = ivEdit;
        this.itemIcon = ivItem;
        this.expandIcon = ivItemExpand;
        this.collapsedLayout = collapsedLayout;
        this.expandedLayout = expandedLayout;
        // This is the value view (tvAgeVal), not the age label that comes just before it in the
        // parameter list.
        this.ageValueText = tvAgeVal;
        this.bornValueText = tvBornVal;
        this.dateText = tvDate;
        this.genderValueText = tvGenderVal;
        this.expandedNameText = tvNameExpanded;
        this.relationText = tvRelation;
        this.reminderInfoText = tvReminderInfo;
        // tvTuringVal, the second-to-last parameter, feeds this field; the last parameter is the
        // turning label.
        this.turningValueText = tvTuringVal;
    }

    /**
     * The row is inflated detached, so parent only provides layout params. It is added to parent
     * manually when attachToParent is true, in which case parent must not be null.
     */
    public static BirthdayEventItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.rv_item_birthday_events, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookups run in the same order as the constructor parameters, and each must succeed
     * before the next is tried. For example, if iv_delete is absent the method throws right after
     * item_name succeeds, so the message names iv_delete and nothing later is checked.
     */
    private static BirthdayEventItemBinding bind(View root) {
        // Holds the id of the lookup that just failed, so getResourceName can turn it into a
        // readable name for the exception message.
        int id;
        // The inflated root must be a CardView; any other root type throws ClassCastException
        // before any child is looked up.
        CardView cardView = (CardView) root;
        View itemName = root.findViewById(R.id.item_name);
        if (itemName == null) {
            id = R.id.item_name;
            String missingId = root.getResources().getResourceName(id);
            // getResourceName gives the full resource name of the missing id, so the message
            // points directly at the layout entry that is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView nameText = (TextView) itemName;
        View ivDelete = root.findViewById(R.id.iv_delete);
        if (ivDelete == null) {
            id = R.id.iv_delete;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView deleteIcon = (ImageView) ivDelete;
        View ivEdit = root.findViewById(R.id.iv_edit);
        if (ivEdit == null) {
            id = R.id.iv_edit;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView editText = (TextView) ivEdit;
        View ivItem = root.findViewById(R.id.iv_item);
        if (ivItem == null) {
            id = R.id.iv_item;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView itemIcon = (ImageView) ivItem;
        View ivItemExpand = root.findViewById(R.id.iv_item_expand);
        if (ivItemExpand == null) {
            id = R.id.iv_item_expand;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView expandIcon = (ImageView) ivItemExpand;
        // The collapsed and expanded sections are both required, even though only one is likely to
        // be shown at a time.
        View layoutCollapsed = root.findViewById(R.id.layout_collapsed);
        if (layoutCollapsed == null) {
            id = R.id.layout_collapsed;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout collapsedLayout = (ConstraintLayout) layoutCollapsed;
        View layoutExpanded = root.findViewById(R.id.layout_expanded);
        if (layoutExpanded == null) {
            id = R.id.layout_expanded;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout expandedLayout = (ConstraintLayout) layoutExpanded;
        View tvAge = root.findViewById(R.id.tv_age);
        if (tvAge == null) {
            id = R.id.tv_age;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Label views such as tvAge are still required here; removing one from the layout makes
        // bind throw, even though the caller only reads the value views.
        TextView ageLabel = (TextView) tvAge;
        View tvAgeVal = root.findViewById(R.id.tv_age_val);
        if (tvAgeVal == null) {
            id = R.id.tv_age_val;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Every cast assumes the layout declares this exact widget type; a different type throws
        // ClassCastException, not the missing-view NullPointerException.
        TextView ageValueText = (TextView) tvAgeVal;
        View tvBorn = root.findViewById(R.id.tv_born);
        if (tvBorn == null) {
            id = R.id.tv_born;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Born label, passed in the slot just before bornValueText.
        TextView bornLabel = (TextView) tvBorn;
        View tvBornVal = root.findViewById(R.id.tv_born_val);
        if (tvBornVal == null) {
            id = R.id.tv_born_val;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView bornValueText = (TextView) tvBornVal;
        View tvDate = root.findViewById(R.id.tv_date);
        if (tvDate == null) {
            id = R.id.tv_date;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView dateText = (TextView) tvDate;
        View tvGender = root.findViewById(R.id.tv_gender);
        if (tvGender == null) {
            id = R.id.tv_gender;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Gender label, passed just before genderValueText.
        TextView genderLabel = (TextView) tvGender;
        View tvGenderVal = root.findViewById(R.id.tv_gender_val);
        if (tvGenderVal == null) {
            id = R.id.tv_gender_val;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView genderValueText = (TextView) tvGenderVal;
        View tvNameExpanded = root.findViewById(R.id.tv_name_expanded);
        if (tvNameExpanded == null) {
            id = R.id.tv_name_expanded;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView expandedNameText = (TextView) tvNameExpanded;
        View tvRelation = root.findViewById(R.id.tv_relation);
        if (tvRelation == null) {
            id = R.id.tv_relation;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView relationText = (TextView) tvRelation;
        View tvReminderInfo = root.findViewById(R.id.tv_reminder_info);
        if (tvReminderInfo == null) {
            id = R.id.tv_reminder_info;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView reminderInfoText = (TextView) tvReminderInfo;
        View tvTuringVal = root.findViewById(R.id.tv_turing_val);
        if (tvTuringVal == null) {
            id = R.id.tv_turing_val;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView turningValueText = (TextView) tvTuringVal;
        View tvTurning = root.findViewById(R.id.tv_turning);
        if (tvTurning == null) {
            id = R.id.tv_turning;
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Turning label, passed last in the constructor call, after turningValueText.
        TextView turningLabel = (TextView) tvTurning;
        // The argument order must match the constructor exactly: root, name, delete, edit, item
        // icon, expand icon, collapsed, expanded, then label and value pairs for age and born, the
        // date, the gender pair, expanded name, relation, reminder info, and finally turning value
        // then turning label.
        return new BirthdayEventItemBinding(cardView, nameText, deleteIcon, editText, itemIcon, expandIcon, collapsedLayout, expandedLayout, ageLabel, ageValueText, bornLabel, bornValueText, dateText, genderLabel, genderValueText, expandedNameText, relationText, reminderInfoText, turningValueText, turningLabel);
    }

}
