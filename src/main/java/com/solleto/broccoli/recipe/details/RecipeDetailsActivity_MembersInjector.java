/*
 * Fills the three dependency fields of a RecipeDetailsActivity from Dagger providers: the recipe
 * repository, the share-as-file service and the shareable-recipe builder. The providers are held
 * from construction. Each injectMembers call asks every provider for a value and passes it to the
 * matching static inject method, which writes one field. The static inject methods can also be
 * called on their own to set a single field.
 */
package com.solleto.broccoli.recipe.details;

import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.recipe.sharing.ShareableRecipeBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeDetailsActivity_MembersInjector implements MembersInjector<RecipeDetailsActivity> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<ShareRecipeAsFileService> shareRecipeAsFileServiceProvider;

  private final Provider<ShareableRecipeBuilder> shareableRecipeBuilderProvider;

  public RecipeDetailsActivity_MembersInjector(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<ShareRecipeAsFileService> shareRecipeAsFileServiceProvider,
      Provider<ShareableRecipeBuilder> shareableRecipeBuilderProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.shareRecipeAsFileServiceProvider = shareRecipeAsFileServiceProvider;
    this.shareableRecipeBuilderProvider = shareableRecipeBuilderProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<RecipeDetailsActivity> create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<ShareRecipeAsFileService> shareRecipeAsFileServiceProvider,
      Provider<ShareableRecipeBuilder> shareableRecipeBuilderProvider) {
    return new RecipeDetailsActivity_MembersInjector(recipeRepositoryProvider, shareRecipeAsFileServiceProvider, shareableRecipeBuilderProvider);
  }

  @Override
  public void injectMembers(RecipeDetailsActivity instance) {
    // get() is called on every injection, so whether two activities share one instance depends on
    // how each provider is scoped.
    injectRecipeRepository(instance, recipeRepositoryProvider.get());
    injectShareRecipeAsFileService(instance, shareRecipeAsFileServiceProvider.get());
    injectShareableRecipeBuilder(instance, shareableRecipeBuilderProvider.get());
  }

  public static void injectRecipeRepository(RecipeDetailsActivity instance,
      RecipeRepository recipeRepository) {
    // Assigns the field directly, so RecipeDetailsActivity must keep these fields non-private and
    // visible to this package.
    instance.recipeRepository = recipeRepository;
  }

  public static void injectShareRecipeAsFileService(RecipeDetailsActivity instance,
      ShareRecipeAsFileService shareRecipeAsFileService) {
    instance.shareRecipeAsFileService = shareRecipeAsFileService;
  }

  public static void injectShareableRecipeBuilder(RecipeDetailsActivity instance,
      ShareableRecipeBuilder shareableRecipeBuilder) {
    instance.shareableRecipeBuilder = shareableRecipeBuilder;
  }
}
