/*
 * A message that may be null, paired with a payload of type T.
 */
package com.valsaro.workoutplanner.model.dto

data class Response<T>(val message: String?, val data: T)
