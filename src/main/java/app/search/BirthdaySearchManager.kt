package app.search

import android.content.Context
import app.birthdays.FamousBirthdayRepository
import c.f.b.f.a.a.r1
import c.f.d.y.g0.l0
import c.f.d.y.g0.m0
import c.f.d.y.j
import c.f.d.y.v
import com.priredex.agecalculator.model.FamousBirthdayFireStore
import com.priredex.agecalculator.model.ResultData

/**
 * Runs a paginated name search over "famous-birth-days" and keeps a year value backed by
 * preferences.
 */
class BirthdaySearchManager(context: Context, fireBaseHelper: FamousBirthdayRepository) : KoinBase() {
    private val repository = fireBaseHelper
    val yearSubject = c0.c.l.a_2<Long>()

    /**
     * Restores the year so yearSubject has a value as soon as the manager exists.
     */
    init {
        restoreSavedYear()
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
        val collectionReference = repository.firestore.a("famous-birth-days")
        val nameFieldPath = j.a("name")
        r1.K(nameFieldPath, "Provided field path must not be null.")
        val nameField = nameFieldPath.a
        val baseQuery = collectionReference.a
        // Cursors must not be set before orderBy, so either check throws.
        if (baseQuery.i != null) {
            throw IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().")
        }
        if (baseQuery.j_2 != null) {
            throw IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().")
        }
        val inequalityField = baseQuery.g()
        if (collectionReference.a.c() == null && inequalityField != null) {
            collectionReference.k(nameField, inequalityField)
        }
        val nameOrderBy = l0(l0.a_2.ASCENDING, nameField)
        val orderQuery = collectionReference.a
        c.f.d.y.l0.a_2.c(!orderQuery.i(), "No ordering is allowed for document query")
        // With no ordering yet, any inequality field must be the first orderBy.
        if (orderQuery.a.isEmpty()) {
            val firstInequalityField = orderQuery.g()
            if (firstInequalityField != null && firstInequalityField != nameOrderBy.b) {
                throw c.f.d.y.l0.a_2.a("First orderBy must match inequality field")
            }
        }
        // The list is copied, so the name ordering is appended without changing orderQuery's list.
        val orderBys = ArrayList(orderQuery.a)
        orderBys.add(nameOrderBy)
        var collectionReferenceQuery = v(
            m0(orderQuery.e, orderQuery.f, orderQuery.d, orderBys, orderQuery.g_3, orderQuery.h, orderQuery.i, orderQuery.j_2),
            collectionReference.b
        )

        // Set name search if needed
        searchQuery.takeIf {
            // "all" skips the name filter and returns every document ordered by name.
            it != "all"
        }?.apply {
            val startQuery = collectionReferenceQuery.h(searchQuery)
            // End at the last name starting with the search query
            val endBound = startQuery.c("endAt", arrayOf("$searchQuery" + "\uf8ff"), false)
            val startCoreQuery = startQuery.a
            collectionReferenceQuery = v(
                m0(startCoreQuery.e, startCoreQuery.f, startCoreQuery.d, startCoreQuery.a, startCoreQuery.g_3, startCoreQuery.h, startCoreQuery.i, endBound),
                startQuery.b
            )
        }

        // Set pagination if needed
        if(paginate) {
            // Continues from the cursor of the last full page. This needs an earlier full page,
            // even if the query text changed.
            collectionReferenceQuery = collectionReferenceQuery
                .g(repository.lastDocumentSnapShot)
        }

        // The limit of 10 must match the page size checked in handleQuerySnapshot.
        collectionReferenceQuery
            .e(10L)
            .d()
            .g(c.f.b.d.l.j.a) { snapshot -> repository.handleQuerySnapshot(snapshot, result) }
            .e(c.f.b.d.l.j.a) { exception -> repository.reportQueryFailure(exception, result) }
    }

    /**
     * Emits -1 when no year was saved.
     */
    private fun restoreSavedYear() {
        // Restore the saved value, -1 if none was saved
        val preferencesHelper = preferences()
        val savedDate = preferencesHelper.prefs
            .getLong(preferencesHelper.playingDateKey, -1)
        yearSubject.d(savedDate)
    }

    /**
     * The new year is emitted at once. apply() then writes it to preferences asynchronously.
     */
    fun saveYear(year: Long) {
        yearSubject.d(year)
        val preferencesHelper = preferences()
        preferencesHelper.prefs.edit().putLong(preferencesHelper.playingDateKey, year).apply()
    }

}
