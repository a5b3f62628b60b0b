package com.solleto.broccoli.recipe.crud;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.inject.Inject;

/**
 * The recipe the create screen works on: a new one, a stored one, or a copy that saves as a new
 * recipe. A photo it is given stays unsaved until the recipe is saved; the stored photo it
 * replaces is deleted then, and an unsaved one is deleted when it is replaced or left behind.
 */
public class CreateAndEditRecipeViewModel extends ViewModel {

    final RecipeRepository recipeRepository;
    final RecipeImageService recipeImageService;
    final CategoryRepository categoryRepository;
    private final LiveData<List<Category>> storedCategories;

    private Recipe recipe;
    /**
     * The photo name as saved. Any other photo on the recipe is unsaved and belongs to this view
     * model. Null for recipes not yet stored.
     */
    private String storedImageName;
    /**
     * Set by edits and cleared by a successful save. The activity asks before discarding while it
     * is set.
     */
    private boolean changed;

    @Inject
    public CreateAndEditRecipeViewModel(RecipeRepository recipeRepository, RecipeImageService recipeImageService,
                                        CategoryRepository categoryRepository) {
        this.recipeRepository = recipeRepository;
        this.recipeImageService = recipeImageService;
        this.categoryRepository = categoryRepository;
        // Queried once per view model, so a rotation does not query again.
        storedCategories = categoryRepository.findAll();
    }

    /**
     * Null until the screen is given its recipe.
     */
    public Recipe getRecipe() {
        return recipe;
    }

    /**
     * A recipe that is not stored yet: a new, imported or shared one.
     */
    public void setRecipe(Recipe recipe) {
        // storedImageName stays null, so any photo this recipe gets counts as unsaved.
        this.recipe = recipe;
    }

    public void edit(Recipe recipe) {
        this.recipe = recipe;
        // The saved photo is remembered, so replacing it before a save does not delete it.
        storedImageName = recipe.getImageName();
    }

    /**
     * Works on a copy of the recipe that saves as a new one, with its own copy of the photo.
     */
    public void duplicate(Recipe original) throws IOException {
        // A fresh Recipe rather than the original, so saving stores a new recipe and leaves the
        // original alone.
        recipe = new Recipe();
        recipe.setTitle(original.getTitle());
        recipe.setDescription(original.getDescription());
        recipe.setServings(original.getServings());
        recipe.setPreparationTime(original.getPreparationTime());
        recipe.setSource(original.getSource());
        recipe.setIngredients(original.getIngredients());
        recipe.setDirections(original.getDirections());
        recipe.setNutritionalValues(original.getNutritionalValues());
        recipe.setNotes(original.getNotes());
        recipe.setFavorite(original.isFavorite());
        // The list is copied, not shared with the original.
        recipe.setCategories(new ArrayList<>(original.getCategories()));
        // The copy gets its own photo file. With a shared name, leaving the copy unsaved would
        // delete the original's photo.
        if (!TextUtils.isEmpty(original.getImageName())) {
            try (InputStream inputStream = new FileInputStream(recipeImageService.findImage(original.getImageName()))) {
                recipe.setImageName(recipeImageService.storeImage(inputStream));
            }
        }
    }

    public LiveData<List<Category>> getStoredCategories() {
        return storedCategories;
    }

    public boolean isChanged() {
        return changed;
    }

    public void markChanged() {
        changed = true;
    }

    /**
     * Compresses the photo read from the stream into storage and returns its image name. Blocks.
     */
    public String compressImage(InputStream inputStream) throws IOException {
        // The raw photo is stored first because compression works on a stored file. The finally
        // block removes it whether or not compression succeeds.
        final String original = recipeImageService.storeImage(inputStream);
        try {
            return recipeImageService.compressImage(recipeImageService.findImage(original));
        } finally {
            recipeImageService.deleteImage(original);
        }
    }

    /**
     * Gives the recipe that photo, or none for an empty name.
     */
    public void setImageName(String imageName) {
        // The photo being replaced is deleted only if it was never saved. A saved one waits for
        // the save.
        deleteUnsavedImage();
        recipe.setImageName(imageName);
        changed = true;
    }

    /**
     * Stores the recipe with its categories; the future gives it back once stored.
     */
    public CompletableFuture<Recipe> save() {
        return recipeRepository.insertOrUpdate(recipe).thenApply(saved -> {
            // The old saved photo is deleted only after the store succeeds. A failed save skips
            // this and keeps it.
            if (!TextUtils.isEmpty(storedImageName) && !storedImageName.equals(saved.getImageName())) {
                recipeImageService.deleteImage(storedImageName);
            }
            // Later replacements are now judged against the name just saved.
            storedImageName = saved.getImageName();
            changed = false;
            return saved;
        });
    }

    @Override
    protected void onCleared() {
        // Recipe is null if the screen closed before it got one.
        if (recipe != null) {
            deleteUnsavedImage();
        }
    }

    private void deleteUnsavedImage() {
        final String imageName = recipe.getImageName();
        // An empty name or the saved photo is never deleted here.
        if (!TextUtils.isEmpty(imageName) && !imageName.equals(storedImageName)) {
            recipeImageService.deleteImage(imageName);
        }
    }
}
