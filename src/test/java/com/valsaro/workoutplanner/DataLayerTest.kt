/*
 * Builds the repositories by calling AppModule and DataModule providers in dependency order: the
 * database, then a Retrofit built over an OkHttp client with logging, then the workout and
 * created-workout repositories. Tests drive them with blocking RxJava calls against AppTest's stub
 * server and read Room tables with raw SQL. A category load returns a pair, saved workouts first
 * and unsaved ones second, plus a message; stopping the server shows what comes back from the
 * saved rows alone.
 */
package com.valsaro.workoutplanner

import com.valsaro.workoutplanner.di.AppModule
import com.valsaro.workoutplanner.di.module.DataModule
import com.valsaro.workoutplanner.model.Exercise
import com.valsaro.workoutplanner.model.dto.Workout
import com.valsaro.workoutplanner.persistence.AppDatabase
import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository
import com.valsaro.workoutplanner.repository.WorkoutRepository
import com.valsaro.workoutplanner.ui.createworkout.items.CreatedStrengthWorkout
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** The data layer built as the app builds it: AppModule and DataModule over the stub server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppTest() {
    private lateinit var database: AppDatabase
    private lateinit var workouts: WorkoutRepository
    private lateinit var createdWorkouts: CreatedWorkoutRepository

    @Before
    fun build() {
        val app = RuntimeEnvironment.getApplication()
        val appModule = AppModule()
        val dataModule = DataModule()
        database = appModule.provideDatabase(app)
        val retrofit = appModule.provideRetrofitBuilder(
            appModule.provideOkHttpClient(appModule.provideLoggingInterceptor()), appModule.provideGson())
        workouts = dataModule.provideWorkoutRepository(
            dataModule.provideSweatyApiService(retrofit), dataModule.provideLocalWorkoutDao(database))
        createdWorkouts = dataModule.provideCreatedWorkoutRepository(app, dataModule.provideLocalCreatedWorkoutDao(database))
    }

    /**
     * Runs the Completable on the io scheduler and blocks; blockingAwait rethrows an error, so a
     * failed write fails the test.
     */
    private fun Completable.run() = subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * Sorted by id, so the comparison does not depend on insertion order.
     */
    private fun savedRows(): List<String> = strings(database, "SELECT id FROM LocalWorkout ORDER BY id")

    private fun ids(list: List<Workout>) = list.map { it.workoutId }

    @Test
    fun categoryLoadsFromServerSplitIntoSavedAndUnsaved() {
        // An empty query returns the whole category: nothing is saved yet, so first is empty and
        // all seven come back unsaved, with their count in message.
        val all = workouts.getBenchmarkWorkouts("").blockingGet()
        assertEquals(listOf<String>(), ids(all.data.first))
        assertEquals((1..7).map { "benchmark-$it" }, ids(all.data.second))
        assertEquals("7 workouts", all.message)

        // Saving index 2, benchmark-3, moves it to the saved side on the next load; the others
        // keep their server order.
        workouts.saveWorkout(all.data.second[2]).run()
        val split = workouts.getBenchmarkWorkouts("").blockingGet().data
        assertEquals(listOf("benchmark-3"), ids(split.first))
        assertEquals(listOf(1, 2, 4, 5, 6, 7).map { "benchmark-$it" }, ids(split.second))
    }

    @Test
    fun searchTextNarrowsWhatTheServerReturns() {
        // RUN finds hero-1 and hero-4, so case is ignored; a query that matches nothing gives an
        // empty list, not an error.
        assertEquals(listOf("hero-1", "hero-4"), ids(workouts.getHeroWorkouts("RUN").blockingGet().data.second))
        assertEquals(listOf("open-2", "open-3"), ids(workouts.getOpenWorkouts("calorie row").blockingGet().data.second))
        assertEquals(listOf<String>(), ids(workouts.getHomeWorkouts("zumba").blockingGet().data.second))
    }

    @Test
    fun httpLogNamesEachCallButNotItsBody() {
        val lines = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { lines += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // OkHttp's logging interceptor writes through this java.util.logging logger by default, so
        // the handler sees each logged line.
        val logger = Logger.getLogger(okhttp3.OkHttpClient::class.java.name)
        logger.addHandler(handler)
        try { workouts.getBenchmarkWorkouts("fran").blockingGet() } finally { logger.removeHandler(handler) }
        assertTrue(lines.toString(), lines.any { it.startsWith("<-- 200") && it.contains("/workouts/benchmark?query=fran") })
        // No line carries text of the returned workout, so the call is logged without its body.
        assertTrue(lines.toString(), lines.none { it.contains("Fran") || it.contains("thrusters") })
    }

    @Test
    fun withServerStoppedSavedWorkoutsOfThatCategoryComeBack() {
        val home = workouts.getHomeWorkouts("").blockingGet().data.second
        workouts.saveWorkout(home[0]).run()
        workouts.saveWorkout(home[2]).run()
        workouts.saveWorkout(workouts.getHeroWorkouts("").blockingGet().data.second[0]).run()
        // Later requests now fail, which sends the repository to its saved rows.
        server.stop()

        val offline = workouts.getHomeWorkouts("").blockingGet()
        // Offline, message is null and the unsaved side is empty.
        assertNull(offline.message)
        assertEquals(listOf("home-1", "home-3"), ids(offline.data.first))
        assertEquals(listOf<Workout>(), offline.data.second)
        // The saved search keeps the category: "run" matches home-3 and hero-1, only home-3 is Home.
        assertEquals(listOf("home-3"), ids(workouts.getHomeWorkouts("run").blockingGet().data.first))
    }

    @Test
    fun savedThenRemovedWorkoutAddsAndDeletesItsRow() {
        // single fails unless fran matches exactly one benchmark workout.
        val fran = workouts.getBenchmarkWorkouts("fran").blockingGet().data.second.single()
        workouts.saveWorkout(fran).run()
        assertEquals(listOf("benchmark-1"), savedRows())
        assertEquals(listOf(fran), workouts.observeLocalWorkouts("").blockingFirst())

        // Removing by id deletes the saved row.
        workouts.removeWorkout("benchmark-1").run()
        assertEquals(listOf<String>(), savedRows())
    }

    @Test
    fun createdWorkoutIsStoredReadBackAndDeletedById() {
        // Back Squat carries set, rep and weight, Run only a distance; every other value is null.
        val exercises = listOf(
            Exercise("e1", "Back Squat", "5", "5", null, null, "100", null),
            Exercise("e2", "Run", null, null, null, null, null, "400"))
        createdWorkouts.saveCreatedWorkout(CreatedStrengthWorkout("w1", "Leg day", "Bring chalk", exercises)).run()
        // A workout with a null note and no exercises.
        createdWorkouts.saveCreatedWorkout(CreatedStrengthWorkout("w2", "Rest", null, listOf())).run()

        val stored = createdWorkouts.getCreatedWorkouts().blockingFirst()
        val legDay = stored.single { it.id == "w1" }
        assertEquals("Leg day", legDay.name)
        assertEquals("Bring chalk", legDay.note)
        // Run's missing weight reads back as null, not as an empty string.
        assertEquals(listOf("Back Squat" to "100", "Run" to null),
            legDay.exercises.map { it.exerciseName to it.weight })
        assertEquals(listOf("5", "400"), legDay.exercises.map { it.set ?: it.distance })
        assertEquals(listOf<Any>(), stored.single { it.id == "w2" }.exercises)

        // Deleting a list of ids removes only those workouts.
        createdWorkouts.deleteWorkouts(listOf("w1")).run()
        assertEquals(listOf("w2"), createdWorkouts.getCreatedWorkouts().blockingFirst().map { it.id })
    }
}
