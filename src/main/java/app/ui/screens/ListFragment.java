/*
 * Shows the app list of an AppListController in a vertical RecyclerView backed by a FastAdapter
 * item adapter. onCreate creates the controller. The first onCreateView builds the view and binder
 * and fills them from the controller's catalog. onResume refills the list on each resume, so it
 * shows the catalog's current apps. The binder is stored on the controller, so later onCreateView
 * calls on the same fragment return the same RecyclerView rather than building a new one.
 */
package app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.showcase.AppListBinder;
import app.showcase.AppListController;
import app.showcase.PlayStoreClickListener;
import app.showcase.R;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

public final class ListFragment extends Fragment {

  public AppListController module;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // This depends on onCreate having set module; Android runs onCreate before onCreateView.
    AppListController module = this.module;
    AppListBinder binder = module.binder;
    if (binder == null) {
      // the list view is built once and then kept by the controller
      Activity activity = module.activity;
      RecyclerView view = new RecyclerView(activity, null);
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      view.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
      view.setBackgroundColor(ContextCompat.getColor(activity, R.color.md_blue_grey_50));
      ItemAdapter itemAdapter = new ItemAdapter<>();
      FastAdapter fastAdapter = FastAdapter.with(itemAdapter);
      fastAdapter.addEventHook(new PlayStoreClickListener(activity));
      view.setAdapter(fastAdapter);
      binder = new AppListBinder(view, view, itemAdapter);
      module.binder = binder;
      binder.setApps(module.catalog.getApps(module.activity));
    }
    return binder.rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    AppListBinder binder = module.binder;
    // This skips the refresh when no binder exists yet, so onResume never builds the view itself.
    if (binder != null) {
      binder.setApps(module.catalog.getApps(module.activity));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity activity = requireActivity();
    this.module = new AppListController(activity);
  }
}
