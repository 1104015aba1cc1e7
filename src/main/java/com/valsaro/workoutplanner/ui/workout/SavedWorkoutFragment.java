/*
 * Lists saved workouts from a SavedWorkoutViewModel in a RecyclerView whose pull-to-refresh is
 * switched off, with an empty-state view. onViewCreated builds the adapter, gets the
 * SearchViewModel owned by the parent fragment and this fragment's own SavedWorkoutViewModel, and
 * then calls observeViewModels, which reads all three. Search query events are passed to
 * loadWorkouts, and each saved-workout list replaces the adapter contents. Toast-message events
 * become short toasts, and the workoutsEmpty flag shows or hides the empty state. Child views come
 * from a per-view id cache that is cleared in onDestroyView.
 */
package com.valsaro.workoutplanner.ui.workout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
 * The fields are public and assigned in onViewCreated; the getters throw
 * UninitializedPropertyAccessException if they are called before that.
 */
public final class SavedWorkoutFragment extends BaseFragment {
    public ItemAdapter listAdapter;
    public SavedWorkoutViewModel viewModel;
    public SearchViewModel sharedViewModel;
    /**
     * Maps a view id to the View found in the current hierarchy; it is created lazily and emptied
     * in onDestroyView.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // This layout must contain recyler_view_wod, swipe_refresh_wod and empty_state with a
        // txt_empty_state child, because all of them are looked up inside it.
        return layoutInflater.inflate(R.layout.fragment_wod, container, false);
    }

    /**
     * Every observer here is bound to the view lifecycle owner, so it is dropped with the view and
     * added again on the next onViewCreated.
     */
    private final void observeViewModels() {
        getViewModel().getSavedWorkouts().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                submitItems((List) obj);
            }

            public final void submitItems(List<WorkoutItem> savedWorkout) {
                // submitList replaces whatever the adapter showed before with this list.
                getListAdapter().submitList(savedWorkout);
            }
        });

        // Reads the field directly, so this throws if onViewCreated has not yet assigned it.
        SearchViewModel searchViewModel = this.sharedViewModel;
        if(searchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }

        // Queries come from the parent-owned view model, so a search raised under that parent
        // reaches this list as a loadWorkouts call with the event's value.
        searchViewModel.getSearchQuery().observe(getViewLifecycleOwner(), new Observer(){
            @Override
            public void onChanged(Object obj) {
                handleSearchEvent((OneTimeEvent) obj);
            }

            public final void handleSearchEvent(OneTimeEvent<String> oneTimeEvent) {
                getViewModel().loadWorkouts(oneTimeEvent.getValue());
            }
        });

        // Shows each message event as a toast
        final class ToastMessageCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // The payload is a Number holding a string resource id, which getString resolves;
                // returning Unit satisfies Function1.
                showToast(((Number) obj).intValue());
                return Unit.INSTANCE;
            }

            ToastMessageCallback() {
                // Arity 1 tells the Lambda base class that this function takes one argument.
                super(1);
            }

            public final void showToast(int message) {
                Toast.makeText(getContext(), getString(message), Toast.LENGTH_SHORT).show();
            }
        }
        // Here the toasts come from the view model's getToastMessage stream.
        FragmentUtils.observeEvent(this, getViewModel().getToastMessage(), new ToastMessageCallback());
        getViewModel().getWorkoutsEmpty().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isEmptyStateVisible) {
                View emptyStateView = findCachedView(ViewIds.empty_state);
                Intrinsics.checkExpressionValueIsNotNull(emptyStateView, "empty_state");
                // A null Boolean fails this check before the ternary below unboxes it.
                Intrinsics.checkExpressionValueIsNotNull(isEmptyStateVisible, "isEmptyStateVisible");
                // A hidden empty state is GONE, so it takes no layout space.
                emptyStateView.setVisibility(isEmptyStateVisible ? View.VISIBLE : View.GONE);
                // This second lookup is a cache hit and returns the same view as above.
                emptyStateView = findCachedView(ViewIds.empty_state);
                Intrinsics.checkExpressionValueIsNotNull(emptyStateView, "empty_state");
                TextView textView = (TextView) emptyStateView.findViewById(ViewIds.txt_empty_state);
                Intrinsics.checkExpressionValueIsNotNull(textView, "empty_state.txt_empty_state");
                // The text is set on every change, even while the view is hidden, so it is already
                // in place when the view next becomes visible.
                textView.setText(getString(R.string.txt_empty_saved_workout));
            }
        });
    }

    public final ItemAdapter getListAdapter() {
        ItemAdapter itemAdapter = this.listAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseListAdapter");
            throw null;
        }
        return itemAdapter;
    }

    public final SavedWorkoutViewModel getViewModel() {
        SavedWorkoutViewModel savedWorkoutViewModel = this.viewModel;
        if (savedWorkoutViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return savedWorkoutViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter is created first because it is attached to the RecyclerView before the
        // observers that feed it are registered.
        this.listAdapter = new ItemAdapter(null);
        Fragment parentFragment = getParentFragment();
        // A parent fragment is required; without one this throws NullPointerException.
        if(parentFragment == null){
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(parentFragment, "parentFragment!!");
        // Owned by the parent, so sibling fragments under that parent share this instance and its
        // search queries.
        SearchViewModel searchViewModel = ViewModelProviders.of(parentFragment,
                getViewModelProviderFactory()).get(SearchViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(searchViewModel, "ViewModelProviders.of(fr…ctory).get(T::class.java)");
        this.sharedViewModel = searchViewModel;
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyler_view_wod);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyler_view_wod");
        ItemAdapter itemAdapter = this.listAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseListAdapter");
            throw null;
        }
        recyclerView.setAdapter(itemAdapter);
        // Owned by this fragment and built by the factory from BaseFragment; it must be assigned
        // before observeViewModels calls getViewModel.
        SavedWorkoutViewModel savedWorkoutViewModel = ViewModelProviders.of(this,
                getViewModelProviderFactory()).get(SavedWorkoutViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(savedWorkoutViewModel, "ViewModelProviders.of(th…ctory).get(T::class.java)");
        this.viewModel = savedWorkoutViewModel;
        parentFragment = getParentFragment();
        if(parentFragment == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(parentFragment, "parentFragment!!");
        // The provider for the same owner returns the instance it already stores, so
        // sharedViewModel holds the same object as before.
        searchViewModel = ViewModelProviders.of(parentFragment,
                getViewModelProviderFactory()).get(SearchViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(searchViewModel, "ViewModelProviders.of(fr…ctory).get(T::class.java)");
        this.sharedViewModel = searchViewModel;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.swipe_refresh_wod);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipe_refresh_wod");
        // Pull-to-refresh is turned off and no refresh listener is set, so the spinner never
        // starts from a pull.
        swipeRefreshLayout.setEnabled(false);
        // This must come last, since the observers read viewModel, sharedViewModel and listAdapter
        // as soon as any LiveData delivers a value.
        observeViewModels();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; clearing the cache keeps the next
        // view from receiving stale references.
        clearViewCache();
    }

    /**
     * On a miss it searches the root view and stores the result, even null, which reads as a miss
     * next time and is searched again. With no root view it returns null and stores nothing.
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
        // The map exists only after a first lookup, so this may have nothing to clear.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
