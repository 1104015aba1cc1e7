/*
 * Runs the shared workout screen logic on top of the SearchWorkouts, WorkoutRepository and
 * DeleteWorkout dependencies. fetchWorkouts runs the search on the io scheduler, sets loading
 * around it and feeds the response data to loadWods. saveWorkout and removeWorkout persist or
 * delete one workout, then call updateWorkout and post a one-time message on success. Each
 * subscription is added to getDisposables(). Results go out through postValue because no observeOn
 * is applied, so callbacks run on the thread the source emits on.
 */
package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.util.OneTimeEvent;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchWorkouts;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BenchmarkWorkoutViewModel extends AbstractWorkoutViewModel {
  private final SearchWorkouts benchmarkWorkoutsCase;
  private final WorkoutRepository workoutRepository;
  private final DeleteWorkout removeWorkoutCase;

  public BenchmarkWorkoutViewModel(SearchWorkouts getBenchmarkWorkoutsCase, WorkoutRepository workoutRepository,
      DeleteWorkout removeWorkoutCase) {
    super();
    Intrinsics.checkParameterIsNotNull(getBenchmarkWorkoutsCase, "getBenchmarkWorkoutsCase");
    Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
    Intrinsics.checkParameterIsNotNull(removeWorkoutCase, "removeWorkoutCase");
    this.benchmarkWorkoutsCase = getBenchmarkWorkoutsCase;
    this.workoutRepository=workoutRepository;
    this.removeWorkoutCase=removeWorkoutCase;
    // Must run after the fields are assigned, because fetchWorkouts uses benchmarkWorkoutsCase.
    // Every new instance therefore starts a fetch with an empty query.
    this.fetchWorkouts("");
  }

  @Override
  public void removeWorkout(final WorkoutItem changedWorkout) {
    Intrinsics.checkParameterIsNotNull(changedWorkout, "changedWorkout");
    // Deletes by workout id alone. On success updateWorkout flips the flag, so reaching this from
    // a click on a selected item clears its selection.
    this.getDisposables().add(this.removeWorkoutCase.delete(changedWorkout.getWorkout().getWorkoutId()).subscribeOn(Schedulers.io()).subscribe(new Action() {
      @Override
      public final void run() {
        BenchmarkWorkoutViewModel.this.updateWorkout(changedWorkout);
        BenchmarkWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_workout_removed));
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        BenchmarkWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_removing_workout));
      }
    }));
  }

  @Override
  public void fetchWorkouts(String query) {
    Intrinsics.checkParameterIsNotNull(query, "query");
    // doOnSubscribe posts true when the subscription starts, and doFinally posts false after
    // success, error or disposal, so the loading flag is reset whichever way the search ends.
    this.getDisposables().add(this.benchmarkWorkoutsCase.search(query).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable disposable) {
        BenchmarkWorkoutViewModel.this.getLoading().postValue(true);
      }
    }).doFinally(new Action() {
      @Override
      public final void run() {
        BenchmarkWorkoutViewModel.this.getLoading().postValue(false);
      }
    }).subscribe(new Consumer() {
      @Override
      public void accept(Object o) {
        Response<? extends Pair<? extends List<Workout>, ? extends List<Workout>>> response =
            (Response<? extends Pair<? extends List<Workout>, ? extends List<Workout>>>) o;
        // Replaces the master list, with the pair's first and second lists becoming the two groups
        // that loadWods builds in order.
        BenchmarkWorkoutViewModel.this.loadWods(response.getData());
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        BenchmarkWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_fetching_benchmark_wods));
      }
    }));
  }

  @Override
  public void saveWorkout(final WorkoutItem changedWorkout) {
    Intrinsics.checkParameterIsNotNull(changedWorkout, "changedWorkout");
    // Saves the whole workout object, and only flips the selection after completion, so the flag
    // follows the stored result rather than the click itself.
    this.getDisposables().add(this.workoutRepository.saveWorkout(changedWorkout.getWorkout()).subscribeOn(Schedulers.io()).subscribe(new Action() {
      @Override
      public final void run() {
        BenchmarkWorkoutViewModel.this.updateWorkout(changedWorkout);
        BenchmarkWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_saved));
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        // A failed save leaves the item as it was.
        BenchmarkWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_saving_workout));
      }
    }));
  }
}
