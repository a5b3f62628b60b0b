package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;

public class RecipeZipReader {

    private final RecipeImageService recipeImageService;
    private final CategoryRepository categoryRepository;

    @Inject
    public RecipeZipReader(RecipeImageService recipeImageService, CategoryRepository categoryRepository) {
        this.recipeImageService = recipeImageService;
        this.categoryRepository = categoryRepository;
    }
}
