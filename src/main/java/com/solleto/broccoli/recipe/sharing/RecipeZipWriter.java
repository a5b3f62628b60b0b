/*
 * Serializes a recipe into the zip format that RecipeZipReader reads back. write first gathers the
 * text fields, the favorite flag and the category names into a Properties and writes it as the
 * recipe.properties entry. It then copies the stored photo file in as image.jpg, but only when the
 * recipe names an image and that file exists. Category order is carried by the index in each key,
 * and the reader stops at the first missing index.
 */
package com.solleto.broccoli.recipe.sharing;

import android.text.TextUtils;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;

/**
 * A recipe zip holds the entry recipe.properties (its fields, favorite, and its categories by name as
 * category.0, category.1, ...) and, when the recipe has a photo, the entry image.jpg.
 */
public class RecipeZipWriter {

    /**
     * The reader matches entries by these exact names, so changing one makes zips written under
     * the old name unreadable.
     */
    static final String RECIPE_ENTRY = "recipe.properties";
    static final String IMAGE_ENTRY = "image.jpg";

    private final RecipeImageService recipeImageService;

    @Inject
    public RecipeZipWriter(RecipeImageService recipeImageService) {
        this.recipeImageService = recipeImageService;
    }

    /**
     * Writes the recipe and its photo as one zip to the stream; finishes the zip, leaves the stream open.
     */
    public void write(Recipe recipe, OutputStream outputStream) throws IOException {
        final Properties properties = new Properties();
        put(properties, "title", recipe.getTitle());
        put(properties, "description", recipe.getDescription());
        put(properties, "servings", recipe.getServings());
        put(properties, "preparationTime", recipe.getPreparationTime());
        put(properties, "source", recipe.getSource());
        put(properties, "ingredients", recipe.getIngredients());
        put(properties, "directions", recipe.getDirections());
        put(properties, "nutritionalValues", recipe.getNutritionalValues());
        put(properties, "notes", recipe.getNotes());
        // Always written, unlike the text fields, so the reader's parseBoolean sees either true or
        // false.
        properties.setProperty("favorite", String.valueOf(recipe.isFavorite()));
        final List<Category> categories = recipe.getCategories();
        for (int i = 0; i < categories.size(); i++) {
            // Categories travel by name only; on reading they are found or created by that name.
            properties.setProperty("category." + i, categories.get(i).getName());
        }

        final ZipOutputStream zip = new ZipOutputStream(outputStream);
        zip.putNextEntry(new ZipEntry(RECIPE_ENTRY));
        // store escapes line breaks, so multi-line ingredients or directions stay one property
        // each. store also flushes the writer, which must happen before closeEntry. The writer is
        // not closed, because that would close the zip and the caller's stream.
        properties.store(new OutputStreamWriter(zip, StandardCharsets.UTF_8), null);
        zip.closeEntry();
        if (!TextUtils.isEmpty(recipe.getImageName())) {
            final File image = recipeImageService.findImage(recipe.getImageName());
            // A recipe whose image file no longer exists is written without a photo instead of
            // failing.
            if (image.exists()) {
                zip.putNextEntry(new ZipEntry(IMAGE_ENTRY));
                Files.copy(image.toPath(), zip);
                zip.closeEntry();
            }
        }
        // finish writes the zip's central directory but leaves the caller's stream open; without
        // it the zip could not be read.
        zip.finish();
    }

    /**
     * Null values are skipped because Properties rejects them; the reader then gets null back for
     * the missing key.
     */
    private static void put(Properties properties, String key, String value) {
        if (value != null) {
            properties.setProperty(key, value);
        }
    }
}
