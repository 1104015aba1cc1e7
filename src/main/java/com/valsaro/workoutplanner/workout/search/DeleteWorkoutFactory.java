package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository2;

import d.c.c_2;

import f.a.a_2;

/**
 * Builds DeleteWorkout, getting the repository from the provider only when an instance is asked
 * for.
 */
public final class DeleteWorkoutFactory implements c_2<DeleteWorkout> {
    private final a_2<WorkoutRepository2> repositoryProvider;

    public DeleteWorkoutFactory(a_2<WorkoutRepository2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteWorkoutFactory newInstance(a_2<WorkoutRepository2> repositoryProvider) {
        return new DeleteWorkoutFactory(repositoryProvider);
    }

    /**
     * Builds from a repository already in hand, without the provider.
     */
    public static DeleteWorkout create(WorkoutRepository2 repository) {
        return new DeleteWorkout(repository);
    }

    /**
     * Each call asks the provider again and returns a new use case.
     */
    @Override
    public DeleteWorkout get() {
        return create(repositoryProvider.get());
    }
}
