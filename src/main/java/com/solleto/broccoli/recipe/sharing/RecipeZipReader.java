/*
 * Rebuilds a recipe from the zip format that RecipeZipWriter produces. read walks every entry
 * once: it loads recipe.properties into a Properties and hands image.jpg to RecipeImageService to
 * store as a file. Only after the walk does it copy the fields into a new Recipe and resolve
 * category names through CategoryRepository, so entries may come in any order. The image is stored
 * during the walk, so a zip with no recipe text has that stored image deleted before the failure
 * is thrown.
 */
package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;

/**
 * Reads the zips RecipeZipWriter writes.
 */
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
        final ZipInputStream zip = new ZipInputStream(inputStream);
        Properties properties = null;
        // Stays empty unless an image entry is found; that empty name is what the recipe gets when
        // the zip carries no photo.
        String imageName = "";
        // getNextEntry ends the previous entry, and reading from the zip stops at the end of the
        // current one, so each load or store sees only its own entry's bytes.
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            if (RecipeZipWriter.RECIPE_ENTRY.equals(entry.getName())) {
                properties = new Properties();
                try {
                    // The reader is deliberately not closed, since closing it would close the zip
                    // and with it the caller's stream.
                    properties.load(new InputStreamReader(zip, StandardCharsets.UTF_8));
                } catch (IllegalArgumentException e) {
                    // Properties.load throws IllegalArgumentException on a malformed unicode
                    // escape; wrapping it gives callers a single IOException for any unreadable
                    // file.
                    throw new IOException("Damaged recipe text", e);
                }
            } else if (RecipeZipWriter.IMAGE_ENTRY.equals(entry.getName())) {
                // The service reads the image bytes up to the end of this entry and returns the
                // name it stored them under.
                imageName = recipeImageService.storeImage(zip);
            }
        }
        // Without recipe text the photo stored above would belong to no recipe, so it is removed
        // before failing.
        if (properties == null) {
            if (!imageName.isEmpty()) {
                recipeImageService.deleteImage(imageName);
            }
            throw new IOException("Not a recipe");
        }

        final Recipe recipe = new Recipe();
        // A key the writer skipped because its field was null comes back as null from getProperty,
        // so null fields survive the round trip.
        recipe.setTitle(properties.getProperty("title"));
        recipe.setDescription(properties.getProperty("description"));
        recipe.setServings(properties.getProperty("servings"));
        recipe.setPreparationTime(properties.getProperty("preparationTime"));
        recipe.setSource(properties.getProperty("source"));
        recipe.setIngredients(properties.getProperty("ingredients"));
        recipe.setDirections(properties.getProperty("directions"));
        recipe.setNutritionalValues(properties.getProperty("nutritionalValues"));
        recipe.setNotes(properties.getProperty("notes"));
        // parseBoolean gives false for a missing key or any text other than "true" in any case.
        recipe.setFavorite(Boolean.parseBoolean(properties.getProperty("favorite")));
        recipe.setImageName(imageName);
        final List<Category> categories = new ArrayList<>();
        // Indexes are read in order until the first gap, so category.0, category.1 and category.3
        // yield two categories; findOrCreate may store a new category for an unknown name even
        // though the recipe itself stays unsaved.
        for (int i = 0; properties.containsKey("category." + i); i++) {
            categories.add(categoryRepository.findOrCreate(properties.getProperty("category." + i)));
        }
        recipe.setCategories(categories);
        return recipe;
    }
}
