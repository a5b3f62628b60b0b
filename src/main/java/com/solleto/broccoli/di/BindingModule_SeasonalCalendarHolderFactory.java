/*
 * Supplies SeasonalCalendarHolder by calling BindingModule.seasonalCalendarHolder with the
 * Application from its provider. The factory keeps no result, so each get call runs the module
 * method again. DaggerBindingComponent wraps it in DoubleCheck, so one holder serves that
 * component and the seasons adapter built from it.
 */
package com.solleto.broccoli.di;

import android.app.Application;

import com.solleto.broccoli.seasons.SeasonalCalendarHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingModule_SeasonalCalendarHolderFactory implements Factory<SeasonalCalendarHolder> {
  private final BindingModule module;

  private final Provider<Application> applicationProvider;

  public BindingModule_SeasonalCalendarHolderFactory(BindingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeasonalCalendarHolder get() {
    // The module method runs again on every call.
    return seasonalCalendarHolder(module, applicationProvider.get());
  }

  public static BindingModule_SeasonalCalendarHolderFactory create(BindingModule module,
      Provider<Application> applicationProvider) {
    return new BindingModule_SeasonalCalendarHolderFactory(module, applicationProvider);
  }

  public static SeasonalCalendarHolder seasonalCalendarHolder(BindingModule instance,
      Application application) {
    // A null from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.seasonalCalendarHolder(application));
  }
}
