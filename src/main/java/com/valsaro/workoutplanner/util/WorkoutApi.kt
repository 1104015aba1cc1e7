package com.valsaro.workoutplanner.util

import com.valsaro.workoutplanner.model.dto.Response
import com.valsaro.workoutplanner.model.dto.Workout
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The workout web API: one list per category, narrowed on the server by the search text.
 */
interface WorkoutApi {
    /**
     * Retrofit adds the search text as ?query=...; the tests pass an empty string to get a whole
     * category, never null.
     */
    @GET("workouts/home")
    fun getHomeWorkouts(@Query("query") query: String): Single<Response<List<Workout>>>

    @GET("workouts/benchmark")
    fun getBenchmarkWorkouts(@Query("query") query: String): Single<Response<List<Workout>>>

    @GET("workouts/hero")
    fun getHeroWorkouts(@Query("query") query: String): Single<Response<List<Workout>>>

    @GET("workouts/open")
    fun getOpenWorkouts(@Query("query") query: String): Single<Response<List<Workout>>>
}
