package com.solleto.broccoli.recipe.sharing;

import android.app.Application;

import javax.inject.Inject;

public class ShareRecipeAsFileService {

    private final Application application;
    private final RecipeZipWriter recipeZipWriter;
    private final RecipeZipReader recipeZipReader;

    @Inject
    public ShareRecipeAsFileService(Application application, RecipeZipWriter recipeZipWriter,
                                    RecipeZipReader recipeZipReader) {
        this.application = application;
        this.recipeZipWriter = recipeZipWriter;
        this.recipeZipReader = recipeZipReader;
    }
}
