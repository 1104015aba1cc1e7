/*
 * Runs the shared workout screen logic with workouts loaded through SearchRemoteWorkouts, saved
 * through WorkoutRepository and removed through DeleteWorkout. fetchWorkouts searches on the io
 * scheduler, toggles loading around it and sends the response data to loadWods. On success,
 * saveWorkout and removeWorkout call updateWorkout to flip the item's selection and post a
 * one-time message; on failure they post an error message. Subscriptions go into getDisposables(),
 * and postValue is used because callbacks may run on a background thread.
 */
package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.util.OneTimeEvent;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchRemoteWorkouts;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OpenWorkoutViewModel extends AbstractWorkoutViewModel {
  private final SearchRemoteWorkouts openWorkoutsCase;
  private final WorkoutRepository workoutRepository;
  private final DeleteWorkout removeWorkoutCase;

  public OpenWorkoutViewModel(SearchRemoteWorkouts getOpenWorkoutsCase, WorkoutRepository workoutRepository,
      DeleteWorkout removeWorkoutCase) {
    super();
    Intrinsics.checkParameterIsNotNull(getOpenWorkoutsCase, "getOpenWorkoutsCase");
    Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
    Intrinsics.checkParameterIsNotNull(removeWorkoutCase, "removeWorkoutCase");
    this.openWorkoutsCase = getOpenWorkoutsCase;
    this.workoutRepository=workoutRepository;
    this.removeWorkoutCase=removeWorkoutCase;
    // Placed after the assignments because fetchWorkouts reads openWorkoutsCase. Every instance
    // begins by fetching with an empty query.
    this.fetchWorkouts("");
  }

  @Override
  public void removeWorkout(final WorkoutItem changedWorkout) {
    Intrinsics.checkParameterIsNotNull(changedWorkout, "changedWorkout");
    // Only the workout id is sent for deletion. On success updateWorkout toggles the flag, so a
    // selected item that was clicked becomes unselected.
    this.getDisposables().add(this.removeWorkoutCase.delete(changedWorkout.getWorkout().getWorkoutId()).subscribeOn(Schedulers.io()).subscribe(new Action() {
      @Override
      public final void run() {
        OpenWorkoutViewModel.this.updateWorkout(changedWorkout);
        OpenWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_workout_removed));
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        OpenWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_removing_workout));
      }
    }));
  }

  @Override
  public void fetchWorkouts(String query) {
    Intrinsics.checkParameterIsNotNull(query, "query");
    // doOnSubscribe sets loading to true, and doFinally resets it after success, error or
    // disposal.
    this.getDisposables().add(this.openWorkoutsCase.search(query).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable disposable) {
        OpenWorkoutViewModel.this.getLoading().postValue(true);
      }
    }).doFinally(new Action() {
      @Override
      public final void run() {
        OpenWorkoutViewModel.this.getLoading().postValue(false);
      }
    }).subscribe(new Consumer() {
      @Override
      public void accept(Object o) {
        Response<? extends Pair<? extends List<Workout>, ? extends List<Workout>>> response =
            (Response<? extends Pair<? extends List<Workout>, ? extends List<Workout>>>) o;
        // The pair in the response data replaces the master list, with the first list placed
        // before the second.
        OpenWorkoutViewModel.this.loadWods(response.getData());
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        OpenWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_fetching_benchmark_wods));
      }
    }));
  }

  @Override
  public void saveWorkout(final WorkoutItem changedWorkout) {
    Intrinsics.checkParameterIsNotNull(changedWorkout, "changedWorkout");
    // updateWorkout runs only once the save completes, so the selection reflects the stored state
    // rather than the click.
    this.getDisposables().add(this.workoutRepository.saveWorkout(changedWorkout.getWorkout()).subscribeOn(Schedulers.io()).subscribe(new Action() {
      @Override
      public final void run() {
        OpenWorkoutViewModel.this.updateWorkout(changedWorkout);
        OpenWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_saved));
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        // A failed save leaves the item as it was.
        OpenWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_saving_workout));
      }
    }));
  }
}
