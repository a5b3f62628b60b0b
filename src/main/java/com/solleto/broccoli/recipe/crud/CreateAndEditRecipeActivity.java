/*
 * Drives the recipe form. onCreate injects the services, takes CreateAndEditRecipeViewModel from
 * the activity's ViewModelProvider, and reads the intent only when that view model has no recipe
 * yet. Imports, photo compression and saving run as background futures, and their results come
 * back on the main executor before they touch the view model or the views. Text edits and the
 * category and photo choices mark the form changed, and back or up then asks before discarding.
 */
package com.solleto.broccoli.recipe.crud;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.databinding.ActivityNewRecipeBinding;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.importing.RecipeImportService;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.support.RatingService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Creates a recipe (no extra), edits one (extra "recipe") or a copy of one (extras "recipe" and
 * "duplicate"), or fills the form from a shared link or recipe file. A save finishes with the
 * stored recipe as result extra "recipe".
 */
public class CreateAndEditRecipeActivity extends AppCompatActivity {

    /**
     * Request codes that tell onActivityResult whether a result comes from the camera or the
     * picker.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_PICK_PHOTO = 2;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    RecipeImportService recipeImportService;
    @Inject
    ShareRecipeAsFileService shareRecipeAsFileService;
    @Inject
    RatingService ratingService;

    private CreateAndEditRecipeViewModel viewModel;
    private ActivityNewRecipeBinding binding;
    /**
     * Starts empty, so opening the category dialog before the LiveData delivers shows the
     * no-categories message.
     */
    private List<Category> storedCategories = Collections.emptyList();

