package com.valsaro.workoutplanner.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A [ViewModel] which disposes all of its [Disposable]s when cleared.
 */
public abstract class DisposableViewModel extends ViewModel {

  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCleared() {
    // This class's disposables are handled before the superclass cleanup runs.
    disposables.dispose();
    super.onCleared();
  }

  protected final CompositeDisposable getDisposables() {
    return disposables;
  }

}
