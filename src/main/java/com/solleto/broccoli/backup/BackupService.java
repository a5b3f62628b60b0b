package com.solleto.broccoli.backup;

import android.app.Application;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BackupService {

  private final Application application;
  private final RecipeZipWriter recipeZipWriter;
  private final RecipeRepository recipeRepository;
  private final CategoryRepository categoryRepository;

  @Inject
  public BackupService(final Application application, final RecipeZipWriter recipeZipWriter,
      final RecipeRepository recipeRepository, final CategoryRepository categoryRepository) {
    this.application = application;
    this.recipeZipWriter = recipeZipWriter;
    this.recipeRepository = recipeRepository;
    this.categoryRepository = categoryRepository;
  }
}
