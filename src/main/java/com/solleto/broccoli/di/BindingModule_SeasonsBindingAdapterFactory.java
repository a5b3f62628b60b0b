/*
 * Supplies SeasonsBindingAdapter by passing a SeasonalCalendarHolder from its provider to
 * BindingModule.seasonsBindingAdapter. The holder is requested on each get call.
 * DaggerBindingComponent wraps both this factory and the holder's factory in DoubleCheck, so the
 * adapter and the holder it receives are each built once per component.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.seasons.SeasonalCalendarHolder;
import com.solleto.broccoli.seasons.SeasonsBindingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingModule_SeasonsBindingAdapterFactory implements Factory<SeasonsBindingAdapter> {
  private final BindingModule module;

  private final Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider;

  public BindingModule_SeasonsBindingAdapterFactory(BindingModule module,
      Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider) {
    this.module = module;
    this.seasonalCalendarHolderProvider = seasonalCalendarHolderProvider;
  }

  @Override
  public SeasonsBindingAdapter get() {
    // The holder is fetched lazily, only when an adapter is needed.
    return seasonsBindingAdapter(module, seasonalCalendarHolderProvider.get());
  }

  public static BindingModule_SeasonsBindingAdapterFactory create(BindingModule module,
      Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider) {
    return new BindingModule_SeasonsBindingAdapterFactory(module, seasonalCalendarHolderProvider);
  }

  public static SeasonsBindingAdapter seasonsBindingAdapter(BindingModule instance,
      SeasonalCalendarHolder seasonalCalendarHolder) {
    // A null adapter from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.seasonsBindingAdapter(seasonalCalendarHolder));
  }
}
