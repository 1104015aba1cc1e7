/*
 * Dagger factory producing ObserveWorkoutSearch. The static create stores a repository provider.
 * Every get call pulls a repository from it and constructs a new use case through newInstance,
 * which code holding a repository can also call directly.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveWorkoutSearchFactory implements Factory<ObserveWorkoutSearch> {
    private final Provider<WorkoutRepository> repositoryProvider;

    public ObserveWorkoutSearchFactory(Provider<WorkoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ObserveWorkoutSearchFactory create(Provider<WorkoutRepository> repositoryProvider) {
        return new ObserveWorkoutSearchFactory(repositoryProvider);
    }

    public static ObserveWorkoutSearch newInstance(WorkoutRepository repository) {
        return new ObserveWorkoutSearch(repository);
    }

    @Override
    public ObserveWorkoutSearch get() {
        // A new use case per call; any sharing of the underlying repository comes from the
        // provider.
        return newInstance(repositoryProvider.get());
    }
}
