/*
 * Creates SeasonsBindingAdapter objects around a SeasonalCalendarHolder taken from its provider.
 * When that provider comes from SeasonsModule's singleton binding, every adapter and every
 * injected MonthFragment receive the same holder.
 */
package com.solleto.broccoli.seasons;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonsBindingAdapter_Factory implements Factory<SeasonsBindingAdapter> {
  private final Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider;

  public SeasonsBindingAdapter_Factory(
      Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider) {
    this.seasonalCalendarHolderProvider = seasonalCalendarHolderProvider;
  }

  @Override
  public SeasonsBindingAdapter get() {
    // Each call makes a new adapter and asks the provider for the holder again.
    return newInstance(seasonalCalendarHolderProvider.get());
  }

  public static SeasonsBindingAdapter_Factory create(
      Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider) {
    return new SeasonsBindingAdapter_Factory(seasonalCalendarHolderProvider);
  }

  public static SeasonsBindingAdapter newInstance(
      SeasonalCalendarHolder seasonalCalendarHolder) {
    return new SeasonsBindingAdapter(seasonalCalendarHolder);
  }
}
