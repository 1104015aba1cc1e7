package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository2;

import d.c.c_2;

import f.a.a_2;

/**
 * Builds SearchRemoteWorkouts, getting the repository from the provider only when an instance is
 * asked for.
 */
public final class SearchRemoteWorkoutsFactory implements c_2<SearchRemoteWorkouts> {
    private final a_2<WorkoutRepository2> repositoryProvider;

    public SearchRemoteWorkoutsFactory(a_2<WorkoutRepository2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchRemoteWorkoutsFactory newInstance(a_2<WorkoutRepository2> repositoryProvider) {
        return new SearchRemoteWorkoutsFactory(repositoryProvider);
    }

    /**
     * Builds from a repository already in hand, without the provider.
     */
    public static SearchRemoteWorkouts create(WorkoutRepository2 repository) {
        return new SearchRemoteWorkouts(repository);
    }

    /**
     * Each call builds a new use case from a fresh provider lookup; nothing is kept between calls.
     */
    @Override
    public SearchRemoteWorkouts get() {
        return create(repositoryProvider.get());
    }
}
