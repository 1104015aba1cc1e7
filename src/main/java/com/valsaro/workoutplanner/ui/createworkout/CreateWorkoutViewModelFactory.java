/*
 * Dagger factory that builds CreateWorkoutViewModel from a repository provider. get() asks the
 * provider for a repository on every call and returns a new view model each time, and create and
 * newInstance are static shortcuts to the two constructors.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkoutViewModelFactory implements Factory<CreateWorkoutViewModel> {
    private final Provider<CreatedWorkoutRepository> provider;

    public CreateWorkoutViewModelFactory(Provider<CreatedWorkoutRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override
    public CreateWorkoutViewModel get() {
        return newInstance(this.provider.get());
    }

    public static CreateWorkoutViewModelFactory create(Provider<CreatedWorkoutRepository> repositoryProvider) {
        return new CreateWorkoutViewModelFactory(repositoryProvider);
    }

    public static CreateWorkoutViewModel newInstance(CreatedWorkoutRepository workoutRepository) {
        return new CreateWorkoutViewModel(workoutRepository);
    }
}
