/*
 * Dagger factory for AuthViewModel. It holds providers for the token DAO and the Application, and
 * get() takes a value from each provider and builds a new view model on every call. create wraps
 * the two providers in a factory, and newInstance builds the view model from values that are
 * already resolved.
 */
package com.valsaro.workoutplanner.viewmodel;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.AuthTokenDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModelFactory implements Factory<AuthViewModel> {

  private final Provider<AuthTokenDao> authTokenDaoProvider;
  private final Provider<Application> applicationProvider;

  public AuthViewModelFactory(Provider<AuthTokenDao> authTokenDaoProvider, Provider<Application> applicationProvider) {
      
      this.authTokenDaoProvider = authTokenDaoProvider;
      
      this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthViewModel get() {
      // The providers are read on every call, not in the constructor.
      return newInstance(authTokenDaoProvider.get(), applicationProvider.get());
  }

  public static AuthViewModelFactory create(Provider<AuthTokenDao> authTokenDaoProvider, Provider<Application> applicationProvider) {
      return new AuthViewModelFactory(authTokenDaoProvider, applicationProvider);
  }

  public static AuthViewModel newInstance(AuthTokenDao authTokenDao, Application application) {
      return new AuthViewModel(authTokenDao, application);
  }
}
