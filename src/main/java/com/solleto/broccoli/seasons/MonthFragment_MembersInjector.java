/*
 * Sets the seasonalCalendarHolder field on an existing MonthFragment instance rather than creating
 * the fragment. injectMembers resolves the holder from its provider and delegates to the static
 * setter, which can also be called directly with a holder already in hand.
 */
package com.solleto.broccoli.seasons;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthFragment_MembersInjector implements MembersInjector<MonthFragment> {
  private final Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider;

  public MonthFragment_MembersInjector(
      Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider) {
    this.seasonalCalendarHolderProvider = seasonalCalendarHolderProvider;
  }

  public static MembersInjector<MonthFragment> create(
      Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider) {
    return new MonthFragment_MembersInjector(seasonalCalendarHolderProvider);
  }

  @Override
  public void injectMembers(MonthFragment instance) {
    injectSeasonalCalendarHolder(instance, seasonalCalendarHolderProvider.get());
  }

  public static void injectSeasonalCalendarHolder(MonthFragment instance,
      SeasonalCalendarHolder seasonalCalendarHolder) {
    // The field is written directly from this class, so in MonthFragment it must be visible to the
    // package and not private; a null holder is stored as given.
    instance.seasonalCalendarHolder = seasonalCalendarHolder;
  }
}
