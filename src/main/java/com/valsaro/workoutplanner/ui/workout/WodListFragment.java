/*
 * Shows workouts from a WodViewModel in a RecyclerView inside a pull-to-refresh layout.
 * onViewCreated gets the fragment's own WodViewModel and a SearchViewModel owned by the parent
 * fragment, builds and attaches the adapter, and wires pull-to-refresh to fetchWorkouts(""). It
 * then calls observeViewModels, which depends on all three fields being set. The full and searched
 * lists both go to one adapter, parent search queries go to filterWorkouts, the loading flag sets
 * the spinner, and message events are shown as toasts.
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
 * The fields are public and set in onViewCreated; reading them through the getters earlier throws
 * UninitializedPropertyAccessException.
 */
public final class WodListFragment extends BaseFragment {
    public ItemAdapter listAdapter;
    public WodViewModel viewModel;
    public SearchViewModel sharedViewModel;
    /**
     * Maps a view id to the View found in the current hierarchy; it is created on the first lookup
     * and emptied in onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Observers are bound to the view lifecycle owner, so they end with the view and are
     * registered again for each new view.
     */
    private final void observeViewModels() {
        // Both lists share one adapter and submitList replaces its contents, so the last emission
        // from either LiveData decides what is shown.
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
        // Reads the field directly, so this throws if onViewCreated has not set it yet.
        SearchViewModel searchViewModel = this.sharedViewModel;
        if(searchViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }

        // A query raised under the same parent fragment arrives here through the shared view model
        // and becomes a filterWorkouts call with the event's value.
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
                // The payload is a Number holding a string resource id, turned into text by
                // getString; returning Unit satisfies Function1.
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

    public final WodViewModel getViewModel() {
        WodViewModel wodViewModel = this.viewModel;
        if(wodViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return wodViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Owned by this fragment and built by the factory from BaseFragment.
        WodViewModel createdViewModel = ViewModelProviders.of(this, getViewModelProviderFactory()).get(WodViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(createdViewModel, "ViewModelProviders.of(th…ctory).get(T::class.java)");
        this.viewModel = createdViewModel;
        // A parent fragment is required; without one this throws NullPointerException, so this
        // fragment must be hosted inside another fragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(parentFragment, "parentFragment!!");
        // Owned by the parent, so every child of that parent asking for SearchViewModel shares
        // this instance and its queries.
        SearchViewModel createdSharedViewModel = ViewModelProviders.of(parentFragment, getViewModelProviderFactory())
                .get(SearchViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(createdSharedViewModel, "ViewModelProviders.of(fr…ctory).get(T::class.java)");
        this.sharedViewModel = createdSharedViewModel;
        // A fresh adapter is built for each view, because the old one was attached to the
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
                // A pull reloads through the view model with an empty string argument.
                getViewModel().fetchWorkouts("");
            }

        });
        // This must run last, since the observers read all three fields and a LiveData holding a
        // value delivers it as soon as its observer is active.
        observeViewModels();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Drops references into the destroyed hierarchy so the next view does not receive stale
        // views from the cache.
        clearViewCache();
    }

    /**
     * For example, the first call for recyler_view_wod misses, searches the root view and stores
     * the result, and later calls skip the search. With no root view it returns null without
     * storing; a stored null reads as a miss and is searched again.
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
