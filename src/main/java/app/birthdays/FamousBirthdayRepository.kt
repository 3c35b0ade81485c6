package app.birthdays

import c.f.b.d.l.d
import c.f.b.d.l.e
import c.f.b.d.l.j
import c.f.b.f.a.a.r1
import c.f.d.y.g
import c.f.d.y.x
import com.google.firebase.firestore.FirebaseFirestore
import com.priredex.agecalculator.model.FamousBirthdayFireStore
import com.priredex.agecalculator.model.ResultData

/**
 * Holds the pagination state that BirthdaySearchManager reads and writes between pages.
 */
class FamousBirthdayRepository {
    val firestore: FirebaseFirestore = r1.w0(c.f.d.e0.a_2.a)
    var lastSearchQuery = ""
    /**
     * This is set only when a full page arrives. Paginating before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastDocumentSnapShot: g
    var pageIndex = 0
    @Volatile
    var isLoading = false

    /**
     * Matches documents on both day and month. Emits loading first, then exactly one success or
     * failure.
     */
    fun fetchBirthdays(month: Int, day: Int, result: (ResultData<List<FamousBirthdayFireStore>>) -> Unit) {
        result(ResultData.loading())
        firestore.a("famous-birth-days")
            .l("day", day)
            .l("month", month)
            .d()
            .g(j.a, BirthdayQuerySuccessListener(result))
            .e(j.a, BirthdayQueryFailureListener(result))
    }

    private class BirthdayQuerySuccessListener(private val callback: (ResultData<List<FamousBirthdayFireStore>>) -> Unit) : e<x> {
        override fun b(snapshot: x) {
            val birthdays = ArrayList<FamousBirthdayFireStore>()
            for (birthdaySnapShot in snapshot) {
                val birthdayData = birthdaySnapShot.c(FamousBirthdayFireStore::class.java)
                birthdayData.setId(birthdaySnapShot.b.g.n())
                birthdays.add(birthdayData)
            }
            callback(ResultData.success(birthdays))
        }
    }

    private class BirthdayQueryFailureListener(private val callback: (ResultData<List<FamousBirthdayFireStore>>) -> Unit) : d {
        override fun c(it: Exception) {
            // The exception's message is not passed on.
            callback(ResultData.failure())
        }
    }

    /**
     * A page is 10 documents, matching the limit in BirthdaySearchManager. Fewer than 10 means the
     * last page. On a full page, index reaches 9 at the ninth document: items 1–8 are delivered,
     * the ninth becomes the cursor, and the tenth is not read.
     */
    fun handleQuerySnapshot(snapshot: x, callback: (ResultData<List<FamousBirthdayFireStore>>, isLastPage: Boolean) -> Unit) {
        val birthdays = ArrayList<FamousBirthdayFireStore>()
        val isLastPage = snapshot.h.b.size < 10
        var index = 0
        for (birthdaySnapShot in snapshot) {
            index++
            if(!isLastPage && index == snapshot.h.b.size -1) {
                // Don't add next page item then set it as last item of list. preparing for the next page listener
                this.lastDocumentSnapShot = birthdaySnapShot
                break
            }
            val birthdayData = birthdaySnapShot.c(FamousBirthdayFireStore::class.java)
            birthdayData.setId(birthdaySnapShot.b.g.n())
            birthdays.add(birthdayData)
        }
        // isLoading is cleared only after the callback returns, so a search started from inside
        // the callback is ignored.
        callback(ResultData.success(birthdays), isLastPage)
        // End loading
        isLoading = false
    }

    fun reportQueryFailure(e: Exception, callback: (ResultData<List<FamousBirthdayFireStore>>, isLastPage: Boolean) -> Unit) {
        // A failure always reports isLastPage as false.
        callback(ResultData.failure("Error ${e.message}"), false)
        // End loading
        isLoading = false
    }
}
