/*
 * Converts a successful query into a list of ImportantHistoricalDates, one per returned document
 * in the query's order, and hands it to the callback as a success result.
 */
package app.core;

import com.priredex.agecalculator.model.ImportantHistoricalDates;
import com.priredex.agecalculator.model.ResultData;

import java.util.ArrayList;
import java.util.Iterator;

public final class HistoricalDatesQuerySuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {
    public final kotlin.jvm.functions.Function1 callback;

    public HistoricalDatesQuerySuccessListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(TResult result) {
        // The cast expects the task to have been a Firestore query. Any other result type throws
        // ClassCastException here.
        com.google.firebase.firestore.QuerySnapshot snapshot = (com.google.firebase.firestore.QuerySnapshot) result;
        ArrayList<ImportantHistoricalDates> list = new ArrayList<>();
        Iterator<com.google.firebase.firestore.QueryDocumentSnapshot> iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            com.google.firebase.firestore.QueryDocumentSnapshot document = iterator.next();
            ImportantHistoricalDates historicalDate = document.toObject(ImportantHistoricalDates.class);
            // Each mapped date is asserted to be non-null, and a null would throw here before the
            // callback runs.
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(historicalDate, "events.toObject(Importan\u2026toricalDates::class.java)");
            list.add(historicalDate);
        }
        // A query with no documents still reports success, with an empty list.
        this.callback.invoke(ResultData.Companion.success(list));
    }
}
