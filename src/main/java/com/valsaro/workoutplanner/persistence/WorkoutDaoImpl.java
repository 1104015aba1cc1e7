/*
 * Stores LocalWorkout rows and searches them by text in a Room database. Inserts go through an
 * adapter that replaces conflicting rows, and deletes by id reuse one shared compiled statement;
 * each write runs in its own transaction. Two searches match the query text inside workoutName or
 * workoutDetails: observeAllWorkouts returns a Flowable that runs the query again after each
 * change to LocalWorkout, while searchWorkoutsByCategory runs once as a Single and also requires
 * an exact category match.
 */
package com.valsaro.workoutplanner.persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.valsaro.workoutplanner.model.local.LocalWorkout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkoutDaoImpl implements WorkoutDao {
    /**
     * Database handle used by every statement and query in this class.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LocalWorkout> __insertionAdapterOfLocalWorkout;

    /**
     * Compiled DELETE reused across calls; acquire hands out the cached statement when it is free
     * and a new one otherwise, and release gives it back.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteWorkout;

    public WorkoutDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalWorkout = new EntityInsertionAdapter<LocalWorkout>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `LocalWorkout` (`id`,`workoutName`,`workoutTime`,`workoutDetails`,`category`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalWorkout value) {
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
                if (value.getWorkoutTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWorkoutTime());
                }
                if (value.getWorkoutDetails() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWorkoutDetails());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategory());
                }
            }
        };
        this.__preparedStmtOfDeleteWorkout = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LocalWorkout WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteWorkout(String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkout.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in the finally block so the shared statement is given back even when the
            // delete throws.
            __preparedStmtOfDeleteWorkout.release(_stmt);
        }
    }

    @Override
    public void insertWorkouts(LocalWorkout... workouts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLocalWorkout.insert(workouts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<LocalWorkout>> observeAllWorkouts(final String query) {
        final String _sql = "SELECT * FROM LocalWorkout WHERE workoutName LIKE '%' || ? || '%'"+ "OR workoutDetails LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        if (query == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, query);
        }
        // Runs outside a transaction and runs the query again each time Room reports a change to
        // LocalWorkout.
        return RxRoom.createFlowable(__db, false, new String[]{"LocalWorkout"}, new Callable<List<LocalWorkout>>() {
            @Override
            public List<LocalWorkout> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWorkoutName = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutName");
                    final int _cursorIndexOfWorkoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutTime");
                    final int _cursorIndexOfWorkoutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutDetails");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    // Presized to the row count, since each row yields exactly one workout.
                    final List<LocalWorkout> _result = new ArrayList<LocalWorkout>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalWorkout _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpWorkoutName;
                        _tmpWorkoutName = _cursor.getString(_cursorIndexOfWorkoutName);
                        final String _tmpWorkoutTime;
                        _tmpWorkoutTime = _cursor.getString(_cursorIndexOfWorkoutTime);
                        final String _tmpWorkoutDetails;
                        _tmpWorkoutDetails = _cursor.getString(_cursorIndexOfWorkoutDetails);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        // Every column is read as a string, and null columns arrive as null
                        // fields.
                        _item = new LocalWorkout(_tmpId,_tmpWorkoutName,_tmpWorkoutTime,_tmpWorkoutDetails,_tmpCategory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<LocalWorkout>> searchWorkoutsByCategory(final String category, final String query) {
        final String _sql = "SELECT * FROM LocalWorkout WHERE (workoutName LIKE '%' || ? || '%'"+ "OR workoutDetails LIKE '%' || ? || '%') AND category = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        if (query == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, query);
        }
        if (category == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, category);
        }
        // The query runs once per subscription, with no change tracking, so later inserts are not
        // seen by an existing Single.
        return RxRoom.createSingle(new Callable<List<LocalWorkout>>() {
            @Override
            public List<LocalWorkout> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWorkoutName = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutName");
                    final int _cursorIndexOfWorkoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutTime");
                    final int _cursorIndexOfWorkoutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutDetails");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final List<LocalWorkout> _result = new ArrayList<LocalWorkout>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalWorkout _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpWorkoutName;
                        _tmpWorkoutName = _cursor.getString(_cursorIndexOfWorkoutName);
                        final String _tmpWorkoutTime;
                        _tmpWorkoutTime = _cursor.getString(_cursorIndexOfWorkoutTime);
                        final String _tmpWorkoutDetails;
                        _tmpWorkoutDetails = _cursor.getString(_cursorIndexOfWorkoutDetails);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item = new LocalWorkout(_tmpId,_tmpWorkoutName,_tmpWorkoutTime,_tmpWorkoutDetails,_tmpCategory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