    /**
     * Tints the camera icon so that it shows over a photo as well as over the light placeholder.
     */
    @BindingAdapter("customIconTint")
    public static void setCustomIconTint(ImageView view, String imageName) {
        // A null or empty image name means the light placeholder shows, so the icon is gray; over
        // a photo it is white.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(TextUtils.isEmpty(imageName)
                ? ContextCompat.getColor(view.getContext(), R.color.gray_600) : Color.WHITE));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and before the view model is fetched, because the
        // line below needs viewModelFactory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CreateAndEditRecipeViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_recipe);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A view model kept from before recreation already holds the recipe being edited; reading
        // the intent again would replace those edits.
        if (viewModel.getRecipe() == null) {
            start(getIntent());
        }
        // A recipe id of 0 gets the new-recipe title and any other id the edit title; getRecipe
        // must be non-null here, which every branch of start ensures.
        setTitle(viewModel.getRecipe().getRecipeId() == 0 ? R.string.new_recipe : R.string.edit_action);
        binding.setViewModel(viewModel);
        // Filling the fields fires their text watchers; the activity is set only afterwards, so
        // that counts as no change.
        binding.executePendingBindings();
        binding.setActivity(this);
        binding.newCategories.setOnClickListener(v -> pickCategories());
        // Keeps the latest stored categories for pickCategories to list.
        viewModel.getStoredCategories().observe(this, categories -> storedCategories = categories);
    }

    /**
     * Branch order matters: a plain-text SEND is tested before any other SEND, so a shared link is
     * imported while other shared types are read as a file, and duplicate is tested before plain
     * edit, because both carry the "recipe" extra.
     */
    private void start(Intent intent) {
        final String action = intent.getAction();
        if (Intent.ACTION_SEND.equals(action) && "text/plain".equals(intent.getType())) {
            // An empty recipe is set first, so onCreate can bind the form while the import is
            // still running.
            viewModel.setRecipe(new Recipe());
            final String text = intent.getStringExtra(Intent.EXTRA_TEXT);
            load(() -> recipeImportService.importRecipe(text), R.string.recipe_could_not_be_imported_message);
        } else if (Intent.ACTION_VIEW.equals(action) || Intent.ACTION_SEND.equals(action)) {
            viewModel.setRecipe(new Recipe());
            // VIEW carries the file in its data, while SEND carries it in the EXTRA_STREAM extra.
            final Uri uri = Intent.ACTION_VIEW.equals(action) ? intent.getData() : intent.getParcelableExtra(Intent.EXTRA_STREAM);
            load(() -> shareRecipeAsFileService.readSharedFile(uri), R.string.recipe_could_not_be_read_message);
        } else if (intent.hasExtra("recipe") && intent.getBooleanExtra("duplicate", false)) {
            try {
                // On failure the copy keeps the fields set before the photo copy, just without a
                // photo.
                viewModel.duplicate((Recipe) intent.getSerializableExtra("recipe"));
            } catch (IOException e) {
                showMessage(R.string.image_could_not_be_created_message);
            }
        } else if (intent.hasExtra("recipe")) {
            viewModel.edit((Recipe) intent.getSerializableExtra("recipe"));
        } else {
            viewModel.setRecipe(new Recipe());
        }
    }

    // Reads a recipe off the main thread and fills the form with it; on failure the form stays empty.
    private void load(Callable<Recipe> reader, int errorMessage) {
        // With no executor given, the reader runs in the common pool; its checked exception is
        // wrapped, because a Supplier cannot throw one.
        CompletableFuture.supplyAsync(() -> {
            try {
                return reader.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }).whenCompleteAsync((recipe, e) -> {
            if (e != null) {
                showMessage(errorMessage);
            } else {
                viewModel.setRecipe(recipe);
                // Setting the view model again makes the binding read the newly loaded recipe into
                // the fields.
                binding.setViewModel(viewModel);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Called by the text fields' watchers; any edit marks the form changed, which turns on the
     * discard question in onBackPressed.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        viewModel.markChanged();
    }

    public void onSaveClick(Recipe recipe) {
        // A null or blank title shows an error on the field and saves nothing.
        if (recipe.getTitle() == null || recipe.getTitle().trim().isEmpty()) {
            binding.newTitle.setError(getString(R.string.title_should_not_be_empty_message));
            return;
        }
        // The future may complete off the main thread, so its result is handled on the main
        // executor before it touches views or finishes the activity.
        viewModel.save().whenCompleteAsync((saved, e) -> {
            if (e != null) {
                showMessage(R.string.recipe_could_not_be_saved_message);
                return;
            }
            showMessage(R.string.recipe_saved_message);
            // The caller receives the stored recipe as returned by save, not the form's object.
            setResult(RESULT_OK, new Intent().putExtra("recipe", saved));
            ratingService.askForRating(this);
            finish();
        }, ContextCompat.getMainExecutor(this));
    }

    private void pickCategories() {
        // A copy, so the dialog's indexes stay fixed even if the observer swaps in a new list
        // while it is open.
        final List<Category> categories = new ArrayList<>(storedCategories);
        final String[] names = new String[categories.size()];
        final boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = categories.get(i).getName();
            for (Category category : viewModel.getRecipe().getCategories()) {
                // Categories are matched by id: with stored categories of ids 1 and 2 and a recipe
                // holding id 2, checked becomes false, true.
                checked[i] |= category.getCategoryId() == categories.get(i).getCategoryId();
            }
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.categories)
                .setNegativeButton(android.R.string.cancel, null);
        if (names.length == 0) {
            builder.setMessage(R.string.no_categories_message);
        } else {
            // Ticks only change the local array; the recipe's categories are replaced only on OK,
            // so Cancel leaves them as they were.
            builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton(android.R.string.ok, (dialog, id) -> {
                        final List<Category> picked = new ArrayList<>();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                picked.add(categories.get(i));
                            }
                        }
                        viewModel.getRecipe().setCategories(picked);
                        viewModel.markChanged();
                    });
        }
        builder.show();
    }

    public void onImageClick() {
        final List<String> actions = new ArrayList<>();
        actions.add(getString(R.string.take_photo));
        actions.add(getString(R.string.pick_photo));
        // The remove choice is listed only when there is a photo, so index 2 can only be picked
        // then.
        if (!TextUtils.isEmpty(viewModel.getRecipe().getImageName())) {
            actions.add(getString(R.string.remove_photo));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.change_photo)
                .setItems(actions.toArray(new String[0]), (dialog, which) -> {
                    if (which == 0) {
                        // The camera writes to the file behind getPhotoUri and needs write
                        // permission on that content URI.
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, getPhotoUri())
                                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_TAKE_PHOTO);
                    } else if (which == 1) {
                        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PHOTO);
                    } else {
                        // An empty name removes the photo; setImageName also deletes an unsaved
                        // photo it replaces.
                        viewModel.setImageName("");
                    }
                })
                .show();
    }

    // The camera writes into this file of the app's cache.
    private Uri getPhotoUri() {
        // Every call gives the same cache file, so onActivityResult can rebuild the URI the camera
        // wrote to, and each new photo overwrites the last.
        return FileProvider.getUriForFile(this, ShareRecipeAsFileService.AUTHORITY, new File(getCacheDir(), "photo.jpg"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; a picked photo also needs result data to read its URI
        // from.
        if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_PHOTO) {
            usePhoto(getPhotoUri());
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_PHOTO && data != null) {
            usePhoto(data.getData());
        }
    }

    // Compresses the photo into storage off the main thread, then shows it.
    private void usePhoto(Uri uri) {
        // compressImage blocks, so it runs in the common pool; the try closes the stream whether
        // or not compression succeeds.
        CompletableFuture.supplyAsync(() -> {
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                return viewModel.compressImage(inputStream);
            } catch (IOException e) {
                throw new CompletionException(e);
            }
        }).whenCompleteAsync((imageName, e) -> {
            if (e != null) {
                showMessage(R.string.image_could_not_be_created_message);
            } else {
                viewModel.setImageName(imageName);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    public void onBackPressed() {
        // With no changes, back behaves as usual; after any change the user must confirm, and
        // discarding finishes without saving.
        if (!viewModel.isChanged()) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.discard_changes_question)
                .setPositiveButton(R.string.discard_action, (dialog, id) -> finish())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through the same discard check as back; returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    private void showMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
