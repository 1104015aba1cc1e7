package com.valsaro.workoutplanner.di;

/**
 * This allows Fragments that have dependencies which need to be injected, to make it clear
 * that these fragments should be injected.
 *
 * @see AppInjector.FragmentInjectionCallbacks
 */
public interface FragmentInjectable {
}
