package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.util.OneTimeEvent;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchSavedWorkouts;

import java.util.List;

/**
 * Same screen logic as the benchmark model, but listing through SearchSavedWorkouts.
 */
public final class HeroWorkoutViewModel extends AbstractWorkoutViewModel {
  private final SearchSavedWorkouts heroWorkoutsCase;
  private final WorkoutRepository workoutRepository;
  private final DeleteWorkout removeWorkoutCase;

  public HeroWorkoutViewModel(SearchSavedWorkouts getHeroWorkoutsCase, WorkoutRepository workoutRepository,
      DeleteWorkout removeWorkoutCase) {
    super();
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(getHeroWorkoutsCase, "getHeroWorkoutsCase");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(removeWorkoutCase, "removeWorkoutCase");
    this.heroWorkoutsCase = getHeroWorkoutsCase;
    this.workoutRepository=workoutRepository;
    this.removeWorkoutCase=removeWorkoutCase;
    // Starts loading the saved list as soon as the model exists.
    this.fetchWorkouts("");
  }

  @Override
  public void removeWorkout(final WorkoutItem changedWorkout) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(changedWorkout, "changedWorkout");
    // Added to getDisposables, so it is cancelled along with the model.
    this.getDisposables().add(this.removeWorkoutCase.delete(changedWorkout.getWorkout().getWorkoutId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.functions.Action() {
      @Override
      public final void run() {
        // The selection changes only after the delete has gone through.
        HeroWorkoutViewModel.this.updateWorkout(changedWorkout);
        HeroWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_workout_removed));
      }
    }, new io.reactivex.functions.Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        HeroWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_removing_workout));
      }
    }));
  }

  @Override
  public void fetchWorkouts(String query) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(query, "query");
    // Loading goes true when the subscription starts and false when the call ends.
    this.getDisposables().add(this.heroWorkoutsCase.search(query).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
      @Override
      public final void accept(io.reactivex.disposables.Disposable disposable) {
        HeroWorkoutViewModel.this.getLoading().postValue(true);
      }
    }).doFinally(new io.reactivex.functions.Action() {
      @Override
      public final void run() {
        HeroWorkoutViewModel.this.getLoading().postValue(false);
      }
    }).subscribe(new io.reactivex.functions.Consumer() {
      @Override
      public void accept(Object o) {
        Response<? extends kotlin.Pair<? extends List<Workout>, ? extends List<Workout>>> response =
            (Response<? extends kotlin.Pair<? extends List<Workout>, ? extends List<Workout>>>) o;
        HeroWorkoutViewModel.this.loadWods(response.getData());
      }
    }, new io.reactivex.functions.Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        // Posts the same error message text as the benchmark screen.
        HeroWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_fetching_benchmark_wods));
      }
    }));
  }

  @Override
  public void saveWorkout(final WorkoutItem changedWorkout) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(changedWorkout, "changedWorkout");
    // Added to getDisposables, so it is cancelled along with the model.
    this.getDisposables().add(this.workoutRepository.saveWorkout(changedWorkout.getWorkout()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.functions.Action() {
      @Override
      public final void run() {
        HeroWorkoutViewModel.this.updateWorkout(changedWorkout);
        HeroWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_saved));
      }
    }, new io.reactivex.functions.Consumer<Throwable>() {
      @Override
      public final void accept(Throwable throwable) {
        // A failed save leaves the item as it was.
        HeroWorkoutViewModel.this.getMessage().postValue(new OneTimeEvent<Integer>(R.string.txt_error_saving_workout));
      }
    }));
  }
}
