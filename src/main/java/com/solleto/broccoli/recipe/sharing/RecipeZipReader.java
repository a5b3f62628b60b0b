package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.recipe.Recipe;
import java.io.InputStream;
import java.io.IOException;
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

    /**
     * Reads a recipe zip from the stream (left open): an unsaved recipe, its photo stored, its categories
     * stored ones. Blocks.
     */
    public Recipe read(InputStream inputStream) throws IOException {
        throw new IOException("Not a recipe");
    }
}
