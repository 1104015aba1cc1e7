package com.valsaro.workoutplanner.myworkout.usecase;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RemoveMyWorkouts, taking the repository from the provider only when an instance is asked
 * for.
 */
public final class RemoveMyWorkoutsFactory implements Factory<RemoveMyWorkouts> {
    private final Provider<WorkoutRepository> repositoryProvider;

    public RemoveMyWorkoutsFactory(Provider<WorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RemoveMyWorkoutsFactory create(Provider<WorkoutRepository> repositoryProvider) {
        return new RemoveMyWorkoutsFactory(repositoryProvider);
    }

    /**
     * Builds from a repository already in hand, without the provider.
     */
    public static RemoveMyWorkouts create(WorkoutRepository repository) {
        return new RemoveMyWorkouts(repository);
    }

    /**
     * Each call builds a new use case and asks the provider again; instances are never shared.
     */
    @Override
    public RemoveMyWorkouts get() {
        return create(repositoryProvider.get());
    }
}
