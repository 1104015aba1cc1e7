package com.valsaro.workoutplanner.ui.createworkout;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

/**
 * Builds CreateWorkoutViewModel from a repository provider.
 */
public final class CreateWorkoutViewModelFactory implements dagger.internal.Factory<CreateWorkoutViewModel> {
    private final javax.inject.Provider<WorkoutRepository> provider;

    public CreateWorkoutViewModelFactory(javax.inject.Provider<WorkoutRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override
    public CreateWorkoutViewModel get() {
        // Each call makes a new view model and asks the provider for a repository again.
        return newInstance(this.provider.get());
    }

    public static CreateWorkoutViewModelFactory create(javax.inject.Provider<WorkoutRepository> repositoryProvider) {
        return new CreateWorkoutViewModelFactory(repositoryProvider);
    }

    public static CreateWorkoutViewModel newInstance(WorkoutRepository workoutRepository) {
        return new CreateWorkoutViewModel(workoutRepository);
    }
}
