package com.valsaro.workoutplanner.ui.createworkout.items;

import com.valsaro.workoutplanner.model.Exercise;

import g.s;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExerciseItemMapper {

    /**
     * Builds one StrengthExerciseItem per exercise in input order; an empty list gives an empty
     * result. Every item gets the same callback instances.
     */
    public static final List<StrengthExerciseItem> mapExercises(List<Exercise> exercises,
                                                                g.x.c.b_2<? super StrengthExerciseItem, s> onSetFocusLost,
                                                                g.x.c.b_2<? super StrengthExerciseItem, s> onRepFocusLost,
                                                                g.x.c.b_2<? super StrengthExerciseItem, s> onMinFocusLost,
                                                                g.x.c.b_2<? super StrengthExerciseItem, s> onSecFocusLost,
                                                                g.x.c.b_2<? super StrengthExerciseItem, s> onWeightSetRepFocusLost,
                                                                g.x.c.b_2<? super StrengthExerciseItem, s> onDistanceFocusLost,
                                                                g.x.c.b_2<? super StrengthExerciseItem, s> onDeleteClick
    ) {

        g.x.d.g_2.b(exercises, "exercises");

        // The initial capacity comes from the input size, so the list need not grow while filling.
        ArrayList<StrengthExerciseItem> arrayList = new ArrayList<>(g.t.g_2.a(exercises, 10));
        Iterator<Exercise> iterator = exercises.iterator();
        while (iterator.hasNext()) {
            Exercise exercise = iterator.next();
            // The exercise and its set, rep, min, sec, weight and distance values are passed
            // separately, so each item keeps its own copy of those values apart from the Exercise
            // object.
            StrengthExerciseItem strengthExerciseItem = new StrengthExerciseItem(exercise, exercise.getSet(), exercise.getRep(), exercise.getMin(), exercise.getSec(), exercise.getWeight(), exercise.getDistance());
            strengthExerciseItem.setSetFocusLost(onSetFocusLost);
            strengthExerciseItem.setRepFocusLost(onRepFocusLost);
            strengthExerciseItem.setMinFocusLost(onMinFocusLost);
            strengthExerciseItem.setSecFocusLost(onSecFocusLost);
            strengthExerciseItem.setWeightSetRepFocusLost(onWeightSetRepFocusLost);
            strengthExerciseItem.setDistanceFocusLost(onDistanceFocusLost);
            strengthExerciseItem.setDeleteClick(onDeleteClick);
            arrayList.add(strengthExerciseItem);
        }
        return arrayList;
    }
}
