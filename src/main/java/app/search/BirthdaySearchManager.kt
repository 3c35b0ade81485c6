package app.search

import android.content.Context
import app.birthdays.FamousBirthdayRepository
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.Query
import com.priredex.agecalculator.model.FamousBirthdayFireStore
import com.priredex.agecalculator.model.ResultData
import io.reactivex.subjects.BehaviorSubject

/**
 * Runs a paginated name search over "famous-birth-days" and keeps a saved date backed by
 * preferences.
 */
class BirthdaySearchManager(context: Context, famousBirthdayRepository: FamousBirthdayRepository) : KoinBase() {
    val repository = famousBirthdayRepository
    @JvmField
    val savedDateSubject: BehaviorSubject<Long> = BehaviorSubject.create<Long>()

    /**
     * Restores the date so savedDateSubject has a value as soon as the manager exists.
     */
    init {
        restoreSavedDate()
    }

    fun searchBirthdays(
        searchQuery: String,
        paginate: Boolean,
        result: (ResultData<List<FamousBirthdayFireStore>>, isLastPage: Boolean) -> Unit
    ) {
        // Don't try to load next page when one page job is running
        if(repository.isLoading) return
        // Start loading
        repository.isLoading = true
        // A new query sends loading("new search") and resets pageIndex. The first page of any
        // query has pageIndex 1, the next page 2.
        if(repository.lastSearchQuery != searchQuery) {
            // Reset if user enters new search
            result(ResultData.loading("new search"), false)
            repository.pageIndex = 0

        } else {
            result(ResultData.loading(), false)
        }
        repository.lastSearchQuery = searchQuery
        ++repository.pageIndex

        // Do first ordering on name field
        var collectionReferenceQuery: Query = repository.firestore.collection("famous-birth-days")
            .orderBy("name")

        // Set name search if needed
        searchQuery.takeIf {
            // "all" skips the name filter and returns every document ordered by name.
            it != "all"
        }?.apply {
            // End at the last name starting with the search query
            collectionReferenceQuery = collectionReferenceQuery.startAt(searchQuery)
                .endAt("$searchQuery" + "\uf8ff")
        }

        // Set pagination if needed
        if(paginate) {
            // Continues from the cursor of the last full page. This needs an earlier full page,
            // even if the query text changed.
            collectionReferenceQuery = collectionReferenceQuery
                .startAfter(repository.lastDocumentSnapShot)
        }

        // The limit of 10 must match the page size checked in handleQuerySnapshot.
        collectionReferenceQuery
            .limit(10L)
            .get()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { snapshot -> repository.handleQuerySnapshot(snapshot, result) }
            .addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception -> repository.reportQueryFailure(exception, result) }
    }

    /**
     * Emits -1 when no date was saved.
     */
    private fun restoreSavedDate() {
        // Restore the saved value, -1 if none was saved
        val preferencesHelper = preferences()
        val savedDate = preferencesHelper.prefs
            .getLong(preferencesHelper.playingDateKey, -1)
        savedDateSubject.onNext(savedDate)
    }

    /**
     * Emits the saved value again, -1 if none was saved.
     */
    fun load() = restoreSavedDate()

    /**
     * The new date is emitted at once. apply() then writes it to preferences asynchronously.
     */
    fun setBirthdayTimestamp(timestamp: Long) {
        savedDateSubject.onNext(timestamp)
        val preferencesHelper = preferences()
        preferencesHelper.prefs.edit().putLong(preferencesHelper.playingDateKey, timestamp).apply()
    }

}
