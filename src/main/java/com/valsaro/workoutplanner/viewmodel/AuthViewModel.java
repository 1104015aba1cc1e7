/*
 * Built by AuthViewModelFactory; its constructor takes a token DAO and the Application.
 */
package com.valsaro.workoutplanner.viewmodel;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.AuthTokenDao;

public final class AuthViewModel {

	public AuthViewModel(AuthTokenDao authTokenDao, Application application) {
	}
}
