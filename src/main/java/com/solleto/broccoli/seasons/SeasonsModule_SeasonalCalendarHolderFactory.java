/*
 * Turns SeasonsModule's seasonalCalendarHolder method into a Factory. get() resolves the
 * Application from its provider and calls that method on the stored module instance. This class
 * keeps no holder itself, so each get() runs the module method again.
 */
package com.solleto.broccoli.seasons;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonsModule_SeasonalCalendarHolderFactory implements Factory<SeasonalCalendarHolder> {
  private final SeasonsModule module;

  private final Provider<Application> applicationProvider;

  public SeasonsModule_SeasonalCalendarHolderFactory(SeasonsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeasonalCalendarHolder get() {
    return seasonalCalendarHolder(module, applicationProvider.get());
  }

  public static SeasonsModule_SeasonalCalendarHolderFactory create(SeasonsModule module,
      Provider<Application> applicationProvider) {
    return new SeasonsModule_SeasonalCalendarHolderFactory(module, applicationProvider);
  }

  public static SeasonalCalendarHolder seasonalCalendarHolder(SeasonsModule instance,
      Application application) {
    // Throws if the module method returns null instead of passing the null on to callers.
    return Preconditions.checkNotNullFromProvides(instance.seasonalCalendarHolder(application));
  }
}
