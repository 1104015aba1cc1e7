package com.valsaro.workoutplanner.myworkout.usecase;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import e.a.b_2;

import g.x.d.g_2;

import java.util.List;

/**
 * Use case that removes several workouts, chosen by id, in one repository call.
 */
public final class RemoveMyWorkouts {
    private final WorkoutRepository repository;

    public RemoveMyWorkouts(WorkoutRepository myWorkoutRepository) {
        g_2.b(myWorkoutRepository, "myWorkoutRepository");
        repository = myWorkoutRepository;
    }

    /**
     * The id list is checked before the repository sees it and is passed on unchanged, so an empty
     * or repeated list means whatever deleteWorkouts makes of it.
     */
    public final b_2 removeWorkouts(List<String> ids) {
        g_2.b(ids, "ids");
        return repository.deleteWorkouts(ids);
    }
}
