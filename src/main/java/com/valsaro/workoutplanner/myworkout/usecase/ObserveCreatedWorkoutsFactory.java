/*
 * Dagger factory for ObserveCreatedWorkouts. The static create wraps a repository provider in a
 * factory. Each get call resolves a repository from that provider and builds a fresh use case
 * through newInstance, so no instance is kept here.
 */
package com.valsaro.workoutplanner.myworkout.usecase;

import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveCreatedWorkoutsFactory implements Factory<ObserveCreatedWorkouts> {
    private final Provider<CreatedWorkoutRepository> repositoryProvider;

    public ObserveCreatedWorkoutsFactory(Provider<CreatedWorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ObserveCreatedWorkoutsFactory create(Provider<CreatedWorkoutRepository> repositoryProvider) {
        return new ObserveCreatedWorkoutsFactory(repositoryProvider);
    }

    /**
     * Generated component code can use this to build the use case when it already holds a
     * repository, without going through a provider.
     */
    public static ObserveCreatedWorkouts newInstance(CreatedWorkoutRepository repository) {
        return new ObserveCreatedWorkouts(repository);
    }

    @Override
    public ObserveCreatedWorkouts get() {
        // The provider is consulted on every call. Whether each use case gets the same repository
        // depends on how that provider is scoped.
        return newInstance(repositoryProvider.get());
    }
}
