/*
 * Room implementation of AppDatabase. It creates and drops the three tables at schema version 1
 * and watches those tables for invalidation. It hands out one DAO of each kind per database
 * instance, built lazily on first request.
 */
package com.valsaro.workoutplanner.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile WorkoutDao _workoutDao;

  private volatile CreatedWorkoutDao _createdWorkoutDao;

  private volatile AuthTokenDao _authTokenDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate passes version 1 to RoomOpenHelper, which uses it for the create and drop steps
    // below when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Workouts are keyed by their text id, so inserting a second row with the same id hits the
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalWorkout` (`id` TEXT NOT NULL, `workoutName` TEXT, `workoutTime` TEXT, `workoutDetails` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalCreatedWorkout` (`workout_id` TEXT NOT NULL, `workout_name` TEXT, `strength_note` TEXT, PRIMARY KEY(`workout_id`))");
        // Each exercise row refers to its created workout only through workout_id_parent, which
        // cannot be null. The row is keyed by strength_workout_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalExercise` (`strength_workout_id` TEXT NOT NULL, `workout_id_parent` TEXT NOT NULL, `exercise_name` TEXT, `set` TEXT, `rep` TEXT, `minute` TEXT, `second` TEXT, `weight` TEXT, `distance` TEXT, PRIMARY KEY(`strength_workout_id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LocalWorkout`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalCreatedWorkout`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalExercise`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker starts, because the tracker works
        // on this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "2f5c3e6d0a7b4c1e9d8f6a5b4c3d2e1f", "9a8b7c6d5e4f3a2b1c0d9e8f7a6b5c4d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches the three tables and has no view or shadow-table mappings, so both maps
    // are empty.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "LocalWorkout","LocalCreatedWorkout","LocalExercise");
  }

  @Override
  public void clearAllTables() {
    // The false argument tells Room there are no foreign keys to turn off while it empties the
    // three tables.
    performClear(false, "LocalWorkout", "LocalCreatedWorkout", "LocalExercise");
  }

  @Override
  public WorkoutDao workoutDao() {
    // Double-checked lazy creation. The volatile field lets the fast path skip the lock, and the
    // check inside the lock keeps two threads from building two DAOs.
    if (_workoutDao != null) {
      return _workoutDao;
    } else {
      synchronized(this) {
        if(_workoutDao == null) {
          _workoutDao = new WorkoutDaoImpl(this);
        }
        return _workoutDao;
      }
    }
  }

  @Override
  public CreatedWorkoutDao createdWorkoutDao() {
    if (_createdWorkoutDao != null) {
      return _createdWorkoutDao;
    } else {
      synchronized(this) {
        if(_createdWorkoutDao == null) {
          _createdWorkoutDao = new CreatedWorkoutDaoImpl(this);
        }
        return _createdWorkoutDao;
      }
    }
  }

  @Override
  public AuthTokenDao authTokenDao() {
    if (_authTokenDao != null) {
      return _authTokenDao;
    } else {
      synchronized(this) {
        if(_authTokenDao == null) {
          // AuthTokenDao declares no methods, so an empty anonymous class satisfies it.
          _authTokenDao = new AuthTokenDao() {
          };
        }
        return _authTokenDao;
      }
    }
  }
}
