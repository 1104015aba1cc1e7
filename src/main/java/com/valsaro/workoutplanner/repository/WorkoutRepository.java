/*
 * Serves workouts by category by pairing a remote API with a local DAO. Each category fetch loads
 * from the API, then splits the loaded list into workouts already saved under the same category
 * and query and those that are not. If the request or the split fails, it falls back to the saved
 * list alone with nothing new. Saving and removing wrap single DAO calls in Completables that do
 * nothing until subscribed, and the observe method maps the DAO's live stream.
 */
package com.valsaro.workoutplanner.repository;

import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.persistence.WorkoutDao;
import com.valsaro.workoutplanner.mapper.WorkoutMapper;
import com.valsaro.workoutplanner.util.WorkoutApi;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutRepository {
    private final WorkoutApi apiService;
    private final WorkoutDao localDao;

    public WorkoutRepository(WorkoutApi apiService, WorkoutDao localDao) {
        this.apiService = apiService;
        this.localDao = localDao;
    }

    /**
     * @return Response of a Pair where first element in the pair - saved workouts, second - newly loaded workouts
     */
    public final Single<Response<Pair<List<Workout>, List<Workout>>>> getHeroWorkouts(final String searchQuery) {
        // onErrorResumeNext comes after flatMap, so it catches failures from both the API call and
        // the local lookup in mergeWithLocal; the fallback then queries the DAO again and reports
        // every saved match as saved.
        return apiService.getHeroWorkouts(searchQuery)
                .flatMap(workouts -> mergeWithLocal(workouts, "Hero", searchQuery))
                .onErrorResumeNext(error -> getSavedWorkoutsForNetwork("Hero", searchQuery).map(SavedHeroFallback.INSTANCE));
    }

    /**
     * @return Response of a Pair where first element in the pair - saved workouts, second - newly loaded workouts
     */
    public final Single<Response<Pair<List<Workout>, List<Workout>>>> getOpenWorkouts(final String searchQuery) {
        return apiService.getOpenWorkouts(searchQuery)
                .flatMap(workouts -> mergeWithLocal(workouts, "Open", searchQuery))
                .onErrorResumeNext(error -> getSavedWorkoutsForNetwork("Open", searchQuery).map(SavedOpenFallback.INSTANCE));
    }

    /**
     * @return Response of a Pair where first element in the pair - saved workouts, second - newly loaded workouts
     */
    public final Single<Response<Pair<List<Workout>, List<Workout>>>> getHomeWorkouts(final String searchQuery) {
        return apiService.getHomeWorkouts(searchQuery)
                .flatMap(workouts -> mergeWithLocal(workouts, "Home", searchQuery))
                .onErrorResumeNext(error -> getSavedWorkoutsForNetwork("Home", searchQuery).map(SavedHomeFallback.INSTANCE));
    }

    /**
     * @return Response of a Pair where first element in the pair - saved workouts, second - newly loaded workouts
     */
    public final Single<Response<Pair<List<Workout>, List<Workout>>>> getBenchmarkWorkouts(final String searchQuery) {
        return apiService.getBenchmarkWorkouts(searchQuery)
                .flatMap(workouts -> mergeWithLocal(workouts, "Benchmark", searchQuery))
                .onErrorResumeNext(error -> getSavedWorkoutsForNetwork("Benchmark", searchQuery).map(SavedBenchmarkFallback.INSTANCE));
    }

    public final Completable saveWorkout(final Workout workout) {
        // The DAO insert runs only when the Completable is subscribed, on the subscriber's thread,
        // since no scheduler is set here.
        return Completable.fromAction(() -> localDao.insertWorkouts(WorkoutMapper.toLocalWorkout(workout)));
    }

    public final Completable removeWorkout(final String id) {
        return Completable.fromAction(() -> localDao.deleteWorkout(id));
    }

    public final Flowable<List<Workout>> observeLocalWorkouts(String query) {
        // Each emission of the query's results is converted to DTOs, so subscribers get a freshly
        // mapped list whenever the DAO stream emits.
        return localDao.observeAllWorkouts(query)
                .map(ObservedWorkoutsMapper.INSTANCE)
                .subscribeOn(Schedulers.io());
    }

    // Splits the loaded workouts into those already saved locally and the rest
    private Single<Response<Pair<List<Workout>, List<Workout>>>> mergeWithLocal(final Response<? extends List<Workout>> response, String category, String query) {
        // Membership uses List.contains, so it depends on Workout.equals and scans the saved list
        // once per loaded item; both passes keep the API's order, e.g. loaded [A, B, C] with saved
        // [B] gives saved [B] and not saved [A, C].
        return getSavedWorkoutsForNetwork(category, query)
                .map(localWorkouts -> {
                    List<Workout> saved = new ArrayList<>();
                    // A null data list throws here, which errors the Single and triggers the
                    // caller's fallback to saved workouts.
                    for (Workout workout : response.getData()) {
                        if (localWorkouts.contains(workout)) {
                            saved.add(workout);
                        }
                    }
                    List<Workout> notSaved = new ArrayList<>();
                    for (Workout workout : response.getData()) {
                        if (!localWorkouts.contains(workout)) {
                            notSaved.add(workout);
                        }
                    }
                    // The API's message is carried over unchanged, unlike the fallbacks, which set
                    // it to null.
                    return new Response<>(response.getMessage(), new Pair<>(saved, notSaved));
                });
    }

    private Single<List<Workout>> getSavedWorkoutsForNetwork(String category, String query) {
        // Both the online split and the offline fallback go through this lookup, with results
        // converted to DTOs and the DAO subscription moved to the io scheduler.
        return localDao.searchWorkoutsByCategory(category, query)
                .map(LoadedWorkoutsMapper.INSTANCE)
                .subscribeOn(Schedulers.io());
    }
}
