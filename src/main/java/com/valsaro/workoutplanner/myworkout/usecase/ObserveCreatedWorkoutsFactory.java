package com.valsaro.workoutplanner.myworkout.usecase;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import d.c.c_2;

import f.a.a_2;

/**
 * Builds ObserveCreatedWorkouts from a provider, so the repository is looked up when an instance
 * is asked for, not when the factory is built.
 */
public final class ObserveCreatedWorkoutsFactory implements c_2<ObserveCreatedWorkouts> {
    private final a_2<WorkoutRepository> repositoryProvider;

    public ObserveCreatedWorkoutsFactory(a_2<WorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ObserveCreatedWorkoutsFactory newInstance(a_2<WorkoutRepository> repositoryProvider) {
        return new ObserveCreatedWorkoutsFactory(repositoryProvider);
    }

    /**
     * Skips the provider and builds straight from a repository that is already in hand.
     */
    public static ObserveCreatedWorkouts create(WorkoutRepository repository) {
        return new ObserveCreatedWorkouts(repository);
    }

    /**
     * Each call asks the provider again and builds a new use case; nothing is kept between calls.
     */
    @Override
    public ObserveCreatedWorkouts get() {
        return create(repositoryProvider.get());
    }
}
