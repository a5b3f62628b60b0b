/*
 * Dagger factory that builds a BillingService from an Application; get() reads the provider on
 * each call and passes the result to newInstance, so each call yields a new BillingService.
 */
package com.solleto.broccoli.support;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingService_Factory implements Factory<BillingService> {
  private final Provider<Application> applicationProvider;

  public BillingService_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillingService get() {
    return newInstance(applicationProvider.get());
  }

  public static BillingService_Factory create(Provider<Application> applicationProvider) {
    return new BillingService_Factory(applicationProvider);
  }

  // Static path that bypasses the provider, for callers already holding the Application.
  public static BillingService newInstance(Application application) {
    return new BillingService(application);
  }
}
