package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.recipe.Recipe;
import android.net.Uri;
import java.io.IOException;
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

    /**
     * Reads a recipe shared as a file. Blocks.
     */
    public Recipe readSharedFile(Uri uri) throws IOException {
        throw new IOException("Not a recipe");
    }
}
