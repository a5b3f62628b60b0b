/*
 * Shows one Recipe received as a serializable intent extra and turns each menu item into an action
 * on it: saving the favorite mark, opening the editor, deleting, sharing as text or file, or
 * printing to PDF. The recipe field is the shared state: showRecipe sets it from the intent and
 * again from each edit result, while the menu handlers read and change it. PDF export takes two
 * steps: the document picker's result stores the target uri in the view model, and writePdf runs
 * after a posted delay, draws the laid-out content and clears the uri. The static binding adapters
 * serve the layout's data binding.
 */
package com.solleto.broccoli.recipe.details;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.databinding.ActivityRecipeDetailsBinding;
import com.solleto.broccoli.databinding.DirectionItemBinding;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.cooking.CookingAssistantActivity;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.directions.Direction;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.recipe.sharing.ShareableRecipeBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.stream.Collectors;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Shows a recipe (extra "recipe") and lets the user mark, edit, duplicate, delete, share and print it.
 */
public class RecipeDetailsActivity extends AppCompatActivity {

    /**
     * Request codes tell the two kinds of result apart in onActivityResult.
     */
    private static final int REQUEST_EDIT = 1;
    private static final int REQUEST_PDF = 2;
    // A4 in PostScript points
    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;

    /**
     * Filled by AndroidInjection.inject at the start of onCreate, so these are null before that
     * call.
     */
    @Inject
    RecipeRepository recipeRepository;
    @Inject
    ShareRecipeAsFileService shareRecipeAsFileService;
    @Inject
    ShareableRecipeBuilder shareableRecipeBuilder;

    private ActivityRecipeDetailsBinding binding;
    private RecipeDetailsViewModel viewModel;
    /**
     * Must be set before the menu is prepared, because onPrepareOptionsMenu reads isFavorite on
     * it; onCreate sets it through showRecipe.
     */
    private Recipe recipe;

