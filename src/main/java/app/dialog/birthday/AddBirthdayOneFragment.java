/*
 * Builds the first step of the add-birthday dialog. onCreateView inflates the layout, looks up
 * every required view, throws naming the first one missing, and wraps the views in a binding. When
 * a context is available, it wires a sub-category dropdown, the close and next buttons, a date
 * picker, a time toggle and three relation buttons, then observes birthdayEvents and errorMessage.
 * State is shared with the parent fragment through one EventsViewModel scoped to that parent. The
 * dropdown reads one mutable ArrayList, which the relation listeners refill in place before
 * notifying the adapter.
 */
package app.dialog.birthday;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;

import app.ui.binding.DialogAddBirthdayOneBinding;
import app.viewmodel.EventsViewModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.SaveEventClickListener;

public final class AddBirthdayOneFragment extends Fragment {

  public static final int DEFAULT_INDEX = 0;

  /**
   * Assigned only after every view lookup succeeds, and read later by the observers and listeners
   * through requireBinding; it stays null before onCreateView.
   */
  public DialogAddBirthdayOneBinding binding;
  /**
   * Wraps the list built in onCreateView, so the menu changes by editing that list and notifying.
   * Null until onCreateView runs with a non-null getContext().
   */
  public ArrayAdapter<String> adapter;
  // view model shared with the parent fragment
  public final Lazy viewModel;

  /**
   * The owner producer is wrapped in ViewModelStoreProvider so the view model comes from the
   * parent fragment's store; nothing is created until getViewModel first reads the lazy.
   */
  public AddBirthdayOneFragment() {
    final class ParentFragmentProducer extends Lambda implements Function0 {
      ParentFragmentProducer() {
        super(0);
      }

      @Override
      public Object invoke() {
        // requireParentFragment throws IllegalStateException when this fragment has no parent, so
        // the first getViewModel call must happen while it is nested.
        Fragment parentFragment = AddBirthdayOneFragment.this.requireParentFragment();
        return parentFragment;
      }
    }
    ParentFragmentProducer ownerProducer = new ParentFragmentProducer();
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventsViewModel.class),
      new ViewModelStoreProvider(ownerProducer), null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
    View view = inflater.inflate(R.layout.dialog_add_birthday_one, container, false);
    // id of the view looked up last, reported when it is missing from the layout
    int id;
    // Each lookup records its id before the null check, so a break reaches the throw below with
    // the id of the view that was missing; for example, a layout without iv_close reports that
    // name.
    missingId:
    {
      id = R.id.btn_next;
      MaterialButton btnNext = (MaterialButton) view.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.cb_time_picker;
      CheckBox cbTimePicker = (CheckBox) view.findViewById(R.id.cb_time_picker);
      if (cbTimePicker == null) {
        break missingId;
      }
      id = R.id.custom_time_picker;
      CustomTimePicker customTimePicker = (CustomTimePicker) view.findViewById(R.id.custom_time_picker);
      if (customTimePicker == null) {
        break missingId;
      }
      id = R.id.date_picker;
      EditTextDatePicker datePicker = (EditTextDatePicker) view.findViewById(R.id.date_picker);
      if (datePicker == null) {
        break missingId;
      }
      id = R.id.dialog_one_error;
      TextView dialogOneError = (TextView) view.findViewById(R.id.dialog_one_error);
      if (dialogOneError == null) {
        break missingId;
      }
      id = R.id.dropdown_menu;
      AutoCompleteTextView dropdownMenu = (AutoCompleteTextView) view.findViewById(R.id.dropdown_menu);
      if (dropdownMenu == null) {
        break missingId;
      }
      id = R.id.et_name;
      EditText etName = (EditText) view.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.radio_birthday_cat;
      RadioGroup radioBirthdayCat = (RadioGroup) view.findViewById(R.id.radio_birthday_cat);
      if (radioBirthdayCat == null) {
        break missingId;
      }
      id = R.id.radio_group_gender;
      RadioGroup radioGroupGender = (RadioGroup) view.findViewById(R.id.radio_group_gender);
      if (radioGroupGender == null) {
        break missingId;
      }
      id = R.id.rb_cat_family;
      RadioButton rbCatFamily = (RadioButton) view.findViewById(R.id.rb_cat_family);
      if (rbCatFamily == null) {
        break missingId;
      }
      id = R.id.rb_cat_friends;
      RadioButton rbCatFriends = (RadioButton) view.findViewById(R.id.rb_cat_friends);
      if (rbCatFriends == null) {
        break missingId;
      }
      id = R.id.rb_cat_pet;
      RadioButton rbCatPet = (RadioButton) view.findViewById(R.id.rb_cat_pet);
      if (rbCatPet == null) {
        break missingId;
      }
      id = R.id.rb_gender_female;
      RadioButton rbGenderFemale = (RadioButton) view.findViewById(R.id.rb_gender_female);
      if (rbGenderFemale == null) {
        break missingId;
      }
      id = R.id.rb_gender_male;
      RadioButton rbGenderMale = (RadioButton) view.findViewById(R.id.rb_gender_male);
      if (rbGenderMale == null) {
        break missingId;
      }
      id = R.id.rb_gender_other;
      RadioButton rbGenderOther = (RadioButton) view.findViewById(R.id.rb_gender_other);
      if (rbGenderOther == null) {
        break missingId;
      }
      id = R.id.tv_dob;
      TextView tvDob = (TextView) view.findViewById(R.id.tv_dob);
      if (tvDob == null) {
        break missingId;
      }
      id = R.id.tv_gender;
      TextView tvGender = (TextView) view.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.yours_menu;
      TextInputLayout yoursMenu = (TextInputLayout) view.findViewById(R.id.yours_menu);
      if (yoursMenu == null) {
        break missingId;
      }
      // The layout root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      ConstraintLayout rootView = (ConstraintLayout) view;
      this.binding = new DialogAddBirthdayOneBinding(rootView, btnNext, cbTimePicker,
        customTimePicker, datePicker, dialogOneError, dropdownMenu, etName, ivClose,
        radioBirthdayCat, radioGroupGender, rbCatFamily, rbCatFriends, rbCatPet,
        rbGenderFemale, rbGenderMale, rbGenderOther, tvDob, tvGender, tvTitle, yoursMenu);

      // The same instance goes to CategoryClickListener and every RelationCheckedListener, so a
      // tapped position always indexes the list the menu currently shows.
      ArrayList<String> menuItems = new ArrayList<>();
      // When getContext() is null, binding is still set and the view returned, but no adapter, listeners or
      // observers are attached.
      Context context = getContext();
      if (context != null) {
        adapter = new ArrayAdapter<>(context, R.layout.list_item, menuItems);
        // This first read of getViewModel creates or fetches the shared view model; the menu
        // starts with the family types, and a null value leaves it empty.
        List<String> familyTypes = getViewModel().familyTypes.getValue();
        menuItems.addAll(familyTypes == null ? Collections.<String>emptyList() : familyTypes);

        binding.dropdownMenu.setAdapter(adapter);
        binding.dropdownMenu.setOnItemClickListener(new CategoryClickListener(this, menuItems));

        // Both buttons share one listener class. 0 closes the dialog, and 1 validates the form and
        // moves on.
        binding.ivClose.setOnClickListener(new SaveEventClickListener(0, this));
        binding.btnNext.setOnClickListener(new SaveEventClickListener(1, this));

        FragmentManager fragmentManager = getChildFragmentManager();
        binding.datePicker.setup(fragmentManager, true, -1L);

        binding.cbTimePicker.setOnCheckedChangeListener(new TimePickerToggleListener(this));

        binding.rbCatFamily.setOnCheckedChangeListener(new RelationCheckedListener(0, this, menuItems));
        binding.rbCatFriends.setOnCheckedChangeListener(new RelationCheckedListener(1, this, menuItems));
        binding.rbCatPet.setOnCheckedChangeListener(new RelationCheckedListener(2, this, menuItems));

        // Both observers use the view lifecycle owner, so they detach when the view is destroyed
        // and, as LiveData does, receive the current value when the view becomes active.
        getViewModel().birthdayEvents.observe(getViewLifecycleOwner(), new EventObserver<>(this));

        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new ErrorObserver<>(this));
      }

