/*
 * An interface with no methods, so any class satisfies it.
 */
package com.valsaro.workoutplanner.persistence;

public interface AuthTokenDao {
}
