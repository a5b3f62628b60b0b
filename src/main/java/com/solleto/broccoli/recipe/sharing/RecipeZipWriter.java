package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;

public class RecipeZipWriter {

    private final RecipeImageService recipeImageService;

    @Inject
    public RecipeZipWriter(RecipeImageService recipeImageService) {
        this.recipeImageService = recipeImageService;
    }
}
