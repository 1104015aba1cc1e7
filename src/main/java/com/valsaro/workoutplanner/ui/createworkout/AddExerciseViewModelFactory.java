package com.valsaro.workoutplanner.ui.createworkout;

import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/*A creational pattern for dependency injection*/
public final class AddExerciseViewModelFactory implements Factory<AddExerciseViewModel> {
    /**
     * Held as a provider rather than a repository, so every view model built here gets its
     * repository from the provider when it is built.
     */
    private final Provider<CreatedWorkoutRepository> provider;


    public AddExerciseViewModelFactory(Provider<CreatedWorkoutRepository> provider) {
        this.provider = provider;
    }


    @Override
    public AddExerciseViewModel get() {
        // Each call builds a new AddExerciseViewModel, pulling a fresh repository from the
        // provider at that moment rather than holding one.
        return newInstance(provider.get());
    }

    /**
     * Gives the same factory as the constructor, bound to the given provider.
     */
    public static AddExerciseViewModelFactory create(Provider<CreatedWorkoutRepository> provider) {
        return new AddExerciseViewModelFactory(provider);
    }

    /**
     * Static so the view model can be built directly from a repository without a provider
     * instance.
     */
    public static AddExerciseViewModel newInstance(CreatedWorkoutRepository workoutRepository) {
        return new AddExerciseViewModel(workoutRepository);
    }
}
