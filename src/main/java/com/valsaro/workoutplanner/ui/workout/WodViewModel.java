package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository2;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.util.OneTimeEvent;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchWorkoutsWithCache;

import java.util.List;

public final class WodViewModel extends AbstractWorkoutViewModel {

    private final WorkoutRepository2 workoutRepository;
    private final SearchWorkoutsWithCache wodsCase;
    private final DeleteWorkout removeWorkoutCase;


    public WodViewModel(SearchWorkoutsWithCache getWodsCase,
                        WorkoutRepository2 workoutRepository, DeleteWorkout removeWorkoutCase) {
        super();
        g.x.d.g_2.b(getWodsCase, "getWodsCase");
        g.x.d.g_2.b(workoutRepository, "workoutRepository");
        g.x.d.g_2.b(removeWorkoutCase, "removeWorkoutCase");
        this.wodsCase = getWodsCase;
        this.workoutRepository = workoutRepository;
        this.removeWorkoutCase = removeWorkoutCase;
        // Runs an empty-query fetch at construction so the list is populated without user input.
        fetchWorkouts("");
    }

    @Override
    public void saveWorkout(WorkoutItem changedWorkout) {
        g.x.d.g_2.b(changedWorkout, "changedWorkout");

        getDisposables().c(workoutRepository.saveWorkout(changedWorkout.getWorkout()).b(e.a.b0.b_2.a()).a(new e.a.x.a_2() {
            @Override
            public final void run() {

                WodViewModel.this.updateWorkout(changedWorkout);
                // Save success and save failure post the same message resource, so the toast alone
                // does not tell the user which happened.
                WodViewModel.this.getMessage().a(new OneTimeEvent(R.string.txt_saved));
            }
        }, new e.a.x.d_2<Throwable>() {
            @Override
            public final void a(Throwable error) {

                WodViewModel.this.getMessage().a(new OneTimeEvent(R.string.txt_saved));
            }
        }));
    }

    @Override
    public void removeWorkout(WorkoutItem changedWorkout) {
        g.x.d.g_2.b(changedWorkout, "changedWorkout");
        getDisposables().c(removeWorkoutCase.delete(changedWorkout.getWorkout().getWorkoutId()).b(e.a.b0.b_2.a()).a(new e.a.x.a_2() {
            @Override
            public final void run() {

                // After a delete the item is passed to updateWorkout rather than removed from the
                // list.
                WodViewModel.this.updateWorkout(changedWorkout);
                WodViewModel.this.getMessage().a(new OneTimeEvent(R.string.txt_saved));
            }
        }, new e.a.x.d_2<Throwable>() {
            @Override
            public final void a(Throwable error) {

                WodViewModel.this.getMessage().a(new OneTimeEvent(R.string.txt_saved));
            }
        }));
    }

    @Override
    public void fetchWorkouts(String query) {
        g.x.d.g_2.b(query, "query");


        // Loading is set true on subscribe and false on termination, so the flag clears after both
        // success and error.
        getDisposables().c(wodsCase.search(query).a(e.a.b0.b_2.a()).a(new e.a.x.d_2<e.a.v.c_2>() {
            @Override
            public final void a(e.a.v.c_2 disposable) {
                getLoading().a(true);
            }
        }).a(new e.a.x.a_2() {
            @Override
            public final void run() {

                getLoading().a(false);
            }
        }).a(new e.a.x.d_2() {
            public final void handleResponse(Response<? extends g.k_2<? extends List<Workout>, ? extends List<Workout>>> response) {
                // The response data holds a pair of workout lists, and both are passed on to
                // loadWods together.
                loadWods(response.getData());
            }

            @Override
            public void a(Object response) {
                handleResponse((Response) response);
            }
        }, new e.a.x.d_2<Throwable>() {
            @Override
            public final void a(Throwable error) {

                // On error the current list is left in place and only a message is posted.
                getMessage().a(new OneTimeEvent(R.string.txt_error_fetching_benchmark_wods));
            }
        }));
    }
}
