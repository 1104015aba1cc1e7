package com.valsaro.workoutplanner.ui.createworkout;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

/**
 * Builds CreateWorkoutViewModel from a repository provider.
 */
public final class CreateWorkoutViewModelFactory implements d.c.c_2<CreateWorkoutViewModel> {
    private final f.a.a_2<WorkoutRepository> provider;

    public CreateWorkoutViewModelFactory(f.a.a_2<WorkoutRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override
    public CreateWorkoutViewModel get() {
        // Each call makes a new view model and asks the provider for a repository again.
        return newInstance(this.provider.get());
    }

    public static CreateWorkoutViewModelFactory create(f.a.a_2<WorkoutRepository> repositoryProvider) {
        return new CreateWorkoutViewModelFactory(repositoryProvider);
    }

    public static CreateWorkoutViewModel newInstance(WorkoutRepository workoutRepository) {
        return new CreateWorkoutViewModel(workoutRepository);
    }
}
