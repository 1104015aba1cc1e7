/*
 * Shows the hero workout list with the same wiring as the benchmark list. It uses a
 * fragment-scoped list view model, a search view model shared through the parent fragment, one
 * adapter fed by both the full and the searched lists, a swipe-to-refresh spinner bound to the
 * loading state, and toasts for message events. onViewCreated assigns the view models and the
 * adapter before calling observeViewModels. observeViewModels reads those fields directly, without
 * null guards, so it must not run earlier. Views come from an id cache that onDestroyView empties.
 */
package com.valsaro.workoutplanner.ui.workout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.ViewIds;
import com.valsaro.workoutplanner.ui.BaseFragment;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.util.FragmentUtils;
import com.valsaro.workoutplanner.util.ItemAdapter;
import com.valsaro.workoutplanner.util.OneTimeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class HeroListFragment extends BaseFragment {

    // View Model
    public HeroWorkoutViewModel viewModel;
    // Base List Adapter
    public ItemAdapter baseListAdapter;
    // Shared Model
    private SearchViewModel sharedViewModel;

    /**
     * Method to inflate the WOD Fragment Layout.
     *
     * @param inflater           Layout Inflater to inflate the layout
     * @param container          Root view to hold the layout
     * @param savedInstanceState Saved instance of the layout
     * @return Root view of the layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflates the same fragment_wod layout as the benchmark list. attachToRoot is false
        // because the fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_wod, container, false);
    }

    /**
     * Method to get base list adapter
     */
    public final ItemAdapter getBaseListAdapter() {
        // Throws instead of returning null when called before onViewCreated. The list observers
        // submit through this getter.
        ItemAdapter itemAdapter = this.baseListAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseListAdapter");
            throw null;
        }
        return itemAdapter;
    }

    /**
     * Used by the refresh and search callbacks, which therefore read the field at call time.
     */
    public final HeroWorkoutViewModel getViewModel() {
        HeroWorkoutViewModel heroWorkoutViewModel = this.viewModel;
        if (heroWorkoutViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return heroWorkoutViewModel;
    }

    /**
     * Method to perform additional tasks when view is created.
     * Initialise view models, adapter, views and observe live data changes.
     *
     * @param view               View holding the fragment UI
     * @param savedInstanceState Saved instance of the fragment
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // View Model
        HeroWorkoutViewModel workoutViewModel = ViewModelProviders.of(this, getViewModelProviderFactory()).get(HeroWorkoutViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(workoutViewModel, "ViewModelProviders.of(th\u2026ctory).get(T::class.java)");
        // Fragment-scoped, so the same instance survives view recreation within this fragment.
        viewModel = workoutViewModel;

        // SharedModel
        Fragment parentFragment = getParentFragment();

        // A missing parent fragment throws a NullPointerException here. The search view model must
        // come from the parent so that it is shared with sibling fragments.
        if (parentFragment == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(parentFragment, "parentFragment!!");
            SearchViewModel searchViewModel = ViewModelProviders.of(parentFragment, getViewModelProviderFactory()).get(SearchViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(searchViewModel, "ViewModelProviders.of(fr\u2026ctory).get(T::class.java)");
            sharedViewModel = searchViewModel;
            // Adapter
            baseListAdapter = new ItemAdapter(null);
            // Views
            RecyclerView recycler_view_wod = (RecyclerView) getViewById(ViewIds.recyler_view_wod);
            // The root view exists by now, so this lookup fills the id cache instead of returning
            // null.
            Intrinsics.checkExpressionValueIsNotNull(recycler_view_wod, "recyler_view_wod");
            // The adapter was assigned just above. It must exist before the observers submit lists
            // to it.
            recycler_view_wod.setAdapter(baseListAdapter);
            SwipeRefreshLayout swipe_refresh_wod = (SwipeRefreshLayout) getViewById(ViewIds.swipe_refresh_wod);
            Intrinsics.checkExpressionValueIsNotNull(swipe_refresh_wod, "swipe_refresh_wod");
            Context context = getContext();
            // Setting up the refresh layout needs a context; a fragment without one throws here.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                FragmentUtils.setUpSwipeRefresh(swipe_refresh_wod, context);
                // Fetched again through the cache, which returns the same instance as the earlier
                // lookup.
                swipe_refresh_wod = (SwipeRefreshLayout) getViewById(ViewIds.swipe_refresh_wod);

                swipe_refresh_wod.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    /**
                     * Method to refresh the list once user has pulled to refresh.
                     */
                    @Override
                    public final void onRefresh() {
                        // Reloads the list with an empty string argument. The loading observer
                        // hides the spinner again when loading reports false.
                        getViewModel().fetchWorkouts("");
                    }
                });
                // Called last, so the observers find the view models and the adapter already
                // assigned.
                this.observeViewModels();
                return;
            }
        }
    }

    /**
     * Method to do additional tasks when view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so a later view from onCreateView is not served stale references.
        clearViewCache();
    }

    /**
     * Method to observe changes in the view models
     */
    private final void observeViewModels() {
        // The fields are dereferenced directly, so calling this before onViewCreated assigned them
        // throws a NullPointerException. Observing with the view lifecycle owner detaches the
        // observers along with the view, so none are duplicated when the view is recreated.
        viewModel.getWorkouts().observe(getViewLifecycleOwner(), new Observer<List<WorkoutItem>>() {
            @Override
            public final void onChanged(List<WorkoutItem> it) {
                submitList(it);
            }

            private final void submitList(List<WorkoutItem> it) {
                getBaseListAdapter().submitList(it);
            }
        });
        // Search results go to the same adapter as the full list, so the most recent emission of
        // either is what is displayed.
        viewModel.getSearchedWorkouts().observe(getViewLifecycleOwner(), new Observer<List<WorkoutItem>>() {
            @Override
            public void onChanged(List<WorkoutItem> it) {
                submitList(it);
            }

            private final void submitList(List<WorkoutItem> it) {
                getBaseListAdapter().submitList(it);
            }
        });
        // A raw Observer: the value is cast unchecked to OneTimeEvent<String> before its payload
        // goes to filterWorkouts.
        sharedViewModel.getSearchQuery().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                onSearchEvent((OneTimeEvent<String>) o);
            }

            /**
             * Method to perform search operation once user has entered text in the search box.
             *
             * @param event OneTimeEvent with String data as payload
             */
            private final void onSearchEvent(OneTimeEvent<String> event) {
                getViewModel().filterWorkouts(event.getValue());
            }
        });
        viewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                SwipeRefreshLayout swipe_refresh_wod = (SwipeRefreshLayout) getViewById(ViewIds.swipe_refresh_wod);
                Intrinsics.checkExpressionValueIsNotNull(swipe_refresh_wod, "swipe_refresh_wod");
                // A null loading value throws here. Otherwise true shows the spinner and false
                // hides it.
                Intrinsics.checkExpressionValueIsNotNull(it, "isSwipeVisible");
                swipe_refresh_wod.setRefreshing(it);
            }
        });

        // A Kotlin function of arity 1, passed to observeEvent as the message callback.
        final class ShowToastFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                // The message is read as a Number and used as a string resource id for getString.
                showToast(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Method to show the toast with a given text
             *
             * @param text Message data
             */
            private final void showToast(int text) {
                Toast.makeText(HeroListFragment.this.getContext(), HeroListFragment.this.getString(text), Toast.LENGTH_SHORT).show();
            }

            ShowToastFunction() {
                super(1);
            }
        }

        // Registers the toast callback for the message LiveData through the shared helper, bound
        // to this fragment.
        FragmentUtils.observeEvent(this, viewModel.getMessage(), new ShowToastFunction());
    }

    private HashMap viewCache;

    /**
     * The int id is boxed to serve as the map key. A cached null counts as a miss and is searched
     * for again.
     */
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // With no root view, null is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Clears the entries but keeps the map for the next view.
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

}
