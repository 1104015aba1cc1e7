package com.valsaro.workoutplanner.viewmodel;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.AuthTokenDao;

import d.c.c_2;

public final class AuthViewModelFactory implements c_2<AuthViewModel> {

  private final f.a.a_2<AuthTokenDao> authTokenDaoProvider;
  private final f.a.a_2<Application> applicationProvider;

  public AuthViewModelFactory(f.a.a_2<AuthTokenDao> authTokenDaoProvider, f.a.a_2<Application> applicationProvider) {
      
      this.authTokenDaoProvider = authTokenDaoProvider;
      
      this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthViewModel get() {
      return newInstance(authTokenDaoProvider.get(), applicationProvider.get());
  }

  public static AuthViewModelFactory create(f.a.a_2<AuthTokenDao> authTokenDaoProvider, f.a.a_2<Application> applicationProvider) {
      return new AuthViewModelFactory(authTokenDaoProvider, applicationProvider);
  }

  /**
   * Builds directly from ready values, without providers. get() also routes through here.
   */
  public static AuthViewModel newInstance(AuthTokenDao authTokenDao, Application application) {
      return new AuthViewModel(authTokenDao, application);
  }
}
