/*
 * Dagger factory for SearchRemoteWorkouts. It keeps the injected repository provider and builds a
 * fresh use case on each get call. The static create and newInstance give generated component code
 * a way in without calling the constructors.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRemoteWorkoutsFactory implements Factory<SearchRemoteWorkouts> {
    private final Provider<WorkoutRepository> repositoryProvider;

    public SearchRemoteWorkoutsFactory(Provider<WorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchRemoteWorkoutsFactory create(Provider<WorkoutRepository> repositoryProvider) {
        return new SearchRemoteWorkoutsFactory(repositoryProvider);
    }

    public static SearchRemoteWorkouts newInstance(WorkoutRepository repository) {
        return new SearchRemoteWorkouts(repository);
    }

    @Override
    public SearchRemoteWorkouts get() {
        // The repository is resolved at call time, so a provider change of scope changes what each
        // new use case receives.
        return newInstance(repositoryProvider.get());
    }
}
