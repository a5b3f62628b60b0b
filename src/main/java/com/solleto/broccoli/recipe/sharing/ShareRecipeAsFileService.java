package com.solleto.broccoli.recipe.sharing;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.solleto.broccoli.recipe.Recipe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

/**
 * Shares a recipe as a zip file through the app's FileProvider, and reads such files back.
 */
public class ShareRecipeAsFileService {

    /**
     * Must match the authority of the app's FileProvider, or getUriForFile throws
     * IllegalArgumentException.
     */
    public static final String AUTHORITY = "com.solleto.broccoli.fileprovider";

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
     * Writes the recipe as a zip into the app's cache and returns an ACTION_SEND intent for it that
     * grants read access.
     */
    public Intent shareAsFile(Recipe recipe) throws IOException {
        // Characters other than letters, digits, space, '_' and '-' become '_', e.g. "Mac &
        // Cheese" gives "Mac _ Cheese.zip". Recipes with the same title reuse one file. The cache
        // dir must be one of the provider's paths.
        final File file = new File(application.getCacheDir(),
                recipe.getTitle().trim().replaceAll("[^\\p{L}\\p{N} _-]", "_") + ".zip");
        // The file is closed, and so complete, before the intent goes out.
        try (OutputStream outputStream = new FileOutputStream(file)) {
            recipeZipWriter.write(recipe, outputStream);
        }
        return new Intent(Intent.ACTION_SEND)
                .setType("application/zip")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(application, AUTHORITY, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Reads a recipe shared as a file. Blocks.
     */
    public Recipe readSharedFile(Uri uri) throws IOException {
        try (InputStream inputStream = application.getContentResolver().openInputStream(uri)) {
            return recipeZipReader.read(inputStream);
        }
    }
}
