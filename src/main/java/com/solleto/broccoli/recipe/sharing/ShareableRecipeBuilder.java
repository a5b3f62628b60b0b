/*
 * Builds what a recipe is shared as besides the zip: a plain-text version and a content Uri for
 * its photo. The Uri is served through the same FileProvider authority that
 * ShareRecipeAsFileService uses. The text starts with the trimmed title, then append adds each
 * section with its localized label. A section is added only when its value is non-empty, and the
 * separator in front of it decides whether it starts a new paragraph.
 */
package com.solleto.broccoli.recipe.sharing;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;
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

    /**
     * The recipe as plain text: title, servings, preparation time, ingredients, directions, notes and
     * source, each only when present.
     */
    public String buildFrom(Recipe recipe) {
        // The title is trimmed without a null check, so the recipe must have one.
        final StringBuilder text = new StringBuilder(recipe.getTitle().trim());
        append(text, "\n\n", R.string.servings, ": ", recipe.getServings());
        // When servings was written, the preparation time follows on the next line; otherwise it
        // opens its own paragraph. For example, servings 4 and time 30 min give title, blank line,
        // servings line, then the time line directly below.
        append(text, TextUtils.isEmpty(recipe.getServings()) ? "\n\n" : "\n", R.string.preparation_time, ": ",
                recipe.getPreparationTime());
        append(text, "\n\n", R.string.ingredients, ":\n", recipe.getIngredients());
        append(text, "\n\n", R.string.directions, ":\n", recipe.getDirections());
        append(text, "\n\n", R.string.notes, ":\n", recipe.getNotes());
        append(text, "\n\n", R.string.source, ": ", recipe.getSource());
        return text.toString();
    }

    /**
     * The recipe's photo as a Uri of the app's FileProvider, or null for a recipe without one.
     */
    public Uri buildImageUriFrom(Recipe recipe) {
        if (TextUtils.isEmpty(recipe.getImageName())) {
            return null;
        }
        // The file is not checked for existence; getUriForFile only maps its path, and it throws
        // if the path lies outside the provider's configured roots.
        return FileProvider.getUriForFile(application, ShareRecipeAsFileService.AUTHORITY,
                recipeImageService.findImage(recipe.getImageName()));
    }

    /**
     * before goes ahead of the label and separator after it. The value is trimmed, and a null or
     * empty value leaves text untouched.
     */
    private void append(StringBuilder text, String before, int label, String separator, String value) {
        if (!TextUtils.isEmpty(value)) {
            text.append(before).append(application.getString(label)).append(separator).append(value.trim());
        }
    }
}
