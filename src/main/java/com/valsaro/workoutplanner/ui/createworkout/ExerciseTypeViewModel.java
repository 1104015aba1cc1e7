package com.valsaro.workoutplanner.ui.createworkout;

import androidx.lifecycle.v;

import com.valsaro.workoutplanner.base.DisposableViewModel;
import com.valsaro.workoutplanner.util.ExerciseType;

public final class ExerciseTypeViewModel extends DisposableViewModel {

    private final v<ExerciseType> selectedExerciseType = new v<>();
    private final v<Boolean> allExercisesSelected = new v<>();
    private final v<Boolean> gymnasticsSelected = new v<>();
    private final v<Boolean> cardioSelected = new v<>();
    private final v<Boolean> weightliftingSelected = new v<>();

    /**
     * Only sets the flag for the given type to true; flags of other types keep their previous
     * values and are never reset to false here.
     */
    private final void updateSelectionFlags(ExerciseType exerciseType) {
        switch (exerciseType) {
            case ALL_EXERCISES:
                allExercisesSelected.a(true);
                break;
            case GYMNASTICS:
                gymnasticsSelected.a(true);
                break;
            case CARDIO:
                cardioSelected.a(true);
                break;
            case WEIGHTLIFTING:
                // There is no default branch, so a type outside these four sets no flag.
                weightliftingSelected.a(true);
        }
    }

    /**
     * Updates only the per-type Boolean flags; selectedExerciseType is left unchanged.
     */
    public final void selectExerciseType(ExerciseType receivedExerciseType) {
        g.x.d.g_2.b(receivedExerciseType, "receivedExerciseType");
        updateSelectionFlags(receivedExerciseType);
    }

    /**
     * The select methods below only post to selectedExerciseType and do not touch the Boolean
     * flags, so observers of the two sets of LiveData see separate updates.
     */
    public final void selectAllExercises() {
        v<ExerciseType> liveData = selectedExerciseType;
        ExerciseType exerciseType = ExerciseType.ALL_EXERCISES;
        liveData.a(exerciseType);

    }

    public final void selectCardio() {
        v<ExerciseType> liveData = selectedExerciseType;
        ExerciseType exerciseType = ExerciseType.CARDIO;
        liveData.a(exerciseType);
    }

    public final v<ExerciseType> getSelectedExerciseType() {
        return selectedExerciseType;
    }

    public final v<Boolean> getAllExercisesSelected() {
        return allExercisesSelected;
    }

    public final v<Boolean> getCardioSelected() {
        return cardioSelected;
    }

    public final v<Boolean> getGymnasticsSelected() {
        return gymnasticsSelected;
    }

    public final v<Boolean> getWeightliftingSelected() {
        return weightliftingSelected;
    }

    public final void selectGymnastics() {
        v<ExerciseType> liveData = selectedExerciseType;
        ExerciseType exerciseType = ExerciseType.GYMNASTICS;
        liveData.a(exerciseType);
    }

    public final void selectWeightlifting() {
        v<ExerciseType> liveData = selectedExerciseType;
        ExerciseType exerciseType = ExerciseType.WEIGHTLIFTING;
        liveData.a(exerciseType);
    }
}
