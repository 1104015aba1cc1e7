/*
 * Dagger factory that builds a new RemoveMyWorkouts on each get call, using whatever repository
 * the injected provider supplies at that moment. The static create and newInstance let generated
 * code build either the factory or the use case directly.
 */
package com.valsaro.workoutplanner.myworkout.usecase;

import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveMyWorkoutsFactory implements Factory<RemoveMyWorkouts> {
    private final Provider<CreatedWorkoutRepository> repositoryProvider;

    public RemoveMyWorkoutsFactory(Provider<CreatedWorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RemoveMyWorkoutsFactory create(Provider<CreatedWorkoutRepository> repositoryProvider) {
        return new RemoveMyWorkoutsFactory(repositoryProvider);
    }

    public static RemoveMyWorkouts newInstance(CreatedWorkoutRepository repository) {
        return new RemoveMyWorkouts(repository);
    }

    @Override
    public RemoveMyWorkouts get() {
        // Nothing is memoized, so two get calls return two distinct use-case objects.
        return newInstance(repositoryProvider.get());
    }
}
