/*
 * Records the dropdown entry the user taps as the view model's searchQuery. position indexes the
 * same list the adapter shows, so relation refills keep the two aligned.
 */
package app.dialog.birthday;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class CategoryClickListener implements AdapterView.OnItemClickListener {
  public final AddBirthdayOneFragment fragment;
  public final List items;

  public CategoryClickListener(AddBirthdayOneFragment fragment, List items) {
     this.fragment = fragment;
     this.items = items;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    fragment.getViewModel().searchQuery = (String) items.get(position);
  }
}
