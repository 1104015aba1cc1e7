/*
 * Dagger factory with no dependencies. One shared instance, created lazily by the holder class,
 * builds a new MyWorkoutSummaryViewModel on every get().
 */
package com.valsaro.workoutplanner.ui.myworkout;

import dagger.internal.Factory;

public final class MyWorkoutSummaryViewModelFactory implements Factory<MyWorkoutSummaryViewModel> {
  @Override
  public MyWorkoutSummaryViewModel get() {
    return new MyWorkoutSummaryViewModel();
  }

  public static MyWorkoutSummaryViewModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final MyWorkoutSummaryViewModelFactory INSTANCE = new MyWorkoutSummaryViewModelFactory();
  }
}
