package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.recipe.Recipe;
import java.io.OutputStream;
import java.io.IOException;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;

public class RecipeZipWriter {

    private final RecipeImageService recipeImageService;

    @Inject
    public RecipeZipWriter(RecipeImageService recipeImageService) {
        this.recipeImageService = recipeImageService;
    }

    /**
     * Writes the recipe and its photo as one zip to the stream; finishes the zip, leaves the stream open.
     */
    public void write(Recipe recipe, OutputStream outputStream) throws IOException {
    }
}
