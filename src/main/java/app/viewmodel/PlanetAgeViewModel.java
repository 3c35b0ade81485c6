/*
 * Holds the planet-age screen's state: the birth timestamp stream taken from the repository, the
 * latest usable timestamp, which LongValueConsumer fills in, and the list of ages on planets.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.priredex.agecalculator.model.AgeOnPlanets;

import app.search.BirthdaySearchManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * birthdayFlow is the repository's own savedDateSubject field. View models built on the same
 * repository observe that same subject.
 */
public final class PlanetAgeViewModel extends DisposableViewModel {
    public final io.reactivex.Observable<Long> birthdayFlow;
    public final MutableLiveData<List<AgeOnPlanets>> planetAges = new MutableLiveData<>();
    public final BirthdaySearchManager repository;
    public final MutableLiveData<Long> timestamp = new MutableLiveData<>();

    /**
     * A null repository throws before either field is set.
     */
    public PlanetAgeViewModel(BirthdaySearchManager birthdayRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(birthdayRepository, "birthdayRepository");
        this.repository = birthdayRepository;
        this.birthdayFlow = birthdayRepository.savedDateSubject;
    }
}
