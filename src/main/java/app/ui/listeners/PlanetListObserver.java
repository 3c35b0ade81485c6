package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.ui.fragment.AgeOnPlanetsFragment;

import app.adapter.PlanetAgeAdapter;

import java.util.List;

public final class PlanetListObserver<T> implements Observer<List> {
  public final AgeOnPlanetsFragment fragment;

  public PlanetListObserver(AgeOnPlanetsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(List planets) {
    PlanetAgeAdapter adapter = this.fragment.adapter;
    // The adapter's items are replaced by the new list, and then the whole list is redrawn.
    adapter.planets.clear();
    adapter.planets.addAll(planets);
    adapter.notifyDataSetChanged();
  }
}
