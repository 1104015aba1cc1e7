/*
 * Shows the benchmark workout list in a swipe-to-refresh RecyclerView and keeps it in step with
 * two view models. onViewCreated gets a list view model scoped to this fragment and a search view
 * model scoped to the parent fragment, creates the adapter, wires the views, and then registers
 * the observers. The observers need the adapter and both view models, so that order matters. The
 * full list and the filtered search results both go to the same adapter, so whichever emits last
 * is what the list shows. Views are looked up through a per-fragment id cache that is emptied when
 * the view is destroyed.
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

public final class BenchmarkListFragment extends BaseFragment {

    // View Model
    public BenchmarkWorkoutViewModel viewModel;
    // Base list adapter
    public ItemAdapter baseListAdapter;
    // Shared model
    private SearchViewModel sharedViewModel;

    /**
     * Method to get the root view of the fragment.
     *
     * @return Root view of the fragment layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_wod, container, false);
    }

    /**
     * Method to get base list adapter
     */
    public final ItemAdapter getBaseListAdapter() {
        // Throws Kotlin's UninitializedPropertyAccessException instead of returning null, so a
        // call before onViewCreated fails loudly. The list observers submit through this getter
        // each time they fire.
        ItemAdapter itemAdapter = this.baseListAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseListAdapter");
            throw null;
        }
        return itemAdapter;
    }

    /**
     * The same guarded access for the view model. The refresh and search callbacks use it, so they
     * read the field when they run, not when they were created.
     */
    public final BenchmarkWorkoutViewModel getViewModel() {
        BenchmarkWorkoutViewModel benchmarkWorkoutViewModel = this.viewModel;
        if (benchmarkWorkoutViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return benchmarkWorkoutViewModel;
    }

    /**
     * Method to do additional initialization steps when the view has finished loading.
     *
     * @param view               The fragment's root view
     * @param savedInstanceState The saved instance state of the fragment
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so a view recreated later within the same fragment gets the
        // same view model and its data. The factory comes from the base class.
        BenchmarkWorkoutViewModel workoutViewModel = ViewModelProviders.of(this, getViewModelProviderFactory()).get(BenchmarkWorkoutViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(workoutViewModel, "ViewModelProviders.of(th\u2026ctory).get(T::class.java)");
        this.viewModel = workoutViewModel;

        // The search view model is requested from the parent fragment so that sibling fragments
        // under the same parent share one instance and see the same query. With no parent, this
        // throws a NullPointerException.
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(parentFragment, "parentFragment!!");
        SearchViewModel searchViewModel = ViewModelProviders.of(parentFragment, getViewModelProviderFactory()).get(SearchViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(searchViewModel, "ViewModelProviders.of(fr\u2026ctory).get(T::class.java)");
        this.sharedViewModel = searchViewModel;

        // Created before the views are wired and before observeViewModels, because every list
        // observer submits to this adapter through getBaseListAdapter.
        this.baseListAdapter = new ItemAdapter(null);

        // Views
        RecyclerView recycler_view_wod = (RecyclerView) this.getViewById(ViewIds.recyler_view_wod);
        // onViewCreated runs after onCreateView, so the root view exists and getViewById finds the
        // view. A null here would make this check throw.
        Intrinsics.checkExpressionValueIsNotNull(recycler_view_wod, "recyler_view_wod");
        ItemAdapter itemAdapter = this.baseListAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseListAdapter");
            throw null;
        }
        recycler_view_wod.setAdapter(itemAdapter);
        SwipeRefreshLayout swipe_refresh_wod = (SwipeRefreshLayout) this.getViewById(ViewIds.swipe_refresh_wod);
        Intrinsics.checkExpressionValueIsNotNull(swipe_refresh_wod, "swipe_refresh_wod");
        Context mContext = getContext();
        // setUpSwipeRefresh needs a non-null context. A fragment without one throws here.
        if (mContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(mContext, "context!!");
        FragmentUtils.setUpSwipeRefresh(swipe_refresh_wod, mContext);
        ((SwipeRefreshLayout) this.getViewById(ViewIds.swipe_refresh_wod)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // A pull to refresh reloads the list with an empty string argument. The loading
                // observer below hides the spinner when loading reports false.
                BenchmarkListFragment.this.getViewModel().fetchWorkouts("");
            }
        });

        // Called last, once the adapter and both view models are assigned, because the observers
        // reach them through their getters.
        this.observeViewModels();
    }

    /**
     * Method to do additional tasks which are needed
     * when the fragment's view is about to get destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the view is torn down, so a later view from onCreateView is not served
        // cached references to the old views.
        this.clearViewCache();
    }

    /**
     * Method to observe the view models.
     * Submits the updated workout lists to the RecyclerView, runs searches,
     * toggles the refresh indicator and shows messages.
     */
    private final void observeViewModels() {
        // Each view model field is read again and null-checked before every registration. Because
        // onViewCreated assigns them first, the throwing branches fire only if this runs earlier.
        AbstractWorkoutViewModel abstractWorkoutViewModel = this.viewModel;
        if (abstractWorkoutViewModel != null) {
            Observer<List<WorkoutItem>> workoutsObserver = new Observer<List<WorkoutItem>>() {
                @Override
                public void onChanged(List<WorkoutItem> workoutItemList) {
                    // The full list and the search results both land in this one adapter.
                    // Whichever LiveData emitted most recently decides what is shown.
                    this.submitList(workoutItemList);
                }

                private final void submitList(List<WorkoutItem> workoutItemList) {
                    BenchmarkListFragment.this.getBaseListAdapter().submitList(workoutItemList);
                }
            };
            // Observing with the view lifecycle owner removes the observers when the view is
            // destroyed, so a recreated view does not stack duplicate observers.
            abstractWorkoutViewModel.getWorkouts().observe(getViewLifecycleOwner(), workoutsObserver);
            abstractWorkoutViewModel = this.viewModel;
            if (abstractWorkoutViewModel != null) {
                Observer<List<WorkoutItem>> searchedWorkoutsObserver = new Observer<List<WorkoutItem>>() {
                    @Override
                    public void onChanged(List<WorkoutItem> workoutItemList) {
                        this.submitList(workoutItemList);
                    }

                    private final void submitList(List<WorkoutItem> workoutItemList) {
                        BenchmarkListFragment.this.getBaseListAdapter().submitList(workoutItemList);
                    }
                };
                abstractWorkoutViewModel.getSearchedWorkouts().observe(getViewLifecycleOwner(), searchedWorkoutsObserver);
                SearchViewModel sharedViewModel = this.sharedViewModel;
                if (sharedViewModel != null) {
                    Observer<OneTimeEvent<String>> searchQueryObserver = new Observer<OneTimeEvent<String>>() {
                        @Override
                        public void onChanged(OneTimeEvent<String> o) {
                            this.onSearchEvent(o);
                        }

                        /**
                         * Method to perform search operation once the user has entered text in the search box.
                         *
                         * @param event OneTimeEvent with String data as payload
                         */
                        public final void onSearchEvent(OneTimeEvent<String> event) {
                            // The query comes from the parent's shared view model, so text entered
                            // there filters this list. The event's value is passed to
                            // filterWorkouts.
                            BenchmarkListFragment.this.getViewModel().filterWorkouts(event.getValue());
                        }
                    };
                    sharedViewModel.getSearchQuery().observe(getViewLifecycleOwner(), searchQueryObserver);
                    abstractWorkoutViewModel = this.viewModel;
                    if (abstractWorkoutViewModel != null) {
                        Observer<Boolean> loadingObserver = new Observer<Boolean>() {
                            /**
                             * Method to show and hide Swipe progress bar
                             *
                             * @param isSwipeVisible A flag to determine whether to show or hide
                             */
                            @Override
                            public final void onChanged(Boolean isSwipeVisible) {
                                SwipeRefreshLayout swipe_refresh_wod = (SwipeRefreshLayout) BenchmarkListFragment.this.getViewById(ViewIds.swipe_refresh_wod);
                                Intrinsics.checkExpressionValueIsNotNull(swipe_refresh_wod, "swipe_refresh_wod");
                                // A null loading value makes this check throw. Otherwise the value
                                // is unboxed into setRefreshing: true shows the spinner and false
                                // hides it.
                                Intrinsics.checkExpressionValueIsNotNull(isSwipeVisible, "isSwipeVisible");
                                swipe_refresh_wod.setRefreshing(isSwipeVisible);
                            }
                        };
                        abstractWorkoutViewModel.getLoading().observe(getViewLifecycleOwner(), loadingObserver);
                        abstractWorkoutViewModel = this.viewModel;
                        if (abstractWorkoutViewModel != null) {

                            // A Kotlin function object used as the callback for observeEvent. The
                            // arity of 1 passed to Lambda matches its single invoke parameter.
                            final class ShowToastFunction extends Lambda implements Function1 {

                                @Override
                                public Object invoke(Object value) {
                                    // The message value is read as a Number and its int value is
                                    // passed to getString, so it must be a string resource id.
                                    this.showToast(((Number) value).intValue());
                                    return Unit.INSTANCE;
                                }

                                /**
                                 * Method to show the toast with a given text
                                 *
                                 * @param text Message data
                                 */
                                private final void showToast(int text) {
                                    // Builds the toast with the fragment's current context and
                                    // resolves the text on each call.
                                    Toast.makeText(BenchmarkListFragment.this.getContext(), BenchmarkListFragment.this.getString(text), Toast.LENGTH_SHORT).show();
                                }

                                ShowToastFunction() {
                                    super(1);
                                }
                            }

                            // Hands the message LiveData and the toast callback, together with
                            // this fragment, to FragmentUtils.observeEvent.
                            FragmentUtils.observeEvent(this, abstractWorkoutViewModel.getMessage(), new ShowToastFunction());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * A raw map from view id, boxed as Integer, to the view found under the fragment's root. It is
     * created lazily and emptied in clearViewCache.
     */
    private HashMap viewCache;

    public View getViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null counts as a miss, so an id that was not found is looked up again on the
        // next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            // When there is no root view, null is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Only the entries are dropped; the map itself is kept for the next view.
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

}
