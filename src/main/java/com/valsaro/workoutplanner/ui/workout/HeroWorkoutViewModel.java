/*
 * Runs the shared workout screen logic with workouts loaded through SearchSavedWorkouts, plus
 * WorkoutRepository for saving and DeleteWorkout for removal. fetchWorkouts searches on the io
 * scheduler, sets loading around the call and passes the response data to loadWods. saveWorkout
 * and removeWorkout call updateWorkout and post a one-time message when they succeed, or post an
 * error message on failure. All subscriptions are collected in getDisposables(), and values go out
 * through postValue because callbacks may arrive off the main thread.
 */
package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.util.OneTimeEvent;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchSavedWorkouts;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HeroWorkoutViewModel extends AbstractWorkoutViewModel {
  private final SearchSavedWorkouts heroWorkoutsCase;
  private final WorkoutRepository workoutRepository;
  private final DeleteWorkout removeWorkoutCase;

  public HeroWorkoutViewModel(SearchSavedWorkouts getHeroWorkoutsCase, WorkoutRepository workoutRepository,
      DeleteWorkout removeWorkoutCase) {
    super();
    Intrinsics.checkParameterIsNotNull(getHeroWorkoutsCase, "getHeroWorkoutsCase");
    Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
    Intrinsics.checkParameterIsNotNull(removeWorkoutCase, "removeWorkoutCase");
    this.heroWorkoutsCase = getHeroWorkoutsCase;
    this.workoutRepository=workoutRepository;
    this.removeWorkoutCase=removeWorkoutCase;
    // Comes after the field assignments because fetchWorkouts reads heroWorkoutsCase. Each
    // instance starts with a fetch using an empty query.
    this.fetchWorkouts("");
  }

  @Override
  public void removeWorkout(final WorkoutItem changedWorkout) {
    Intrinsics.checkParameterIsNotNull(changedWorkout, "changedWorkout");
    // Deletes using only the workout id. The success path flips the selection through
    // updateWorkout, so an item that was selected when clicked ends up unselected.
    this.getDisposables().add(this.removeWorkoutCase.delete(changedWorkout.getWorkout().getWorkoutId()).subscribeOn(Schedulers.io()).subscribe(new Action() {
      @Override
      public final void run() {
        HeroWorkoutViewModel.this.updateWorkout(changedWorkout);
        HeroWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_workout_removed));
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        HeroWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_removing_workout));
      }
    }));
  }

  @Override
  public void fetchWorkouts(String query) {
    Intrinsics.checkParameterIsNotNull(query, "query");
    // Loading becomes true at subscription and false in doFinally, which runs after success, error
    // or disposal, so the indicator is always cleared.
    this.getDisposables().add(this.heroWorkoutsCase.search(query).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable disposable) {
        HeroWorkoutViewModel.this.getLoading().postValue(true);
      }
    }).doFinally(new Action() {
      @Override
      public final void run() {
        HeroWorkoutViewModel.this.getLoading().postValue(false);
      }
    }).subscribe(new Consumer() {
      @Override
      public void accept(Object o) {
        Response<? extends Pair<? extends List<Workout>, ? extends List<Workout>>> response =
            (Response<? extends Pair<? extends List<Workout>, ? extends List<Workout>>>) o;
        // The response data pair becomes the new master list, first list then second.
        HeroWorkoutViewModel.this.loadWods(response.getData());
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        HeroWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_fetching_benchmark_wods));
      }
    }));
  }

  @Override
  public void saveWorkout(final WorkoutItem changedWorkout) {
    Intrinsics.checkParameterIsNotNull(changedWorkout, "changedWorkout");
    // The selection flips only after the repository completes, so the flag follows what was
    // actually stored.
    this.getDisposables().add(this.workoutRepository.saveWorkout(changedWorkout.getWorkout()).subscribeOn(Schedulers.io()).subscribe(new Action() {
      @Override
      public final void run() {
        HeroWorkoutViewModel.this.updateWorkout(changedWorkout);
        HeroWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_saved));
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        // A failed save leaves the item as it was.
        HeroWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_saving_workout));
      }
    }));
  }
}
