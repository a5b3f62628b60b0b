package com.solleto.broccoli.recipe.importing;

import android.app.Application;

import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;

public class RecipeImportService {

    private final Application application;
    private final RecipeImageService recipeImageService;

    @Inject
    public RecipeImportService(Application application, RecipeImageService recipeImageService) {
        this.application = application;
        this.recipeImageService = recipeImageService;
    }
}
