/*
 * Dagger factory that builds SearchWorkoutsWithCache. The static create wraps a repository
 * provider, and every get resolves a repository from it and builds a fresh use case through
 * newInstance. Code that already has a repository can call newInstance directly.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchWorkoutsWithCacheFactory implements Factory<SearchWorkoutsWithCache> {
    private final Provider<WorkoutRepository> repositoryProvider;

    public SearchWorkoutsWithCacheFactory(Provider<WorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchWorkoutsWithCacheFactory create(Provider<WorkoutRepository> repositoryProvider) {
        return new SearchWorkoutsWithCacheFactory(repositoryProvider);
    }

    public static SearchWorkoutsWithCache newInstance(WorkoutRepository repository) {
        return new SearchWorkoutsWithCache(repository);
    }

    @Override
    public SearchWorkoutsWithCache get() {
        // Two get calls give two use-case objects, which may share one repository if the provider
        // returns the same instance.
        return newInstance(repositoryProvider.get());
    }
}
