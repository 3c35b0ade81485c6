/*
 * Loads famous birthdays from the Firestore famous-birth-days collection, either every entry for
 * one month and day or one page of a name search. fetchBirthdays delivers its result through
 * private listener classes on the main thread. For paging, BirthdaySearchManager builds the query
 * and reads and writes this repository's fields. handleQuerySnapshot and reportQueryFailure
 * deliver each page and clear isLoading.
 */
package app.birthdays

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.priredex.agecalculator.model.FamousBirthdayFireStore
import com.priredex.agecalculator.model.ResultData

class FamousBirthdayRepository {
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    var lastSearchQuery = ""
    /**
     * This is the cursor for the next page and is set only by handleQuerySnapshot on a full page.
     * Reading it before any full page has been handled throws, so paginate must stay false until
     * then.
     */
    lateinit var lastDocumentSnapShot: DocumentSnapshot
    var pageIndex = 0
    /**
     * BirthdaySearchManager sets this to true before a page query, and it returns to false once
     * the page or failure is delivered. While it is true, new page requests are dropped.
     */
    @Volatile
    var isLoading = false

    fun fetchBirthdays(month: Int, day: Int, result: (ResultData<List<FamousBirthdayFireStore>>) -> Unit) {
        // Loading is reported synchronously before the query starts. Both filters must match, and
        // an empty result is still a success with an empty list.
        result(ResultData.loading())
        firestore.collection("famous-birth-days")
            .whereEqualTo("day", day)
            .whereEqualTo("month", month)
            .get()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, BirthdayQuerySuccessListener(result))
            .addOnFailureListener(TaskExecutors.MAIN_THREAD, BirthdayQueryFailureListener(result))
    }

    private class BirthdayQuerySuccessListener(private val callback: (ResultData<List<FamousBirthdayFireStore>>) -> Unit) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(snapshot: QuerySnapshot) {
            val birthdays = ArrayList<FamousBirthdayFireStore>()
            for (birthdaySnapShot in snapshot) {
                val birthdayData = birthdaySnapShot.toObject(FamousBirthdayFireStore::class.java)
                birthdayData.id = birthdaySnapShot.id
                birthdays.add(birthdayData)
            }
            callback(ResultData.success(birthdays))
        }
    }

    private class BirthdayQueryFailureListener(private val callback: (ResultData<List<FamousBirthdayFireStore>>) -> Unit) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            // The exception is discarded and the failure carries no message.
            callback(ResultData.failure())
        }
    }

    /**
     * A page is 10 documents, matching the limit in BirthdaySearchManager. Fewer than 10 means the
     * last page. On a full page all ten are delivered and the tenth becomes the cursor (the next
     * page starts after it).
     */
    fun handleQuerySnapshot(snapshot: QuerySnapshot, callback: (ResultData<List<FamousBirthdayFireStore>>, isLastPage: Boolean) -> Unit) {
        val birthdays = ArrayList<FamousBirthdayFireStore>()
        // Example: 10 documents give isLastPage false and the tenth becomes the cursor. 7 give
        // true and leave the cursor unchanged. If exactly 10 remained, the next request returns 0
        // documents, reported as an empty last page.
        val isLastPage = snapshot.size() < 10
        var index = 0
        for (birthdaySnapShot in snapshot) {
            index++
            if(!isLastPage && index == snapshot.size()) {
                // Set it as last item of list, preparing for the next page listener; it is still shown
                this.lastDocumentSnapShot = birthdaySnapShot
                birthdays.add(birthdaySnapShot.toObject(FamousBirthdayFireStore::class.java).also { it.id = birthdaySnapShot.id })
                break
            }
            val birthdayData = birthdaySnapShot.toObject(FamousBirthdayFireStore::class.java)
            birthdayData.id = birthdaySnapShot.id
            birthdays.add(birthdayData)
        }
        callback(ResultData.success(birthdays), isLastPage)
        // End loading
        isLoading = false
    }

    fun reportQueryFailure(e: Exception, callback: (ResultData<List<FamousBirthdayFireStore>>, isLastPage: Boolean) -> Unit) {
        // A failure reports isLastPage as false. A null message yields Error null.
        callback(ResultData.failure("Error ${e.message}"), false)
        // End loading
        isLoading = false
    }
}
