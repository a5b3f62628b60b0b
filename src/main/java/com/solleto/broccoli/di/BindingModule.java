/*
 * Provides the objects the data binding layer uses, each under the DataBinding qualifier so they
 * stay apart from bindings of the same types elsewhere. ImageBindingAdapter is built from the
 * recipe image service, and SeasonsBindingAdapter from a SeasonalCalendarHolder. No method is
 * scoped, so each request builds a new instance.
 */
package com.solleto.broccoli.di;

import android.app.Application;

import com.solleto.broccoli.recipe.images.ImageBindingAdapter;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.seasons.SeasonalCalendarHolder;
import com.solleto.broccoli.seasons.SeasonsBindingAdapter;

import dagger.Module;
import dagger.Provides;

import id.zelory.compressor.Compressor;

/**
 * Supplies the binding adapters of the data binding component and what they are built from.
 */
@Module
public class BindingModule {

  @Provides
  @DataBinding
  Compressor compressor(Application application) {
    return new Compressor(application);
  }

  @Provides
  @DataBinding
  ImageBindingAdapter imageBindingAdapter(RecipeImageService recipeImageService) {
    return new ImageBindingAdapter(recipeImageService);
  }

  @Provides
  @DataBinding
  SeasonalCalendarHolder seasonalCalendarHolder(Application application) {
    return new SeasonalCalendarHolder(application);
  }

  @Provides
  @DataBinding
  SeasonsBindingAdapter seasonsBindingAdapter(SeasonalCalendarHolder seasonalCalendarHolder) {
    return new SeasonsBindingAdapter(seasonalCalendarHolder);
  }
}
