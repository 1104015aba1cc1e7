/*
 * Keeps one master list of workout items for a screen and publishes it to the UI through LiveData.
 * A subclass fetches data and passes it to loadWods, which rebuilds allWorkouts and posts it to
 * workouts. filterWorkouts narrows allWorkouts into searchedWorkouts, or asks the subclass to
 * fetch again when the query is blank. Each posted list carries a click callback into
 * onItemClicked, which calls the subclass's removeWorkout or saveWorkout. The subclasses shown
 * call updateWorkout on success, which flips the item's selection and republishes the list.
 */
package com.valsaro.workoutplanner.ui.workout;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.valsaro.workoutplanner.base.DisposableViewModel;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItemsKt;
import com.valsaro.workoutplanner.util.OneTimeEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractWorkoutViewModel extends DisposableViewModel {

    private final MutableLiveData<List<WorkoutItem>> workouts = new MutableLiveData<List<WorkoutItem>>();
    private final MutableLiveData<List<WorkoutItem>> searchedWorkouts = new MutableLiveData<List<WorkoutItem>>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>();
    private final MutableLiveData<OneTimeEvent<Integer>> message = new MutableLiveData<OneTimeEvent<Integer>>();
    /**
     * Master list rebuilt by loadWods, searched by filterWorkouts and edited in place by
     * updateWorkout. Every list posted to workouts or searchedWorkouts is built from it.
     */
    private final List<WorkoutItem> allWorkouts = new ArrayList<WorkoutItem>();
    /**
     * Last query passed to filterWorkouts. updateWorkout reads it to choose between republishing
     * searchedWorkouts and workouts, and since it starts empty, the full list is republished until
     * a search happens.
     */
    private String searchQuery = "";

    public abstract void fetchWorkouts(String query);

    public abstract void saveWorkout(WorkoutItem changedWorkout);

    public abstract void removeWorkout(WorkoutItem changedWorkout);

    public final void filterWorkouts(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // Stored before the blank check, so clearing the search makes later updateWorkout calls
        // republish workouts instead of searchedWorkouts.
        searchQuery = query;
        // isBlank is true for empty or whitespace-only text such as "  ". That case triggers a
        // fresh fetch with an empty query and leaves searchedWorkouts holding its old value.
        if (StringsKt.isBlank(query)) {
            fetchWorkouts("");
        } else {
            ArrayList<WorkoutItem> matches = new ArrayList<WorkoutItem>();
            for (WorkoutItem it : allWorkouts) {
                // a workout matches on its name or, failing that, on its details
                boolean match;
                String workoutName = it.getWorkout().getWorkoutName();
                // Case-insensitive substring test, so "run" matches the name "Morning Run". A null
                // name falls through to the details check.
                if (workoutName != null && StringsKt.contains(workoutName, query, true)) {
                    match = true;
                } else {
                    String workoutDetails = it.getWorkout().getWorkoutDetails();
                    match = workoutDetails != null
                            && StringsKt.contains(workoutDetails, query, true);
                }
                if (match) {
                    matches.add(it);
                }
            }
            searchedWorkouts.postValue(WorkoutItemsKt.copyWorkoutItems(matches, new Function1() {
                @Override
                public Object invoke(Object o) {
                    WorkoutItem it = (WorkoutItem) o;
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    AbstractWorkoutViewModel.this.onItemClicked(it);
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    public final MutableLiveData<List<WorkoutItem>> getWorkouts() {
        return workouts;
    }

    public final MutableLiveData<List<WorkoutItem>> getSearchedWorkouts() {
        return searchedWorkouts;
    }

    public final MutableLiveData<OneTimeEvent<Integer>> getMessage() {
        return message;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    // selected items get removed, the others get saved
    @SuppressLint({"CheckResult"})
    private final void onItemClicked(WorkoutItem it) {
        // Selection tracks whether the item was saved, because a successful save or remove calls
        // updateWorkout, which flips the flag. An unselected item is saved on the first click, and
        // after that succeeds the next click removes it.
        if (it.isSelected()) {
            removeWorkout(it);
        } else {
            saveWorkout(it);
        }
    }

    /**
     * Replaces the whole master list, with items from the pair's first list placed before those
     * from its second. The result goes to workouts even while a search is active, and
     * searchedWorkouts is not touched.
     */
    public final void loadWods(Pair<? extends List<Workout>, ? extends List<Workout>> wodsList) {
        Intrinsics.checkParameterIsNotNull(wodsList, "wodsList");
        allWorkouts.clear();
        List<Workout> warmUps = wodsList.getFirst();
        List<Workout> workOuts = wodsList.getSecond();
        allWorkouts.addAll(WorkoutItemsKt.toWorkoutItems(warmUps, true, null));
        allWorkouts.addAll(WorkoutItemsKt.toWorkoutItems(workOuts, false, null));
        workouts.postValue(WorkoutItemsKt.copyWorkoutItems(allWorkouts, new Function1() {
            @Override
            public Object invoke(Object o) {
                WorkoutItem it = (WorkoutItem) o;
                Intrinsics.checkParameterIsNotNull(it, "it");
                AbstractWorkoutViewModel.this.onItemClicked(it);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Finds the first item whose workout id equals item's id, using areEqual so two null ids also
     * match, and flips its selected flag before republishing. If no id matches, nothing changes
     * and nothing is posted.
     */
    public final void updateWorkout(WorkoutItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        WorkoutItem changedWorkout = null;
        for (WorkoutItem candidate : allWorkouts) {
            if (Intrinsics.areEqual(candidate.getWorkout().getWorkoutId(), item.getWorkout().getWorkoutId())) {
                changedWorkout = candidate;
                break;
            }
        }
        if (changedWorkout != null) {
            changedWorkout.setSelected(!changedWorkout.isSelected());
            int index = 0;
            for (WorkoutItem current : allWorkouts) {
                if (Intrinsics.areEqual(current.getWorkout().getWorkoutId(), item.getWorkout().getWorkoutId())) {
                    allWorkouts.set(index, changedWorkout);
                    break;
                }
                index++;
            }
            // With an active search, republishes only items that were in the last searched list.
            // The query is not rerun, so an item stays visible even if it no longer matches.
            if (!StringsKt.isBlank(searchQuery)) {
                List searched = searchedWorkouts.getValue();
                // This path needs searchedWorkouts to hold a value already; when getValue returns
                // null, a NullPointerException is thrown.
                if (searched == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkExpressionValueIsNotNull(searched, "searchedWorkouts.value!!");
                // rebuild the search result from the updated items, keeping only those already shown
                ArrayList<WorkoutItem> refreshed = new ArrayList<WorkoutItem>();
                for (WorkoutItem current : allWorkouts) {
                    boolean found = false;
                    // A List is always a Collection, so this test only skips the scan when the
                    // searched list is empty, which leaves found false.
                    if (!(searched instanceof Collection) || !searched.isEmpty()) {
                        Iterator iterator = searched.iterator();
                        while (iterator.hasNext()) {
                            WorkoutItem element = (WorkoutItem) iterator.next();
                            if (Intrinsics.areEqual(current.getWorkout().getWorkoutId(), element.getWorkout().getWorkoutId())) {
                                found = true;
                                break;
                            }
                        }
                    }

                    if (found) {
                        // Takes the item from allWorkouts, so the flipped flag is what gets
                        // posted, and the result keeps the allWorkouts order.
                        refreshed.add(current);
                    }
                }

                searchedWorkouts.postValue(WorkoutItemsKt.copyWorkoutItems(refreshed, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        WorkoutItem it = (WorkoutItem) o;
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        AbstractWorkoutViewModel.this.onItemClicked(it);
                        return Unit.INSTANCE;
                    }
                }));
            } else {
                workouts.postValue(WorkoutItemsKt.copyWorkoutItems(allWorkouts, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        WorkoutItem it = (WorkoutItem) o;
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        AbstractWorkoutViewModel.this.onItemClicked(it);
                        return Unit.INSTANCE;
                    }
                }));
            }
        }

    }
}
