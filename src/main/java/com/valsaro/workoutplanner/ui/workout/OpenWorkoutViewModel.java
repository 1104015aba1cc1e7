package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository2;
import com.valsaro.workoutplanner.ui.workout.items.WorkoutItem;
import com.valsaro.workoutplanner.util.OneTimeEvent;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchRemoteWorkouts;

import java.util.List;

/**
 * Same screen logic, but listing through SearchRemoteWorkouts.
 */
public final class OpenWorkoutViewModel extends AbstractWorkoutViewModel {
  private final SearchRemoteWorkouts openWorkoutsCase;
  private final WorkoutRepository2 workoutRepository;
  private final DeleteWorkout removeWorkoutCase;

  public OpenWorkoutViewModel(SearchRemoteWorkouts getOpenWorkoutsCase, WorkoutRepository2 workoutRepository,
      DeleteWorkout removeWorkoutCase) {
    super();
    g.x.d.g_2.b(getOpenWorkoutsCase, "getOpenWorkoutsCase");
    g.x.d.g_2.b(workoutRepository, "workoutRepository");
    g.x.d.g_2.b(removeWorkoutCase, "removeWorkoutCase");
    this.openWorkoutsCase = getOpenWorkoutsCase;
    this.workoutRepository=workoutRepository;
    this.removeWorkoutCase=removeWorkoutCase;
    // Starts the first remote search with a blank query as soon as the model exists.
    this.fetchWorkouts("");
  }

  @Override
  public void removeWorkout(final WorkoutItem changedWorkout) {
    g.x.d.g_2.b(changedWorkout, "changedWorkout");
    // Not added to getDisposables, so this delete keeps running after the model is cleared.
    this.removeWorkoutCase.delete(changedWorkout.getWorkout().getWorkoutId()).b(e.a.b0.b_2.a()).a(new e.a.x.a_2() {
      @Override
      public final void run() {
        // Toggle only after the delete succeeds, keeping the selection in line with what is
        // stored.
        OpenWorkoutViewModel.this.updateWorkout(changedWorkout);
        OpenWorkoutViewModel.this.getMessage().a(new OneTimeEvent<Integer>(R.string.txt_workout_removed));
      }
    }, new e.a.x.d_2<Throwable>() {
      @Override
      public final void a(Throwable throwable) {
        OpenWorkoutViewModel.this.getMessage().a(new OneTimeEvent<Integer>(R.string.txt_error_removing_workout));
      }
    });
  }

  @Override
  public void fetchWorkouts(String query) {
    g.x.d.g_2.b(query, "query");
    // Loading goes true when the subscription starts and false when the call ends.
    this.getDisposables().c(this.openWorkoutsCase.search(query).a(e.a.b0.b_2.a()).a(new e.a.x.d_2<e.a.v.c_2>() {
      @Override
      public final void a(e.a.v.c_2 disposable) {
        OpenWorkoutViewModel.this.getLoading().a(true);
      }
    }).a(new e.a.x.a_2() {
      @Override
      public final void run() {
        OpenWorkoutViewModel.this.getLoading().a(false);
      }
    }).a(new e.a.x.d_2() {
      @Override
      public void a(Object o) {
        Response<? extends g.k_2<? extends List<Workout>, ? extends List<Workout>>> response =
            (Response<? extends g.k_2<? extends List<Workout>, ? extends List<Workout>>>) o;
        OpenWorkoutViewModel.this.loadWods(response.getData());
      }
    }, new e.a.x.d_2<Throwable>() {
      @Override
      public final void a(Throwable throwable) {
        // Posts the same error text that the benchmark screen uses.
        OpenWorkoutViewModel.this.getMessage().a(new OneTimeEvent<Integer>(R.string.txt_error_fetching_benchmark_wods));
      }
    }));
  }

  @Override
  public void saveWorkout(final WorkoutItem changedWorkout) {
    g.x.d.g_2.b(changedWorkout, "changedWorkout");
    // Added to getDisposables, so it is cancelled along with the model.
    this.getDisposables().c(this.workoutRepository.saveWorkout(changedWorkout.getWorkout()).b(e.a.b0.b_2.a()).a(new e.a.x.a_2() {
      @Override
      public final void run() {
        OpenWorkoutViewModel.this.updateWorkout(changedWorkout);
        OpenWorkoutViewModel.this.getMessage().a(new OneTimeEvent<Integer>(R.string.txt_saved));
      }
    }, new e.a.x.d_2<Throwable>() {
      @Override
      public final void a(Throwable throwable) {
        // A failed save posts txt_saved, the same as success, but leaves the item untouched.
        OpenWorkoutViewModel.this.getMessage().a(new OneTimeEvent<Integer>(R.string.txt_saved));
      }
    }));
  }
}
