package com.valsaro.workoutplanner.base;

import androidx.lifecycle.ViewModel;

/**
 * A [ViewModel] which disposes all of its [Disposable]s when cleared.
 */
public abstract class DisposableViewModel extends ViewModel {

  private final e.a.v.b_2 disposables = new e.a.v.b_2();

  @Override
  protected void onCleared() {
    // This class's disposables are handled before the superclass cleanup runs.
    disposables.b();
    super.onCleared();
  }

  protected final e.a.v.b_2 getDisposables() {
    return disposables;
  }

}
