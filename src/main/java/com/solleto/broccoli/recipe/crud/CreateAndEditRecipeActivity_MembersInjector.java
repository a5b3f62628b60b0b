/*
 * Fills the activity's injected fields from four providers. injectMembers asks each provider in
 * turn and hands its value to the matching static setter, which other generated code can also call
 * for a single field.
 */
package com.solleto.broccoli.recipe.crud;

import androidx.lifecycle.ViewModelProvider;

import com.solleto.broccoli.recipe.importing.RecipeImportService;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.support.RatingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the four injected fields of CreateAndEditRecipeActivity directly, so they must stay
 * non-private.
 */
public final class CreateAndEditRecipeActivity_MembersInjector implements MembersInjector<CreateAndEditRecipeActivity> {
  /**
   * Providers are kept rather than values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RecipeImportService> recipeImportServiceProvider;

  private final Provider<ShareRecipeAsFileService> shareRecipeAsFileServiceProvider;

  private final Provider<RatingService> ratingServiceProvider;

  public CreateAndEditRecipeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecipeImportService> recipeImportServiceProvider,
      Provider<ShareRecipeAsFileService> shareRecipeAsFileServiceProvider,
      Provider<RatingService> ratingServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recipeImportServiceProvider = recipeImportServiceProvider;
    this.shareRecipeAsFileServiceProvider = shareRecipeAsFileServiceProvider;
    this.ratingServiceProvider = ratingServiceProvider;
  }

  /**
   * Static entry point that only wraps the four providers in a new injector.
   */
  public static MembersInjector<CreateAndEditRecipeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecipeImportService> recipeImportServiceProvider,
      Provider<ShareRecipeAsFileService> shareRecipeAsFileServiceProvider,
      Provider<RatingService> ratingServiceProvider) {
    return new CreateAndEditRecipeActivity_MembersInjector(viewModelFactoryProvider, recipeImportServiceProvider, shareRecipeAsFileServiceProvider, ratingServiceProvider);
  }

  /**
   * Runs when AndroidInjection.inject is called at the start of onCreate, before the activity
   * reads viewModelFactory to fetch its view model.
   */
  @Override
  public void injectMembers(CreateAndEditRecipeActivity instance) {
    // Each call asks its provider, so the provider's scoping alone decides what is shared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecipeImportService(instance, recipeImportServiceProvider.get());
    injectShareRecipeAsFileService(instance, shareRecipeAsFileServiceProvider.get());
    injectRatingService(instance, ratingServiceProvider.get());
  }

  /**
   * Each setter writes its one field and does nothing else.
   */
  public static void injectViewModelFactory(CreateAndEditRecipeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the service the activity uses to import a recipe from shared text.
   */
  public static void injectRecipeImportService(CreateAndEditRecipeActivity instance,
      RecipeImportService recipeImportService) {
    instance.recipeImportService = recipeImportService;
  }

  /**
   * Sets the service the activity uses to read a shared or opened recipe file.
   */
  public static void injectShareRecipeAsFileService(CreateAndEditRecipeActivity instance,
      ShareRecipeAsFileService shareRecipeAsFileService) {
    instance.shareRecipeAsFileService = shareRecipeAsFileService;
  }

  /**
   * Sets the service the activity asks for a rating after a successful save.
   */
  public static void injectRatingService(CreateAndEditRecipeActivity instance,
      RatingService ratingService) {
    instance.ratingService = ratingService;
  }
}
