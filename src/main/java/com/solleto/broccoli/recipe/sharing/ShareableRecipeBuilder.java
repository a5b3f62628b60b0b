package com.solleto.broccoli.recipe.sharing;

import android.app.Application;

import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareableRecipeBuilder {

    private final Application application;
    private final RecipeImageService recipeImageService;

    @Inject
    public ShareableRecipeBuilder(Application application, RecipeImageService recipeImageService) {
        this.application = application;
        this.recipeImageService = recipeImageService;
    }
}
