package com.solleto.broccoli.backup;

import android.app.Application;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.sharing.RecipeZipReader;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RestoreService {

  private final Application application;
  private final RecipeZipReader recipeZipReader;
  private final RecipeRepository recipeRepository;
  private final RecipeImageService recipeImageService;
  private final CategoryRepository categoryRepository;

  @Inject
  public RestoreService(final Application application, final RecipeZipReader recipeZipReader,
      final RecipeRepository recipeRepository, final RecipeImageService recipeImageService,
      final CategoryRepository categoryRepository) {
    this.application = application;
    this.recipeZipReader = recipeZipReader;
    this.recipeRepository = recipeRepository;
    this.recipeImageService = recipeImageService;
    this.categoryRepository = categoryRepository;
  }
}
