/*
 * Keeps the locally saved workouts as LiveData for a screen: loadWorkouts subscribes to the search
 * use case for a query, and each emitted list is reversed, turned into WorkoutItems and posted
 * with an is-empty flag. Every item carries a click handler that deletes its workout; a successful
 * delete reloads with an empty query and posts a message id. Streams are subscribed on the io
 * scheduler with no observeOn, so every result is published with postValue, and failures reach the
 * UI only as string resource ids in toastMessage.
 */
package com.valsaro.workoutplanner.ui.workout;

import androidx.lifecycle.MutableLiveData;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.base.DisposableViewModel;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItemsKt;
import com.valsaro.workoutplanner.util.OneTimeEvent;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.ObserveWorkoutSearch;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SavedWorkoutViewModel extends DisposableViewModel {

    /**
     * Items built from the latest emitted list, in reverse order of that list.
     */
    private final MutableLiveData<List<WorkoutItem>> savedWorkouts;
    /**
     * True when the latest emitted list had no workouts; set from the raw list before it is
     * converted.
     */
    private final MutableLiveData<Boolean> workoutsEmpty;
    /**
     * String resource ids for errors and the removal notice, each posted as a new OneTimeEvent.
     */
    private final MutableLiveData<OneTimeEvent<Integer>> toastMessage;
    private final ObserveWorkoutSearch savedWorkoutsCase;
    private final DeleteWorkout removeWorkoutCase;

    public SavedWorkoutViewModel(ObserveWorkoutSearch getSavedWorkoutsCase,
                                 DeleteWorkout removeWorkoutCase) {
        // Both use cases must be non-null; the check throws before any field is set.
        Intrinsics.checkParameterIsNotNull(getSavedWorkoutsCase, "getSavedWorkoutsCase");
        Intrinsics.checkParameterIsNotNull(removeWorkoutCase, "removeWorkoutCase");
        savedWorkoutsCase = getSavedWorkoutsCase;
        this.removeWorkoutCase = removeWorkoutCase;
        savedWorkouts = new MutableLiveData();
        workoutsEmpty = new MutableLiveData();
        toastMessage = new MutableLiveData();
        // Runs last so the LiveData fields and use cases exist before the first result or error
        // can be posted from the io thread; it starts with an empty query.
        loadWorkouts("");
    }

    public final void loadWorkouts(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // Each call disposes the earlier query's stream (the only subscriptions held here) before
        // adding the new one, so only the latest query feeds the saved list.
        getDisposables().clear();
        // Every emission of the observed stream republishes the whole list, until the next
        // loadWorkouts call clears this subscription.
        getDisposables().add(savedWorkoutsCase.observe(query).subscribeOn(Schedulers.io()).subscribe(new Consumer() {
            public final void onWorkoutsLoaded(List<Workout> workouts) {
                publishWorkouts(workouts);
            }

            @Override
            public void accept(Object workouts) {
                // The raw Consumer hands over an Object, so it is cast to List here; any other
                // emitted type would throw ClassCastException.
                onWorkoutsLoaded((List) workouts);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {

                // The error itself is dropped; only a fixed message id reaches the UI.
                toastMessage.postValue(new OneTimeEvent(R.string.txt_error_get_local_workout));
            }

        }));
    }

    public final MutableLiveData<List<WorkoutItem>> getSavedWorkouts() {
        return this.savedWorkouts;
    }

    public final MutableLiveData<OneTimeEvent<Integer>> getToastMessage() {
        return this.toastMessage;
    }

    public final MutableLiveData<Boolean> getWorkoutsEmpty() {
        return this.workoutsEmpty;
    }

    private final void publishWorkouts(List<Workout> workouts) {

        // Emptiness is judged on the raw list, so an empty result posts true and then an empty
        // item list.
        workoutsEmpty.postValue(workouts.isEmpty());
        // reversed returns a new list in the opposite order, e.g. [A, B, C] becomes items for C,
        // B, A; each item gets a fresh click handler that deletes its workout.
        List workoutItems = WorkoutItemsKt.toWorkoutItems(CollectionsKt.reversed(workouts), true, new WorkoutClickLambda());
        savedWorkouts.postValue(workoutItems);
    }

    private final void deleteWorkout(WorkoutItem item) {
        removeWorkoutCase.delete(item.getWorkout().getWorkoutId()).subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public final void run() {

                // After a delete the list is reloaded with an empty query, so any text search in
                // effect is dropped and the current subscription is replaced.
                loadWorkouts("");
                toastMessage.postValue(new OneTimeEvent(R.string.txt_workout_removed));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {

                toastMessage.postValue(new OneTimeEvent(R.string.txt_error_removing_workout));
            }
        });
    }

    /**
     * Static bridge so the inner click class can reach the private deleteWorkout.
     */
    private static final void removeItem(SavedWorkoutViewModel savedWorkoutViewModel, WorkoutItem item) {
        savedWorkoutViewModel.deleteWorkout(item);
    }

    // Clicking an item removes the saved workout
    private final class WorkoutClickLambda extends Lambda implements Function1 {
        WorkoutClickLambda() {
            // Arity 1, matching the single WorkoutItem argument of Function1.
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            this.onItemClick((WorkoutItem) item);
            // Function1 must return a value; Unit.INSTANCE stands for no result.
            return Unit.INSTANCE;
        }

        public final void onItemClick(WorkoutItem it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            removeItem(SavedWorkoutViewModel.this, it);
        }
    }
}
