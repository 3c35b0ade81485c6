/*
 * Maps each document of a one-off reminders query to MyPersonalReminder and hands the full list to
 * the callback as one success ResultData; only the callback from the constructor is kept.
 */
package app.core;

import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReminderListSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {
    public final kotlin.jvm.functions.Function1 callback;

    public ReminderListSuccessListener(ReminderRepository repository, kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(TResult result) {
        com.google.firebase.firestore.QuerySnapshot snapshot = (com.google.firebase.firestore.QuerySnapshot) result;
        // An empty query result is still reported as success with an empty list.
        ArrayList items = new ArrayList<>();
        Iterator<com.google.firebase.firestore.QueryDocumentSnapshot> iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            Object reminder = iterator.next().toObject(MyPersonalReminder.class);
            // A null from toObject throws here instead of being skipped, and the callback is then
            // not invoked.
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(reminder, "events.toObject(MyPersonalReminder::class.java)");
            items.add(reminder);
        }

        this.callback.invoke(ResultData.Companion.success(items));
    }
}
