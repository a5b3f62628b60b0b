package com.solleto.broccoli.di;

import com.solleto.broccoli.support.RatingService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the rating service to the graph.
 */
@Module
public class SupportModule {

  @Provides
  @Singleton
  RatingService ratingService() {
    // Singleton, so the component hands out one RatingService.
    return new RatingService();
  }
}
