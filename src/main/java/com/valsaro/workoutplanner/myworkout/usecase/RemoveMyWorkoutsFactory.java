package com.valsaro.workoutplanner.myworkout.usecase;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import d.c.c_2;

import f.a.a_2;

/**
 * Builds RemoveMyWorkouts, taking the repository from the provider only when an instance is asked
 * for.
 */
public final class RemoveMyWorkoutsFactory implements c_2<RemoveMyWorkouts> {
    private final a_2<WorkoutRepository> repositoryProvider;

    public RemoveMyWorkoutsFactory(a_2<WorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RemoveMyWorkoutsFactory newInstance(a_2<WorkoutRepository> repositoryProvider) {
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
