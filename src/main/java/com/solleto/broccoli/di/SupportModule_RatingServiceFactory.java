package com.solleto.broccoli.di;

import com.solleto.broccoli.support.RatingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the RatingService through the module with no inputs; the component wraps it in
 * DoubleCheck so one instance is shared.
 */
public final class SupportModule_RatingServiceFactory implements Factory<RatingService> {
  private final SupportModule module;

  public SupportModule_RatingServiceFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public RatingService get() {
    // Calls the module each time; sharing one instance comes from the component's wrapping.
    return ratingService(module);
  }

  public static SupportModule_RatingServiceFactory create(SupportModule module) {
    return new SupportModule_RatingServiceFactory(module);
  }

  /**
   * Static, so generated code can call it without a factory instance.
   */
  public static RatingService ratingService(SupportModule instance) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.ratingService());
  }
}
