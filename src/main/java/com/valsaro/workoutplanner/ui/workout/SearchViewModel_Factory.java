/*
 * Dagger factory for the dependency-free SearchViewModel; one shared factory instance hands out a
 * new view model on each get.
 */
package com.valsaro.workoutplanner.ui.workout;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  @Override
  public SearchViewModel get() {
    return newInstance();
  }

  public static SearchViewModel_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first loaded, on the first getInstance
   * call.
   */
  private static final class InstanceHolder {
    private static final SearchViewModel_Factory INSTANCE = new SearchViewModel_Factory();
  }
}
