/*
 * Dagger factory for SearchWorkouts. It stores a repository provider, and get resolves that
 * provider and calls newInstance to build a new use case. newInstance and create are static so
 * generated code can call them without an existing factory.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchWorkoutsFactory implements Factory<SearchWorkouts> {
    private final Provider<WorkoutRepository> repositoryProvider;

    public SearchWorkoutsFactory(Provider<WorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchWorkoutsFactory create(Provider<WorkoutRepository> repositoryProvider) {
        return new SearchWorkoutsFactory(repositoryProvider);
    }

    public static SearchWorkouts newInstance(WorkoutRepository repository) {
        return new SearchWorkouts(repository);
    }

    @Override
    public SearchWorkouts get() {
        // Each call yields a distinct SearchWorkouts; the repository's lifetime is set by the
        // provider.
        return newInstance(repositoryProvider.get());
    }
}
