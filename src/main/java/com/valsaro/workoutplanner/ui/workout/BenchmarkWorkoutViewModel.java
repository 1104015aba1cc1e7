package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository2;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.util.OneTimeEvent;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchWorkouts;

import java.util.List;

/**
 * List screen backed by SearchWorkouts; saves go through the repository and deletes through
 * DeleteWorkout.
 */
public final class BenchmarkWorkoutViewModel extends AbstractWorkoutViewModel {
  private final SearchWorkouts benchmarkWorkoutsCase;
  private final WorkoutRepository2 workoutRepository;
  private final DeleteWorkout removeWorkoutCase;

  public BenchmarkWorkoutViewModel(SearchWorkouts getBenchmarkWorkoutsCase, WorkoutRepository2 workoutRepository,
      DeleteWorkout removeWorkoutCase) {
    super();
    g.x.d.g_2.b(getBenchmarkWorkoutsCase, "getBenchmarkWorkoutsCase");
    g.x.d.g_2.b(workoutRepository, "workoutRepository");
    g.x.d.g_2.b(removeWorkoutCase, "removeWorkoutCase");
    this.benchmarkWorkoutsCase = getBenchmarkWorkoutsCase;
    this.workoutRepository=workoutRepository;
    this.removeWorkoutCase=removeWorkoutCase;
    // Loads the full list on creation, so the screen starts filled without the view asking for it.
    this.fetchWorkouts("");
  }

  @Override
  public void removeWorkout(final WorkoutItem changedWorkout) {
    g.x.d.g_2.b(changedWorkout, "changedWorkout");
    // This subscription is not added to getDisposables, so it is not disposed with the other
    // calls; results are observed on the scheduler from e.a.b0.b_2.
    this.removeWorkoutCase.delete(changedWorkout.getWorkout().getWorkoutId()).b(e.a.b0.b_2.a()).a(new e.a.x.a_2() {
      @Override
      public final void run() {
        // Flip the selection only after the delete succeeds, so the check mark tracks what is
        // actually stored.
        BenchmarkWorkoutViewModel.this.updateWorkout(changedWorkout);
        BenchmarkWorkoutViewModel.this.getMessage().a(new OneTimeEvent<Integer>(R.string.txt_workout_removed));
      }
    }, new e.a.x.d_2<Throwable>() {
      @Override
      public final void a(Throwable throwable) {
        BenchmarkWorkoutViewModel.this.getMessage().a(new OneTimeEvent<Integer>(R.string.txt_error_removing_workout));
      }
    });
  }

  @Override
  public void fetchWorkouts(String query) {
    g.x.d.g_2.b(query, "query");
    // The first callback raises loading when the subscription starts, and the second clears it
    // when the call ends.
    this.getDisposables().c(this.benchmarkWorkoutsCase.search(query).a(e.a.b0.b_2.a()).a(new e.a.x.d_2<e.a.v.c_2>() {
      @Override
      public final void a(e.a.v.c_2 disposable) {
        BenchmarkWorkoutViewModel.this.getLoading().a(true);
      }
    }).a(new e.a.x.a_2() {
      @Override
      public final void run() {
        BenchmarkWorkoutViewModel.this.getLoading().a(false);
      }
    }).a(new e.a.x.d_2() {
      @Override
      public void a(Object o) {
        Response<? extends g.k_2<? extends List<Workout>, ? extends List<Workout>>> response =
            (Response<? extends g.k_2<? extends List<Workout>, ? extends List<Workout>>>) o;
        // The data pair becomes warm-ups and workouts in loadWods, and it replaces the whole
        // master list.
        BenchmarkWorkoutViewModel.this.loadWods(response.getData());
      }
    }, new e.a.x.d_2<Throwable>() {
      @Override
      public final void a(Throwable throwable) {
        BenchmarkWorkoutViewModel.this.getMessage().a(new OneTimeEvent<Integer>(R.string.txt_error_fetching_benchmark_wods));
      }
    }));
  }

  @Override
  public void saveWorkout(final WorkoutItem changedWorkout) {
    g.x.d.g_2.b(changedWorkout, "changedWorkout");
    // Added to getDisposables, so a save still pending when the model is cleared has its callbacks
    // dropped.
    this.getDisposables().c(this.workoutRepository.saveWorkout(changedWorkout.getWorkout()).b(e.a.b0.b_2.a()).a(new e.a.x.a_2() {
      @Override
      public final void run() {
        BenchmarkWorkoutViewModel.this.updateWorkout(changedWorkout);
        BenchmarkWorkoutViewModel.this.getMessage().a(new OneTimeEvent<Integer>(R.string.txt_saved));
      }
    }, new e.a.x.d_2<Throwable>() {
      @Override
      public final void a(Throwable throwable) {
        // The failure path posts the same txt_saved message as the success path, but it does not
        // toggle the item.
        BenchmarkWorkoutViewModel.this.getMessage().a(new OneTimeEvent<Integer>(R.string.txt_saved));
      }
    }));
  }
}
