/*
 * Dagger factory that creates SearchSavedWorkouts. Each get call asks the stored provider for a
 * repository and hands it to newInstance, producing a new use case every time. The static create
 * wraps a provider for generated code.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSavedWorkoutsFactory implements Factory<SearchSavedWorkouts> {
    private final Provider<WorkoutRepository> repositoryProvider;

    public SearchSavedWorkoutsFactory(Provider<WorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchSavedWorkoutsFactory create(Provider<WorkoutRepository> repositoryProvider) {
        return new SearchSavedWorkoutsFactory(repositoryProvider);
    }

    public static SearchSavedWorkouts newInstance(WorkoutRepository repository) {
        return new SearchSavedWorkouts(repository);
    }

    @Override
    public SearchSavedWorkouts get() {
        // No caching here, so repeated get calls yield separate SearchSavedWorkouts objects.
        return newInstance(repositoryProvider.get());
    }
}
