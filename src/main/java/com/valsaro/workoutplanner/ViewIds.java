/*
 * Copies each layout id that the screens and rows use into a static final int field. Code such as
 * StrengthExerciseItem, WorkoutItem and WorkoutFragment reads ids through this class rather than
 * R.id directly. Each field is read from R.id when the class loads, so it always holds the same id
 * the inflated layouts carry.
 */
package com.valsaro.workoutplanner;

/**
 * The view ids the screens and list items look up, each equal to its R.id value.
 */
public final class ViewIds {
    /**
     * WorkoutItem sets this image's selected state from its isSelected flag, so the image shows
     * whether the workout is saved.
     */
    public static final int action_select = R.id.action_select;
    public static final int bottom_navigation_view = R.id.bottom_navigation_view;
    public static final int btn_all_selected = R.id.btn_all_selected;
    public static final int btn_back = R.id.btn_back;
    public static final int btn_cardio_selected = R.id.btn_cardio_selected;
    public static final int btn_create_workout = R.id.btn_create_workout;
    /**
     * StrengthExerciseItem routes a click on this button to its deleteClick callback.
     */
    public static final int btn_delete = R.id.btn_delete;
    public static final int btn_gymnastics_selected = R.id.btn_gymnastics_selected;
    public static final int btn_weightlifting_selected = R.id.btn_weightlifting_selected;
    public static final int button_add_exercise_count = R.id.button_add_exercise_count;
    public static final int button_add_strength_exercise = R.id.button_add_strength_exercise;
    public static final int button_create_workout = R.id.button_create_workout;
    public static final int container_add_exercise_count = R.id.container_add_exercise_count;
    public static final int container_additional_note = R.id.container_additional_note;
    public static final int container_all_exercises = R.id.container_all_exercises;
    public static final int container_cardio = R.id.container_cardio;
    public static final int container_create_workout = R.id.container_create_workout;
    public static final int container_created_exercises = R.id.container_created_exercises;
    public static final int container_created_workout = R.id.container_created_workout;
    public static final int container_distance = R.id.container_distance;
    public static final int container_exercise_type = R.id.container_exercise_type;
    public static final int container_gymnastics = R.id.container_gymnastics;
    public static final int container_see_workout_details = R.id.container_see_workout_details;
    public static final int container_set_rep_weight = R.id.container_set_rep_weight;
    public static final int container_sets_reps = R.id.container_sets_reps;
    public static final int container_sort_type = R.id.container_sort_type;
    public static final int container_time = R.id.container_time;
    public static final int container_time_weight = R.id.container_time_weight;
    public static final int container_weightlifting = R.id.container_weightlifting;
    /**
     * StrengthExerciseItem shows this field only when the exercise's distance is non-null.
     */
    public static final int edit_distance = R.id.edit_distance;
    /**
     * StrengthExerciseItem shows this field and edit_sec when the exercise's min is non-null.
     */
    public static final int edit_min = R.id.edit_min;
    /**
     * StrengthExerciseItem shows this field together with edit_set, because both follow the
     * exercise's set value.
     */
    public static final int edit_rep = R.id.edit_rep;
    public static final int edit_sec = R.id.edit_sec;
    /**
     * StrengthExerciseItem hides this field when the exercise's set is null.
     */
    public static final int edit_set = R.id.edit_set;
    /**
     * StrengthExerciseItem shows this field only when the exercise's weight is non-null, and its
     * focus loss goes to weightSetRepFocusLost.
     */
    public static final int edit_weight = R.id.edit_weight;
    public static final int edit_workout_name = R.id.edit_workout_name;
    public static final int edit_workout_note = R.id.edit_workout_note;
    public static final int empty_state = R.id.empty_state;
    public static final int recycler_view_exercise = R.id.recycler_view_exercise;
    public static final int recycler_view_strength_workout = R.id.recycler_view_strength_workout;
    public static final int recyler_view_add_workout_type = R.id.recyler_view_add_workout_type;
    public static final int recyler_view_wod = R.id.recyler_view_wod;
    public static final int saved_recycler_view = R.id.saved_recycler_view;
    public static final int swipe_refresh_wod = R.id.swipe_refresh_wod;
    /**
     * WorkoutFragment binds this tab layout to the view pager, so the layout gets one tab per
     * page.
     */
    public static final int tab_layout = R.id.tab_layout;
    public static final int text_created_exercise_name = R.id.text_created_exercise_name;
    public static final int text_created_workout_set_rep = R.id.text_created_workout_set_rep;
    /**
     * WorkoutFragment inflates the search menu into this toolbar.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int txt_created_workout_name = R.id.txt_created_workout_name;
    public static final int txt_empty_state = R.id.txt_empty_state;
    /**
     * StrengthExerciseItem writes the exercise name here.
     */
    public static final int txt_name = R.id.txt_name;
    public static final int txt_sort_type_name = R.id.txt_sort_type_name;
    /**
     * WorkoutItem fills this view and the two that follow with the workout's details, name and
     * time.
     */
    public static final int txt_workout_details = R.id.txt_workout_details;
    public static final int txt_workout_name = R.id.txt_workout_name;
    public static final int txt_workout_time = R.id.txt_workout_time;
    /**
     * WorkoutFragment keeps every page of this pager alive, so a search reaches every tab.
     */
    public static final int view_pager = R.id.view_pager;
}
