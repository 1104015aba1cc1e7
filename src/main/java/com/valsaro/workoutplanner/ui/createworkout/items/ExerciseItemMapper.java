/*
 * Turns a list of Exercise models into StrengthExerciseItem rows, one per exercise, in the same
 * order. Each row receives the exercise and its set, rep, minute, second, weight and distance
 * values through its constructor. It also receives the same seven callbacks, so all rows share one
 * handler for each focus-loss field and one for delete.
 */
package com.valsaro.workoutplanner.ui.createworkout.items;

import com.valsaro.workoutplanner.model.Exercise;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExerciseItemMapper {

    public static final List<StrengthExerciseItem> mapExercises(List<Exercise> exercises,
                                                                Function1<? super StrengthExerciseItem, Unit> onSetFocusLost,
                                                                Function1<? super StrengthExerciseItem, Unit> onRepFocusLost,
                                                                Function1<? super StrengthExerciseItem, Unit> onMinFocusLost,
                                                                Function1<? super StrengthExerciseItem, Unit> onSecFocusLost,
                                                                Function1<? super StrengthExerciseItem, Unit> onWeightSetRepFocusLost,
                                                                Function1<? super StrengthExerciseItem, Unit> onDistanceFocusLost,
                                                                Function1<? super StrengthExerciseItem, Unit> onDeleteClick
    ) {

        // Only the list is null-checked; the callbacks are passed on as they are, null included.
        Intrinsics.checkParameterIsNotNull(exercises, "exercises");

        // collectionSizeOrDefault returns the size of a Collection and 10 only for other
        // Iterables. A List is passed here, so the capacity matches the input exactly.
        ArrayList<StrengthExerciseItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exercises, 10));
        Iterator<Exercise> iterator = exercises.iterator();
        while (iterator.hasNext()) {
            Exercise exercise = iterator.next();
            // Values are read from the exercise at this point, so each row starts with the
            // exercise's current set, rep, time, weight and distance.
            StrengthExerciseItem strengthExerciseItem = new StrengthExerciseItem(exercise, exercise.getSet(), exercise.getRep(), exercise.getMin(), exercise.getSec(), exercise.getWeight(), exercise.getDistance());
            // Callbacks are attached after construction, and the same handler instances go to
            // every row.
            strengthExerciseItem.setSetFocusLost(onSetFocusLost);
            strengthExerciseItem.setRepFocusLost(onRepFocusLost);
            strengthExerciseItem.setMinFocusLost(onMinFocusLost);
            strengthExerciseItem.setSecFocusLost(onSecFocusLost);
            strengthExerciseItem.setWeightSetRepFocusLost(onWeightSetRepFocusLost);
            strengthExerciseItem.setDistanceFocusLost(onDistanceFocusLost);
            strengthExerciseItem.setDeleteClick(onDeleteClick);
            arrayList.add(strengthExerciseItem);
        }
        // An empty input gives an empty ArrayList.
        return arrayList;
    }
}
