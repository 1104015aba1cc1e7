/*
 * Builds lists of ExerciseItem for the exercises screen: one method turns plain names into items
 * that all share one selected flag, and the other rebuilds an item list as new ExerciseItem
 * objects with the same name and selected values. Both reject a null list, keep input order and
 * return a new ArrayList, which is empty for empty input.
 */
package com.valsaro.workoutplanner.ui.exercises;

import com.valsaro.workoutplanner.ui.createworkout.items.ExerciseItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final public class ExerciseItemMapper {
    public static final List<ExerciseItem> createExerciseItems(List<String> exerciseNames, boolean selectedState) {
        Intrinsics.checkParameterIsNotNull(exerciseNames, "exerciseNames");

        // For any List, collectionSizeOrDefault returns its size, so the capacity matches exactly;
        // for example, three names give capacity 3 and three items all carrying selectedState.
        ArrayList<ExerciseItem> exerciseList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exerciseNames, 10));

        for (String exerciseName : exerciseNames) {
            exerciseList.add(new ExerciseItem(exerciseName, selectedState));
        }

        return exerciseList;
    }

    public static final List<ExerciseItem> copyExerciseItems(List<ExerciseItem> exerciseItems) {
        Intrinsics.checkParameterIsNotNull(exerciseItems, "exerciseItems");

        ArrayList<ExerciseItem> exerciseList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exerciseItems, 10));

        // Each item is recreated from its name and selected flag, so changing the selection on a
        // returned item leaves the input items untouched.
        for(ExerciseItem item : exerciseItems) {
            exerciseList.add(new ExerciseItem(item.getName(), item.isSelected()));
        }

        return exerciseList;
    }
}
