package com.valsaro.workoutplanner.ui.createworkout;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

/*A creational pattern for dependency injection*/
public final class ExerciseItemProvider implements d.c.c_2<CreateWorkoutViewModel2> {
    private final f.a.a_2<WorkoutRepository> provider;


    public ExerciseItemProvider(f.a.a_2<WorkoutRepository> provider) {
        this.provider = provider;
    }


    @Override
    public CreateWorkoutViewModel2 get() {
        // Each call builds a new CreateWorkoutViewModel2, pulling a fresh repository from the
        // provider at that moment rather than holding one.
        return newInstance(provider.get());
    }

    public static ExerciseItemProvider create(f.a.a_2<WorkoutRepository> provider) {
        return new ExerciseItemProvider(provider);
    }

    /**
     * Static so the view model can be built directly from a repository without a provider
     * instance.
     */
    public static CreateWorkoutViewModel2 newInstance(WorkoutRepository workoutRepository) {
        return new CreateWorkoutViewModel2(workoutRepository);
    }
}
