package com.valsaro.workoutplanner.base;

import androidx.lifecycle.ViewModel;

/**
 * A [ViewModel] which disposes all of its [Disposable]s when cleared.
 */
public abstract class DisposableViewModel extends ViewModel {

  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  @Override
  protected void onCleared() {
    // This class's disposables are handled before the superclass cleanup runs.
    disposables.dispose();
    super.onCleared();
  }

  protected final io.reactivex.disposables.CompositeDisposable getDisposables() {
    return disposables;
  }

}
