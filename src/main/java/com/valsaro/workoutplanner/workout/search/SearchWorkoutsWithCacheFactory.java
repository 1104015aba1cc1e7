package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository2;

import d.c.c_2;

import f.a.a_2;

/**
 * Builds SearchWorkoutsWithCache, getting the repository from the provider only when an instance
 * is asked for.
 */
public final class SearchWorkoutsWithCacheFactory implements c_2<SearchWorkoutsWithCache> {
    private final a_2<WorkoutRepository2> repositoryProvider;

    public SearchWorkoutsWithCacheFactory(a_2<WorkoutRepository2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchWorkoutsWithCacheFactory newInstance(a_2<WorkoutRepository2> repositoryProvider) {
        return new SearchWorkoutsWithCacheFactory(repositoryProvider);
    }

    /**
     * Builds from a repository already in hand, without the provider.
     */
    public static SearchWorkoutsWithCache create(WorkoutRepository2 repository) {
        return new SearchWorkoutsWithCache(repository);
    }

    /**
     * Each call builds a new use case from a fresh provider lookup; nothing is shared.
     */
    @Override
    public SearchWorkoutsWithCache get() {
        return create(repositoryProvider.get());
    }
}
