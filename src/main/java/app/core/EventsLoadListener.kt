/*
 * Handles the success of a combined Firestore task whose result is a list of query snapshots. The
 * documents of the first two snapshots are converted to birthday events, first snapshot then
 * second, and passed to the continuation as one success, while a shorter list yields a failure
 * instead.
 */
package app.core

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents
import com.priredex.agecalculator.model.ResultData
import kotlin.jvm.internal.Ref

/**
 * OnSuccessListener that merges the birthday events of two query snapshots into one result.
 */
internal class EventsLoadListener<TResult>(
    repository: BirthdayRepository,
    counter: Ref.IntRef,
    listSize: Int,
    private val continuation: (ResultData<List<MyPersonalBirthdaysEvents>>) -> Unit
) : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult) {
        // The cast throws if the task result is not a List, and each entry used below must be a
        // QuerySnapshot.
        val list = result as List<*>
        val mergedEvents = mutableListOf<MyPersonalBirthdaysEvents>()
        // Entries after the second are ignored, and a list of zero or one entries takes the
        // failure branch.
        val resultToSend: ResultData<List<MyPersonalBirthdaysEvents>> =
            if (list.size >= 2) {
                val personalEvents: QuerySnapshot =
                    list[0] as QuerySnapshot
                for (document in personalEvents) {
                    mergedEvents.add(document.toObject(MyPersonalBirthdaysEvents::class.java))
                }
                val familyMembersEvents: QuerySnapshot =
                    list[1] as QuerySnapshot
                for (document in familyMembersEvents) {
                    mergedEvents.add(document.toObject(MyPersonalBirthdaysEvents::class.java))
                }
                ResultData.success(mergedEvents)
            } else {
                ResultData.failure(
                    "UnExpected Error"
                )
            }
        continuation(resultToSend)
    }
}