      return binding.rootView;
    }
    // Reached only through a break above; getResourceName turns the recorded id into its resource
    // name for the message.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Returns the field as is, so callers get null before onCreateView has assigned it.
   */
  public static final DialogAddBirthdayOneBinding requireBinding(AddBirthdayOneFragment fragment) {
    return fragment.binding;
  }

  /**
   * Each call reads the lazy; the first one creates or fetches the EventsViewModel from the
   * parent's store.
   */
  public final EventsViewModel getViewModel() {
    return (EventsViewModel) viewModel.getValue();
  }

  /**
   * which 0 casts the parent to AddBirthdayDialogFragment and dismisses it, so any other parent
   * type throws ClassCastException; which 1 hands the click to a new SaveEventClickListener(1,
   * fragment); other values do nothing.
   */
  private static final class OnCloseClickListener implements View.OnClickListener {
    private final int which;
    private final AddBirthdayOneFragment fragment;

    OnCloseClickListener(int which, AddBirthdayOneFragment fragment) {
      this.which = which;
      this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
      Fragment parentFragment = fragment.requireParentFragment();

      switch (which) {
        case 0:
          ((AddBirthdayDialogFragment) parentFragment).dismiss();
          break;
        case 1:
          new SaveEventClickListener(1, fragment).onClick(view);
          break;
      }
    }
  }

  private static final class RelationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // 0 family, 1 friends, 2 pet
    private final int which;
    private final AddBirthdayOneFragment fragment;
    private final List<String> items;

    RelationCheckedListener(int which, AddBirthdayOneFragment fragment, List<String> items) {
      this.which = which;
      this.fragment = fragment;
      this.items = items;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Unchecked callbacks return early, so only the button being turned on reloads the list.
      if (!isChecked) {
        return;
      }
      // refill the sub-category menu for the picked relation
      items.clear();
      // which 1 reads friendTypes, 2 reads petTypes, and any other value falls back to
      // familyTypes; for example, which 2 clears the list and adds the current pet types, or
      // nothing if that value is null.
      List<String> types = (which == 1 ? fragment.getViewModel().friendTypes : which == 2 ? fragment.getViewModel().petTypes : fragment.getViewModel().familyTypes).getValue();
      if (types != null) {
        items.addAll(types);
      }
      // adapter is created before these listeners are attached, so the notify always has a target.
      fragment.adapter.notifyDataSetChanged();
    }
  }
}
