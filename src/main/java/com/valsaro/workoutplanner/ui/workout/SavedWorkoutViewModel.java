package com.valsaro.workoutplanner.ui.workout;

import androidx.lifecycle.v;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.base.DisposableViewModel;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItemsKt;
import com.valsaro.workoutplanner.util.OneTimeEvent;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.ObserveWorkoutSearch;

import g.s;

import java.util.List;

public final class SavedWorkoutViewModel extends DisposableViewModel {

    private final v<List<WorkoutItem>> savedWorkouts;
    private final v<Boolean> workoutsEmpty;
    private final v<OneTimeEvent<Integer>> toastMessage;
    private final ObserveWorkoutSearch savedWorkoutsCase;
    private final DeleteWorkout removeWorkoutCase;

    public SavedWorkoutViewModel(ObserveWorkoutSearch getSavedWorkoutsCase,
                                 DeleteWorkout removeWorkoutCase) {
        g.x.d.g_2.b(getSavedWorkoutsCase, "getSavedWorkoutsCase");
        g.x.d.g_2.b(removeWorkoutCase, "removeWorkoutCase");
        savedWorkoutsCase = getSavedWorkoutsCase;
        this.removeWorkoutCase = removeWorkoutCase;
        savedWorkouts = new v();
        new v();
        workoutsEmpty = new v();
        toastMessage = new v();
        // Runs one empty-query load at construction, so the saved list and empty flag get values
        // before any search is entered.
        loadWorkouts("");
    }

    public final void loadWorkouts(String query) {
        g.x.d.g_2.b(query, "query");
        // Each call adds a new subscription to the disposables, so earlier query streams are kept
        // alive alongside the new one until they are disposed together.
        getDisposables().c(savedWorkoutsCase.observe(query).b(e.a.b0.b_2.a()).a(new e.a.x.d_2() {
            public final void onWorkoutsLoaded(List<Workout> workouts) {
                publishWorkouts(workouts);
            }

            @Override
            public void a(Object workouts) {
                onWorkoutsLoaded((List) workouts);
            }
        }, new e.a.x.d_2<Throwable>() {
            @Override
            public final void a(Throwable error) {

                // A failed load leaves the last published list and empty flag unchanged and only
                // posts an error message.
                toastMessage.a(new OneTimeEvent(R.string.txt_error_get_local_workout));
            }

        }));
    }

    public final v<List<WorkoutItem>> getSavedWorkouts() {
        return this.savedWorkouts;
    }

    public final v<OneTimeEvent<Integer>> getToastMessage() {
        return this.toastMessage;
    }

    public final v<Boolean> getWorkoutsEmpty() {
        return this.workoutsEmpty;
    }

    private final void publishWorkouts(List<Workout> workouts) {

        // The empty flag is set before the items are posted, so observers see both states derived
        // from the same list.
        workoutsEmpty.a(workouts.isEmpty());
        // Every built item gets the same click handler, so a click on any saved workout deletes
        // it.
        List workoutItems = WorkoutItemsKt.toWorkoutItems(g.t.g_2.b((Iterable) workouts), true, new WorkoutClickLambda());
        savedWorkouts.a(workoutItems);
    }

    private final void deleteWorkout(WorkoutItem item) {
        // This subscription is not added to the disposables, so it is not tied to the view model's
        // lifetime.
        removeWorkoutCase.delete(item.getWorkout().getWorkoutId()).b(e.a.b0.b_2.a()).a(new e.a.x.a_2() {
            @Override
            public final void run() {

                // After a successful delete the list reloads with an empty query, which drops any
                // search the user had active.
                loadWorkouts("");
                toastMessage.a(new OneTimeEvent(R.string.txt_workout_removed));
            }
        }, new e.a.x.d_2<Throwable>() {
            @Override
            public final void a(Throwable error) {

                toastMessage.a(new OneTimeEvent(R.string.txt_error_removing_workout));
            }
        });
    }

    private static final void removeItem(SavedWorkoutViewModel savedWorkoutViewModel, WorkoutItem item) {
        savedWorkoutViewModel.deleteWorkout(item);
    }

    // Clicking an item removes the saved workout
    private final class WorkoutClickLambda extends g.x.d.h_2 implements g.x.c.b_2 {
        WorkoutClickLambda() {
            super(1);
        }

        @Override
        public Object a(Object item) {
            this.onItemClick((WorkoutItem) item);
            return s.a;
        }

        public final void onItemClick(WorkoutItem it) {
            g.x.d.g_2.b(it, "it");
            removeItem(SavedWorkoutViewModel.this, it);
        }
    }
}
