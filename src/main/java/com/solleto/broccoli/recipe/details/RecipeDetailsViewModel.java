/*
 * Keeps the Uri of an exported recipe in a ViewModel, so it survives configuration changes of the
 * screen that uses it.
 */
package com.solleto.broccoli.recipe.details;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import java.util.Optional;

public class RecipeDetailsViewModel extends ViewModel {

    private Uri exportUri;

    public void setExportUri(Uri exportedRecipe) {
        exportUri = exportedRecipe;
    }

    /**
     * Empty until setExportUri receives a non-null Uri; passing null clears it again.
     */
    public Optional<Uri> getExportUri() {
        return Optional.ofNullable(exportUri);
    }
}
