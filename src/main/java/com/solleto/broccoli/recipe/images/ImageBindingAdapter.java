/*
 * Data-binding adapter that shows a recipe image, a placeholder or nothing in an ImageView.
 * RecipeImageService turns an image name into a File, and Glide loads that File.
 */
package com.solleto.broccoli.recipe.images;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.solleto.broccoli.R;

import java.io.File;

import javax.inject.Inject;

/**
 * Loads images into ImageViews via data binding
 */
public class ImageBindingAdapter {

    private RecipeImageService recipeImageService;

    @Inject
    public ImageBindingAdapter(RecipeImageService recipeImageService) {
        this.recipeImageService = recipeImageService;
    }

    /**
     * With requireAll = false, a layout may set either attribute alone, and the one it omits
     * arrives as null.
     */
    @BindingAdapter(value = {"recipeImage", "placeholderImage"}, requireAll = false)
    public void bind(ImageView imageView, String imageName, Drawable placeholder) {

        // When the name is null or empty and there is no placeholder, clearing cancels any pending
        // load and leaves the view blank.
        if (TextUtils.isEmpty(imageName) && placeholder == null) {
            Glide.with(imageView).clear(imageView);
        } else if (TextUtils.isEmpty(imageName)) {
            // Clearing cancels a load still pending for this view, so it cannot later replace the
            // placeholder with another image.
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(placeholder);
        } else {
            // A non-empty name always wins over the placeholder attribute.
            final File recipeImage = recipeImageService.findImage(imageName);

            // If the file fails to load, Glide shows R.drawable.placeholder, not the
            // placeholderImage drawable passed in.
            Glide.with(imageView)
                    .load(recipeImage)
                    .error(R.drawable.placeholder)
                    .centerCrop()
                    .into(imageView);
        }
    }
}
