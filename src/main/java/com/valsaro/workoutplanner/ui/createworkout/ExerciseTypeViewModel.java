/*
 * Keeps the exercise-type choice of the create-workout screen as LiveData: one holder for the
 * chosen ExerciseType and four Boolean holders, one per type, of which selectExerciseType sets at
 * most one to true. The four single-type select methods post only to selectedExerciseType and
 * never touch the flags, so the flags change only when a caller passes a type to
 * selectExerciseType. Every update uses postValue, so values reach the main thread later and a
 * read straight after a call may still return the old value.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import androidx.lifecycle.MutableLiveData;

import com.valsaro.workoutplanner.base.DisposableViewModel;
import com.valsaro.workoutplanner.util.ExerciseType;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseTypeViewModel extends DisposableViewModel {

    private final MutableLiveData<ExerciseType> selectedExerciseType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> allExercisesSelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> gymnasticsSelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cardioSelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> weightliftingSelected = new MutableLiveData<>();

    /**
     * Sets the flag for the given type to true and the flags of the other types to false.
     */
    private final void updateSelectionFlags(ExerciseType exerciseType) {
        // All four flags are cleared before the chosen one is set. postValue keeps only the latest
        // pending value per holder, so if both posts land before the main thread runs, an observer
        // of the chosen flag sees true, not false and then true.
        allExercisesSelected.postValue(false);
        gymnasticsSelected.postValue(false);
        cardioSelected.postValue(false);
        weightliftingSelected.postValue(false);
        // A type outside the four cases leaves every flag false.
        switch (exerciseType) {
            case ALL_EXERCISES:
                allExercisesSelected.postValue(true);
                break;
            case GYMNASTICS:
                gymnasticsSelected.postValue(true);
                break;
            case CARDIO:
                cardioSelected.postValue(true);
                break;
            case WEIGHTLIFTING:
                weightliftingSelected.postValue(true);
        }
    }

    /**
     * Null is rejected before any flag is touched. A valid type changes only the flags;
     * selectedExerciseType is left as it was.
     */
    public final void selectExerciseType(ExerciseType receivedExerciseType) {
        Intrinsics.checkParameterIsNotNull(receivedExerciseType, "receivedExerciseType");
        updateSelectionFlags(receivedExerciseType);
    }

    /**
     * Each of the four single-type select methods posts a fixed type and leaves the Boolean flags
     * unchanged.
     */
    public final void selectAllExercises() {
        selectedExerciseType.postValue(ExerciseType.ALL_EXERCISES);
    }

    public final void selectCardio() {
        selectedExerciseType.postValue(ExerciseType.CARDIO);
    }

    public final MutableLiveData<ExerciseType> getSelectedExerciseType() {
        return selectedExerciseType;
    }

    public final MutableLiveData<Boolean> getAllExercisesSelected() {
        return allExercisesSelected;
    }

    public final MutableLiveData<Boolean> getCardioSelected() {
        return cardioSelected;
    }

    public final MutableLiveData<Boolean> getGymnasticsSelected() {
        return gymnasticsSelected;
    }

    public final MutableLiveData<Boolean> getWeightliftingSelected() {
        return weightliftingSelected;
    }

    public final void selectGymnastics() {
        selectedExerciseType.postValue(ExerciseType.GYMNASTICS);
    }

    public final void selectWeightlifting() {
        selectedExerciseType.postValue(ExerciseType.WEIGHTLIFTING);
    }
}
