/*
 * Dagger factory for DeleteWorkout. It holds a repository provider and, on each get, resolves the
 * repository and builds a new DeleteWorkout via newInstance. Callers that already have a
 * repository can call newInstance themselves.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWorkoutFactory implements Factory<DeleteWorkout> {
    private final Provider<WorkoutRepository> repositoryProvider;

    public DeleteWorkoutFactory(Provider<WorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteWorkoutFactory create(Provider<WorkoutRepository> repositoryProvider) {
        return new DeleteWorkoutFactory(repositoryProvider);
    }

    public static DeleteWorkout newInstance(WorkoutRepository repository) {
        return new DeleteWorkout(repository);
    }

    @Override
    public DeleteWorkout get() {
        // Because the provider is queried per call, the repository instance follows the provider's
        // scope, not this factory's.
        return newInstance(repositoryProvider.get());
    }
}
