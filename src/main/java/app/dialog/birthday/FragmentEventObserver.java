package app.dialog.birthday;

import androidx.lifecycle.Observer;

import app.viewmodel.EventsViewModel;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that copies each emitted birthday event into the fragment's view model. Every emission
 * replaces whatever savedEvent held before.
 */
public final class FragmentEventObserver<T> implements Observer {
    public final AddBirthdayDialogFragment2 fragment;

    public FragmentEventObserver(AddBirthdayDialogFragment2 addBirthdayDialogFragment2) {
        this.fragment = addBirthdayDialogFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        MyPersonalBirthdaysEvents myPersonalBirthdaysEvents = (MyPersonalBirthdaysEvents) obj;
        AddBirthdayDialogFragment2 addBirthdayDialogFragment2 = this.fragment;
        int i = AddBirthdayDialogFragment2.DEFAULT_INDEX;
        EventsViewModel viewModel = addBirthdayDialogFragment2.getViewModel();
        // A null emission throws here, before the view model is touched, so this path never puts
        // null into savedEvent.
        Intrinsics.checkNotNullExpressionValue(myPersonalBirthdaysEvents, "it");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(myPersonalBirthdaysEvents, "event");
        viewModel.savedEvent.setValue(myPersonalBirthdaysEvents);
    }
}
