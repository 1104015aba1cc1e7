/*
 * Dagger factory for MyWorkoutViewModel. It holds a provider for each of the three constructor
 * arguments and asks each one on every get().
 */
package com.valsaro.workoutplanner.ui.myworkout;

import android.app.Application;

import com.valsaro.workoutplanner.myworkout.usecase.ObserveCreatedWorkouts;
import com.valsaro.workoutplanner.myworkout.usecase.RemoveMyWorkouts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWorkoutViewModelFactory implements Factory<MyWorkoutViewModel> {
    private final Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

    public MyWorkoutViewModelFactory(Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider,
            Provider<Application> applicationProvider, Provider<RemoveMyWorkouts> removeMyWorkoutsProvider) {
        this.observeCreatedWorkoutsProvider = observeCreatedWorkoutsProvider;
        this.applicationProvider = applicationProvider;
        this.removeMyWorkoutsProvider = removeMyWorkoutsProvider;
    }

    @Override
    public MyWorkoutViewModel get() {
        // Each call builds a new view model, which subscribes to the created-workout stream again
        // in its init block.
        return new MyWorkoutViewModel(observeCreatedWorkoutsProvider.get(), applicationProvider.get(), removeMyWorkoutsProvider.get());
    }

    /**
     * The static create wraps the same three providers. It is the entry Dagger's component code
     * calls.
     */
    public static MyWorkoutViewModelFactory create(Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider,
            Provider<Application> applicationProvider, Provider<RemoveMyWorkouts> removeMyWorkoutsProvider) {
        return new MyWorkoutViewModelFactory(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider);
    }
}
