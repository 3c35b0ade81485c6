package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.ui.fragment.AgeOnPlanetsFragment;

import app.adapter.PlanetAgeAdapter;

import java.util.List;

public final class PlanetListObserver<T> implements Observer<List> {
  public final AgeOnPlanetsFragment $fragment;

  public PlanetListObserver(AgeOnPlanetsFragment ageOnPlanetsFragment) {
    this.$fragment = ageOnPlanetsFragment;
  }

  @Override
  public void onChanged(List list) {
    List list2 = list;
    PlanetAgeAdapter adapter = this.$fragment.adapter;
    // The adapter's items are replaced by the new list, and then the whole list is redrawn.
    adapter.planets.clear();
    adapter.planets.addAll(list2);
    adapter.notifyDataSetChanged();
  }
}