    /**
     * Without a photo (b false) the app bar can't be dragged open.
     */
    @BindingAdapter("disableCollapsingScroll")
    public static void bindDisableCollapsingScroll(AppBarLayout appBar, boolean b) {
        // A new Behavior replaces any the layout set; the cast below needs the app bar's parent to
        // be a CoordinatorLayout, or it throws ClassCastException.
        final AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return b;
            }
        });
        ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).setBehavior(behavior);
    }

    /**
     * Names joined with ", ", e.g. categories Soup and Vegan give "Soup, Vegan"; an empty list
     * gives empty text and null clears the view.
     */
    @BindingAdapter("categories")
    public static void bindCategories(TextView view, List<Category> categories) {
        view.setText(categories == null ? null
                : categories.stream().map(Category::getName).collect(Collectors.joining(", ")));
    }

    @BindingAdapter("description")
    public static void bindDescription(TextView view, String description) {
        view.setText(description == null ? null : description.trim());
    }

    /**
     * One numbered direction_item per non-empty line.
     */
    @BindingAdapter("directions")
    public static void bindDirections(LinearLayout view, String directions) {
        // Clears the earlier items so that binding again does not append a second set.
        view.removeAllViews();
        if (directions == null) {
            return;
        }
        // Counts only the lines kept, so "Boil\n\nServe" yields 1 Boil and 2 Serve; trim also
        // drops a trailing carriage return left by the split.
        int position = 0;
        for (final String line : directions.split("\n")) {
            if (!line.trim().isEmpty()) {
                final DirectionItemBinding item = DirectionItemBinding.inflate(LayoutInflater.from(view.getContext()),
                        view, true);
                item.setDirection(new Direction(++position, line.trim()));
                // Applies the direction to the item's views now instead of on the next frame.
                item.executePendingBindings();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the repository and services are ready for the
        // rest of creation.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_details);
        binding.setLifecycleOwner(this);
        // The view model outlives a recreated activity, which keeps the export uri across a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(RecipeDetailsViewModel.class);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showRecipe((Recipe) getIntent().getSerializableExtra("recipe"));
        // The lambda reads the field when tapped, so after an edit the cooking assistant gets the
        // updated recipe.
        binding.fabCookingAssistant.setOnClickListener(v ->
                startActivity(new Intent(this, CookingAssistantActivity.class).putExtra("recipe", recipe)));
    }

    private void showRecipe(Recipe recipe) {
        this.recipe = recipe;
        // a recreated activity shows the latest state
        getIntent().putExtra("recipe", recipe);
        binding.setRecipe(recipe);
        // Makes the system call onPrepareOptionsMenu again so the like and unlike items match the
        // new recipe.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.details, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Exactly one of the two items is visible, chosen by the current favorite flag.
        menu.findItem(R.id.action_details_like).setVisible(!recipe.isFavorite());
        menu.findItem(R.id.action_details_unlike).setVisible(recipe.isFavorite());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_details_like || id == R.id.action_details_unlike) {
            // Like sets the flag, unlike clears it; the change is saved at once and the menu
            // refreshed to swap the items.
            recipe.setFavorite(id == R.id.action_details_like);
            recipeRepository.insertOrUpdate(recipe);
            invalidateOptionsMenu();
        } else if (id == R.id.action_details_edit || id == R.id.action_details_duplicate) {
            // Edit and duplicate both open the editor with the current recipe and share
            // REQUEST_EDIT; only the duplicate extra tells the editor which one.
            final Intent intent = new Intent(this, CreateAndEditRecipeActivity.class).putExtra("recipe", recipe);
            if (id == R.id.action_details_duplicate) {
                intent.putExtra("duplicate", true);
            }
            startActivityForResult(intent, REQUEST_EDIT);
        } else if (id == R.id.action_details_delete) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.delete_recipe_question)
                    .setPositiveButton(R.string.delete_action, (dialog, which) ->
                            recipeRepository.delete(recipe).thenRun(() -> runOnUiThread(() -> {
                                Toast.makeText(this, R.string.recipe_deleted_message, Toast.LENGTH_SHORT).show();
                                finish();
                            })))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else if (id == R.id.action_details_share) {
            // Plain text by default; with an image the type becomes image/jpeg and the uri is
            // attached with a read grant so the receiving app can open it.
            final Intent intent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, shareableRecipeBuilder.buildFrom(recipe));
            final Uri image = shareableRecipeBuilder.buildImageUriFrom(recipe);
            if (image != null) {
                intent.setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, image)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivity(Intent.createChooser(intent, getString(R.string.share_action)));
        } else if (id == R.id.action_details_share_as_file) {
            try {
                // An IOException from building the file ends in a long toast instead of the
                // chooser.
                startActivity(Intent.createChooser(shareRecipeAsFileService.shareAsFile(recipe),
                        getString(R.string.share_as_file_action)));
            } catch (IOException e) {
                Toast.makeText(this, R.string.recipe_could_not_be_exported_message, Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.action_details_create_pdf) {
            // Suggests the trimmed title as file name, e.g. " Pesto " gives "Pesto.pdf"; the
            // picked location arrives under REQUEST_PDF.
            startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/pdf")
                    .putExtra(Intent.EXTRA_TITLE, recipe.getTitle().trim() + ".pdf"), REQUEST_PDF);
        } else if (id == android.R.id.home) {
            finish();
        } else {
            // Only items not handled here go to the superclass; every handled branch falls through
            // to return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or editor, or a result without data, leaves the screen unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_EDIT) {
            showRecipe((Recipe) data.getSerializableExtra("recipe"));
        } else if (requestCode == REQUEST_PDF) {
            // The uri is kept in the view model, and the drawing is posted so it runs after
            // pending layout, when the content has its size.
            viewModel.setExportUri(data.getData());
            // drawn once the screen is laid out again
            binding.getRoot().post(this::writePdf);
        }
    }

    /**
     * Draws the details content onto A4 pages, scaled to the page width, into the picked document.
     */
    private void writePdf() {
        viewModel.getExportUri().ifPresent(uri -> {
            final View content = ((ViewGroup) findViewById(R.id.scroll_view)).getChildAt(0);
            // Maps the content width onto the page width: content 1190 px wide gives scale 0.5,
            // and 3000 px high becomes 1500 points, so ceil(1500 / 842) gives 2 pages.
            final float scale = (float) PAGE_WIDTH / content.getWidth();
            final int pages = (int) Math.ceil(content.getHeight() * scale / PAGE_HEIGHT);
            final PdfDocument document = new PdfDocument();
            // The stream opens on the picked document and is closed by the try; finally closes the
            // PdfDocument even when writing fails.
            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                for (int i = 0; i < pages; i++) {
                    final PdfDocument.Page page = document.startPage(
                            new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, i + 1).create());
                    final Canvas canvas = page.getCanvas();
                    canvas.scale(scale, scale);
                    // Shifts the content up by whole pages in unscaled pixels, so page i shows its
                    // own slice: at scale 0.5 the second page starts 1684 px down.
                    canvas.translate(0, -i * PAGE_HEIGHT / scale);
                    content.draw(canvas);
                    document.finishPage(page);
                }
                document.writeTo(outputStream);
            } catch (IOException e) {
                Toast.makeText(this, R.string.recipe_could_not_be_exported_message, Toast.LENGTH_LONG).show();
            } finally {
                document.close();
            }
        });
        // Cleared whether or not a uri was present, so a later call writes nothing.
        viewModel.setExportUri(null);
    }
}
