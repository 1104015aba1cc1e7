/*
 * Stores created workouts and their exercises in a Room database and reads them back as linked
 * pairs. Two insertion adapters turn entity objects into INSERT OR REPLACE statements, and each
 * insert or delete runs in a transaction of its own. observeWorkouts reads every workout row,
 * builds one exercise list per workout id, has the relation loader at the bottom fill those lists
 * with one IN query per batch of keys, and pairs each workout with its list. The RoomDatabase
 * handle given to the constructor is the only shared state, and every method opens its
 * transactions on it.
 */
package com.valsaro.workoutplanner.persistence;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valsaro.workoutplanner.model.local.LocalCreatedStrengthWorkout;
import com.valsaro.workoutplanner.model.local.LocalCreatedWorkout;
import com.valsaro.workoutplanner.model.local.LocalExercise;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CreatedWorkoutDaoImpl implements CreatedWorkoutDao {
  /**
   * Database handle used by every statement and query in this class; every transaction here begins
   * and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes LocalExercise rows; because of OR REPLACE, a row that conflicts with an existing one
   * replaces it instead of failing the insert.
   */
  private final EntityInsertionAdapter<LocalExercise> __insertionAdapterOfLocalExercise;

  /**
   * Writes LocalCreatedWorkout rows with the same replace-on-conflict rule.
   */
  private final EntityInsertionAdapter<LocalCreatedWorkout> __insertionAdapterOfLocalCreatedWorkout;

  public CreatedWorkoutDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalExercise = new EntityInsertionAdapter<LocalExercise>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocalExercise` (`strength_workout_id`,`workout_id_parent`,`exercise_name`,`set`,`rep`,`minute`,`second`,`weight`,`distance`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalExercise value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWorkoutId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkoutId());
        }
        if (value.getExerciseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExerciseName());
        }
        if (value.getSet() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSet());
        }
        if (value.getRep() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRep());
        }
        if (value.getMinute() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMinute());
        }
        if (value.getSecond() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSecond());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWeight());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistance());
        }
      }
    };
    this.__insertionAdapterOfLocalCreatedWorkout = new EntityInsertionAdapter<LocalCreatedWorkout>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocalCreatedWorkout` (`workout_id`,`workout_name`,`strength_note`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalCreatedWorkout value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWorkoutName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkoutName());
        }
        if (value.getStrengthNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStrengthNote());
        }
      }
    };
  }

  @Override
  public void insertExercises(LocalExercise... exercises) {
    // Throws when called inside a suspending transaction on this database, because this blocking
    // transaction would otherwise nest inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalExercise.insert(exercises);
      // Only with this mark does endTransaction commit; if insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWorkouts(LocalCreatedWorkout... workouts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalCreatedWorkout.insert(workouts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<LocalCreatedStrengthWorkout>> observeWorkouts() {
    final String _sql = "SELECT * FROM LocalCreatedWorkout";
    // Acquired once with zero bind arguments and reused on every re-run of the callable until
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, true, new String[]{"LocalExercise","LocalCreatedWorkout"}, new Callable<List<LocalCreatedStrengthWorkout>>() {
      @Override
      public List<LocalCreatedStrengthWorkout> call() throws Exception {
        // Both the workout query and the exercise query run in this one transaction, so they see
        // the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "workout_id");
            final int _cursorIndexOfWorkoutName = CursorUtil.getColumnIndexOrThrow(_cursor, "workout_name");
            final int _cursorIndexOfStrengthNote = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_note");
            final ArrayMap<String, ArrayList<LocalExercise>> _collectionExercises = new ArrayMap<String, ArrayList<LocalExercise>>();
            // First pass creates one empty list per distinct workout id; duplicate ids share a
            // list, so ids "a", "b", "a" give two keys.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<LocalExercise> _tmpExercisesCollection = _collectionExercises.get(_tmpKey);
              if (_tmpExercisesCollection == null) {
                _tmpExercisesCollection = new ArrayList<LocalExercise>();
                _collectionExercises.put(_tmpKey, _tmpExercisesCollection);
              }
            }
            // Rewinds to before the first row so the second pass starts again at row zero once the
            // lists are filled.
            _cursor.moveToPosition(-1);
            // Fills the lists in place; afterwards each key's list holds every exercise whose
            // workout_id_parent equals that key.
            __fetchRelationshipexerciseAscomVetaWorkoutplannerModelLocalLocalExercise(_collectionExercises);
            final List<LocalCreatedStrengthWorkout> _result = new ArrayList<LocalCreatedStrengthWorkout>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalCreatedWorkout _item_1;
              // A row whose columns are all null yields no workout
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkoutName) && _cursor.isNull(_cursorIndexOfStrengthNote))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpWorkoutName;
                _tmpWorkoutName = _cursor.getString(_cursorIndexOfWorkoutName);
                final String _tmpStrengthNote;
                _tmpStrengthNote = _cursor.getString(_cursorIndexOfStrengthNote);
                _item_1 = new LocalCreatedWorkout(_tmpId,_tmpWorkoutName,_tmpStrengthNote);
              }  else  {
                _item_1 = null;
              }
              // A key with no list, including a null id, gets a fresh empty list, so every result
              // entry has a non-null exercise list.
              ArrayList<LocalExercise> _tmpExercisesCollection_1 = _collectionExercises.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpExercisesCollection_1 == null) {
                _tmpExercisesCollection_1 = new ArrayList<LocalExercise>();
              }
              // One result per cursor row, in cursor order, even when the workout part is null.
              _result.add(new LocalCreatedStrengthWorkout(_item_1,_tmpExercisesCollection_1));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteWorkouts(final List<String> workoutIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM LocalCreatedWorkout WHERE workout_id IN (");
    final int _inputSize = workoutIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind positions start at 1.
    int _argIndex = 1;
    for (String _item : workoutIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipexerciseAscomVetaWorkoutplannerModelLocalLocalExercise(
      ArrayMap<String, ArrayList<LocalExercise>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys each
    if (_map.size() > 999) {
      // Each batch map holds the same list objects as _map, so filling a batch fills the caller's
      // lists; 2500 keys run as batches of 999, 999 and 502, keeping every query within SQLite's
      // default limit of 999 bound parameters.
      ArrayMap<String, ArrayList<LocalExercise>> _tmpInnerMap = new ArrayMap<String, ArrayList<LocalExercise>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexerciseAscomVetaWorkoutplannerModelLocalLocalExercise(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LocalExercise>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of 999 this batch is
      // empty and is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipexerciseAscomVetaWorkoutplannerModelLocalLocalExercise(_tmpInnerMap);
      }
      // Returns so the full map is not also sent as one oversized query after its batches.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `strength_workout_id`,`workout_id_parent`,`exercise_name`,`set`,`rep`,`minute`,`second`,`weight`,`distance` FROM `LocalExercise` WHERE `workout_id_parent` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workout_id_parent");
      // When the key column is absent from the result, no row can be matched to a list, so the
      // lists stay as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for an absent column, and each field below then becomes null
      // instead of raising an error.
      final int _cursorIndexOfStrengthWorkoutId = CursorUtil.getColumnIndex(_cursor, "strength_workout_id");
      final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndex(_cursor, "workout_id_parent");
      final int _cursorIndexOfExerciseName = CursorUtil.getColumnIndex(_cursor, "exercise_name");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndex(_cursor, "set");
      final int _cursorIndexOfRep = CursorUtil.getColumnIndex(_cursor, "rep");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndex(_cursor, "minute");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndex(_cursor, "second");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "distance");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<LocalExercise> _tmpRelation = _map.get(_tmpKey);
        // Rows whose parent id is not a key are skipped.
        if (_tmpRelation != null) {
          final LocalExercise _item_1;
          final String _tmpStrengthWorkoutId;
          if (_cursorIndexOfStrengthWorkoutId == -1) {
            _tmpStrengthWorkoutId = null;
          } else {
            _tmpStrengthWorkoutId = _cursor.getString(_cursorIndexOfStrengthWorkoutId);
          }
          final String _tmpWorkoutId;
          if (_cursorIndexOfWorkoutId == -1) {
            _tmpWorkoutId = null;
          } else {
            _tmpWorkoutId = _cursor.getString(_cursorIndexOfWorkoutId);
          }
          final String _tmpExerciseName;
          if (_cursorIndexOfExerciseName == -1) {
            _tmpExerciseName = null;
          } else {
            _tmpExerciseName = _cursor.getString(_cursorIndexOfExerciseName);
          }
          final String _tmpSet;
          if (_cursorIndexOfSet == -1) {
            _tmpSet = null;
          } else {
            _tmpSet = _cursor.getString(_cursorIndexOfSet);
          }
          final String _tmpRep;
          if (_cursorIndexOfRep == -1) {
            _tmpRep = null;
          } else {
            _tmpRep = _cursor.getString(_cursorIndexOfRep);
          }
          final String _tmpMinute;
          if (_cursorIndexOfMinute == -1) {
            _tmpMinute = null;
          } else {
            _tmpMinute = _cursor.getString(_cursorIndexOfMinute);
          }
          final String _tmpSecond;
          if (_cursorIndexOfSecond == -1) {
            _tmpSecond = null;
          } else {
            _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
          }
          final String _tmpWeight;
          if (_cursorIndexOfWeight == -1) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
          }
          final String _tmpDistance;
          if (_cursorIndexOfDistance == -1) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
          }
          _item_1 = new LocalExercise(_tmpStrengthWorkoutId,_tmpWorkoutId,_tmpExerciseName,_tmpSet,_tmpRep,_tmpMinute,_tmpSecond,_tmpWeight,_tmpDistance);
          // Exercises are appended in cursor order, after anything the list already held.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
