/*
 * Copies each changed value from an observed source into the fragment's EventsViewModel as its
 * saved event.
 */
package app.dialog.birthday;

import androidx.lifecycle.Observer;

import app.viewmodel.EventsViewModel;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentEventObserver<T> implements Observer {
    public final AddBirthdayTwoFragment fragment;

    public FragmentEventObserver(AddBirthdayTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast assumes the source emits MyPersonalBirthdaysEvents; any other type fails here
        // with ClassCastException.
        MyPersonalBirthdaysEvents event = (MyPersonalBirthdaysEvents) value;
        EventsViewModel viewModel = fragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(event, "it");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(event, "event");
        // The view model is fetched on every change rather than kept, so the event goes to
        // whatever getViewModel returns then.
        viewModel.savedEvent.setValue(event);
    }
}
