/*
 * Shows a list of workouts in a RecyclerView inside a pull-to-refresh layout and keeps the list in
 * step with two view models. onViewCreated first gets an OpenWorkoutViewModel owned by this
 * fragment and a SearchViewModel owned by the parent fragment. It then builds the adapter and
 * wires pull-to-refresh to fetchWorkouts(""), and only after that calls observeViewModels, which
 * reads all three fields. The full and searched workout lists feed the same adapter, parent search
 * queries go to filterWorkouts, the loading flag drives the spinner, and message events become
 * toasts.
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

/**
 * The fields are public and assigned in onViewCreated; getListAdapter and getViewModel throw
 * UninitializedPropertyAccessException if they are read before that.
 */
public final class OpenListFragment extends BaseFragment {
    public ItemAdapter listAdapter;
    public OpenWorkoutViewModel viewModel;
    public SearchViewModel sharedViewModel;
    /**
     * Maps a view id to the View found in the current view hierarchy; it is created on the first
     * lookup and emptied when the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * Every observer here is bound to the view lifecycle owner, so it is removed with the view and
     * registered afresh on the next onViewCreated instead of piling up.
     */
    private final void observeViewModels() {
        // The full list and the searched list share one adapter, and submitList replaces its
        // contents, so whichever LiveData emitted last is what the user sees.
        getViewModel().getWorkouts().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                submitItems((List) obj);
            }

            public final void submitItems(List<WorkoutItem> workoutItems) {
                getListAdapter().submitList(workoutItems);
            }
        });
        getViewModel().getSearchedWorkouts().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                submitItems((List) obj);
            }

            public final void submitItems(List<WorkoutItem> workoutItems) {
                getListAdapter().submitList(workoutItems);
            }
        }) ;
        // Reads the field directly, so this throws if onViewCreated has not yet assigned it.
        SearchViewModel searchViewModel = this.sharedViewModel;
        if(searchViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }

        // The query comes from the view model owned by the parent fragment, so a search raised
        // anywhere under that parent reaches this list as a filterWorkouts call with the event's
        // value.
        searchViewModel.getSearchQuery().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                handleSearchEvent((OneTimeEvent) obj);
            }

            public final void handleSearchEvent(OneTimeEvent<String> oneTimeEvent){
                getViewModel().filterWorkouts(oneTimeEvent.getValue());
            }
        });

        getViewModel().getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isVisible) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.swipe_refresh_wod);
                Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipe_refresh_wod");
                // A null Boolean fails this check before setRefreshing unboxes it.
                Intrinsics.checkExpressionValueIsNotNull(isVisible, "isSwipeVisible");
                swipeRefreshLayout.setRefreshing(isVisible);
            }
        });

        // Shows each message event as a toast
        final class ToastMessageCallback extends Lambda implements Function1 {
            ToastMessageCallback() {
                // Arity 1 tells the Lambda base class that this function takes one argument.
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // The event payload is a Number holding a string resource id, which getString
                // resolves; returning Unit satisfies Function1.
                showToast(((Number) obj).intValue());
                return Unit.INSTANCE;
            }

            public final void showToast(int id) {
                Toast.makeText(getContext(), getString(id), Toast.LENGTH_SHORT).show();
            }
        }
        FragmentUtils.observeEvent(this, getViewModel().getMessage(), new ToastMessageCallback());
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_wod, container, false);
    }



    public final ItemAdapter getListAdapter() {
        ItemAdapter itemAdapter = this.listAdapter;
        if(itemAdapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("baseListAdapter");
            throw null;
        }
        return itemAdapter;
    }

    public final OpenWorkoutViewModel getViewModel() {
        OpenWorkoutViewModel openWorkoutViewModel = this.viewModel;
        if(openWorkoutViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return openWorkoutViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Owned by this fragment, so each fragment instance gets its own view model, built by the
        // factory from BaseFragment.
        OpenWorkoutViewModel createdViewModel = ViewModelProviders.of(this, getViewModelProviderFactory()).get(OpenWorkoutViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(createdViewModel, "ViewModelProviders.of(th…ctory).get(T::class.java)");
        this.viewModel = createdViewModel;
        // A parent fragment is required; without one this throws NullPointerException, so the
        // fragment must be hosted inside another fragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(parentFragment, "parentFragment!!");
        // Owned by the parent, so sibling fragments under the same parent that ask for
        // SearchViewModel get this same instance and see the same queries.
        SearchViewModel createdSharedViewModel = ViewModelProviders.of(parentFragment, getViewModelProviderFactory())
                .get(SearchViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(createdSharedViewModel, "ViewModelProviders.of(fr…ctory).get(T::class.java)");
        this.sharedViewModel = createdSharedViewModel;
        // A new adapter is built for each view, because the previous one was attached to the
        // destroyed RecyclerView.
        this.listAdapter = new ItemAdapter(null);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyler_view_wod);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyler_view_wod");
        ItemAdapter itemAdapter = this.listAdapter;
        if(itemAdapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("baseListAdapter");
            throw null;
        }
        recyclerView.setAdapter(itemAdapter);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.swipe_refresh_wod);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipe_refresh_wod");
        Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        FragmentUtils.setUpSwipeRefresh(swipeRefreshLayout, context);
        ((SwipeRefreshLayout) findCachedView(ViewIds.swipe_refresh_wod)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Pull-to-refresh reloads through the view model with an empty string argument.
                getViewModel().fetchWorkouts("");
            }

        });
        // This must come last: the observers read viewModel, sharedViewModel and listAdapter, and
        // a LiveData that already holds a value delivers it as soon as its observer is active.
        observeViewModels();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; clearing the cache stops the next
        // view from receiving stale references.
        clearViewCache();
    }

    /**
     * For example, the first call for swipe_refresh_wod misses, searches the root view and stores
     * the result, and later calls return the stored view without searching. With no root view it
     * returns null and stores nothing; a null search result is stored but reads as a miss, so it
     * is searched again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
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
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
