/*
 * Drives the workout-of-the-day list on top of AbstractWorkoutViewModel: fetchWorkouts runs the
 * cached search use case on the io scheduler, toggles the inherited loading flag around it and
 * hands each response's pair of workout lists to loadWods. saveWorkout and removeWorkout write one
 * workout through the repository or the delete use case and, on success, pass that item to
 * updateWorkout. Results reach the UI through inherited LiveData via postValue, with outcomes
 * reported as string resource ids.
 */
package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.util.OneTimeEvent;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchWorkoutsWithCache;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WodViewModel extends AbstractWorkoutViewModel {

    private final WorkoutRepository workoutRepository;
    private final SearchWorkoutsWithCache wodsCase;
    private final DeleteWorkout removeWorkoutCase;


    public WodViewModel(SearchWorkoutsWithCache getWodsCase,
                        WorkoutRepository workoutRepository, DeleteWorkout removeWorkoutCase) {
        super();
        Intrinsics.checkParameterIsNotNull(getWodsCase, "getWodsCase");
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        Intrinsics.checkParameterIsNotNull(removeWorkoutCase, "removeWorkoutCase");
        this.wodsCase = getWodsCase;
        this.workoutRepository = workoutRepository;
        this.removeWorkoutCase = removeWorkoutCase;
        // Runs last because it reads wodsCase; the empty query starts the first load as soon as
        // the view model exists.
        fetchWorkouts("");
    }

    @Override
    public void saveWorkout(WorkoutItem changedWorkout) {
        Intrinsics.checkParameterIsNotNull(changedWorkout, "changedWorkout");

        // The repository saves the wrapped Workout; updateWorkout then receives the same item, and
        // the saved message follows it.
        getDisposables().add(workoutRepository.saveWorkout(changedWorkout.getWorkout()).subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public final void run() {

                WodViewModel.this.updateWorkout(changedWorkout);
                WodViewModel.this.getMessage().postValue(new OneTimeEvent(R.string.txt_saved));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {

                WodViewModel.this.getMessage().postValue(new OneTimeEvent(R.string.txt_error_saving_workout));
            }
        }));
    }

    @Override
    public void removeWorkout(WorkoutItem changedWorkout) {
        Intrinsics.checkParameterIsNotNull(changedWorkout, "changedWorkout");
        // Deletion goes by workout id only; on success the same item is passed to updateWorkout
        // before the removal message is posted.
        getDisposables().add(removeWorkoutCase.delete(changedWorkout.getWorkout().getWorkoutId()).subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public final void run() {

                WodViewModel.this.updateWorkout(changedWorkout);
                WodViewModel.this.getMessage().postValue(new OneTimeEvent(R.string.txt_workout_removed));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {

                WodViewModel.this.getMessage().postValue(new OneTimeEvent(R.string.txt_error_removing_workout));
            }
        }));
    }

    @Override
    public void fetchWorkouts(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");


        // doOnSubscribe posts true as the subscription starts and doFinally posts false after
        // success, error or disposal, so the loading flag is cleared on every exit.
        getDisposables().add(wodsCase.search(query).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                getLoading().postValue(true);
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {

                getLoading().postValue(false);
            }
        }).subscribe(new Consumer() {
            public final void handleResponse(Response<? extends Pair<? extends List<Workout>, ? extends List<Workout>>> response) {
                // getData holds a Pair of two workout lists; both are handed to loadWods together.
                loadWods(response.getData());
            }

            @Override
            public void accept(Object response) {
                handleResponse((Response) response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {

                // The error itself is not shown; one fixed message id is posted.
                getMessage().postValue(new OneTimeEvent(R.string.txt_error_fetching_benchmark_wods));
            }
        }));
    }
}
