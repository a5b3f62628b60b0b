/*
 * Drives the recipe create and edit screen under Robolectric the way a user would: it types into
 * fields, picks categories and photos through dialogs and presses save, then checks what the
 * repository and the image service hold. The helpers share one pattern: start builds a fully
 * set-up activity from an intent, viewModel reaches the same view model the screen uses, save
 * presses the button and waits for the activity to finish, and findAll reads the stored recipes
 * off the test thread. Extras passed as "recipe" and "duplicate" select the edit and duplicate
 * modes.
 */
package com.solleto.broccoli.recipe.crud;

import static com.solleto.broccoli.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.solleto.broccoli.MainActivity;
import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.images.ImageBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class CreateAndEditRecipeActivityTest {

  @Test
  public void recipeIsCreatedWithCategoriesThenEditedAndDuplicated() throws Exception {
    CreateAndEditRecipeActivity activity = Robolectric.buildActivity(CreateAndEditRecipeActivity.class).setup().get();
    // Built with the activity as owner and its own factory, so the provider hands back the
    // screen's own instance, not a second one.
    final CreateAndEditRecipeViewModel viewModel = viewModel(activity);
    viewModel.categoryRepository.insertOrUpdate(new Category(0, "Soups")).get();
    viewModel.categoryRepository.insertOrUpdate(new Category(0, "Quick")).get();
    // The loop below clicks positions 0 and 1 of the category dialog, so both inserted categories
    // must have reached the stored-category list before the dialog opens.
    waitFor(() -> viewModel.getStoredCategories().getValue() != null && viewModel.getStoredCategories().getValue().size() == 2);

    type(activity, R.id.new_title, "Pea soup");
    type(activity, R.id.new_ingredients, "Peas");
    activity.findViewById(R.id.new_categories).performClick();
    final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    final ListView categories = dialog.getListView();
    // Each click checks one category; the adapter view is built only because performItemClick
    // needs one to pass along.
    for (int i = 0; i < 2; i++) {
      categories.performItemClick(categories.getAdapter().getView(i, null, categories), i, i);
    }
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Lets the positive-button callback apply the chosen categories before the save reads them.
    shadowOf(Looper.getMainLooper()).idle();
    save(activity);
    assertEquals(activity.getString(R.string.recipe_saved_message), ShadowToast.getTextOfLatestToast());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

    // Only one recipe exists at this point, so index 0 is the one just created.
    Recipe stored = findAll(viewModel).get(0);
    assertEquals("Peas", stored.getIngredients());
    assertEquals(2, stored.getCategories().size());
    // Opens the main screen and searches its whole view tree for the title, which checks that the
    // new recipe reaches the list.
    final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor(() -> shows(main.getWindow().getDecorView(), "Pea soup"));

    // Passing the stored recipe under "recipe" opens the form filled with it; saving then updates
    // that row, so the count below stays 1.
    activity = start(new Intent().putExtra("recipe", stored));
    assertEquals("Pea soup", ((TextView) activity.findViewById(R.id.new_title)).getText().toString());
    type(activity, R.id.new_title, "Green pea soup");
    save(activity);
    List<Recipe> recipes = findAll(viewModel);
    assertEquals(1, recipes.size());
    assertEquals("Green pea soup", recipes.get(0).getTitle());

    // With "duplicate" set, saving inserts a second row that keeps the title and both categories.
    save(start(new Intent().putExtra("recipe", recipes.get(0)).putExtra("duplicate", true)));
    recipes = findAll(viewModel);
    assertEquals(2, recipes.size());
    assertEquals(recipes.get(0).getTitle(), recipes.get(1).getTitle());
    assertEquals(2, recipes.get(1).getCategories().size());
  }

  @Test
  public void emptyTitleIsRefusedAndLeavingAsksToDiscard() throws Exception {
    final CreateAndEditRecipeActivity activity = start(new Intent());
    // A title of spaces only counts as empty.
    type(activity, R.id.new_title, "  ");
    // Clicks save directly instead of calling save, which would wait for a finish that never comes
    // here.
    activity.findViewById(R.id.button_save_recipe).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.title_should_not_be_empty_message),
        ((TextView) activity.findViewById(R.id.new_title)).getError().toString());
    assertTrue(findAll(viewModel(activity)).isEmpty());

    // Leaving with typed input opens a confirmation dialog; the activity only finishes once the
    // positive button is pressed.
    activity.onBackPressed();
    final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertFalse(activity.isFinishing());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void pickedPhotoIsStoredCopiedOnDuplicateAndDeletedWhenRemoved() throws Exception {
    // A real 40 by 30 PNG gives the picker result decodable content.
    final File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
    try (OutputStream outputStream = new FileOutputStream(picked)) {
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
    }
    CreateAndEditRecipeActivity activity = start(new Intent());
    final CreateAndEditRecipeViewModel viewModel = viewModel(activity);
    type(activity, R.id.new_title, "Salad");
    // Item 1 of the image action dialog starts a content picker; item 2 is used further down to
    // remove the photo.
    chooseImageAction(activity, 1);
    final Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    final Recipe recipe = viewModel.getRecipe();
    // The image name stays empty until the picked file has been copied into storage.
    waitFor(() -> !recipe.getImageName().isEmpty());
    final File image = viewModel.recipeImageService.findImage(recipe.getImageName());
    assertTrue(image.length() > 0);
    final ImageView shown = activity.findViewById(R.id.new_image);
    // Waits until the view shows a drawable that was not created from the placeholder, meaning the
    // stored photo was loaded.
    waitFor(() -> shown.getDrawable() != null && shadowOf(shown.getDrawable()).getCreatedFromResId() != R.drawable.placeholder);
    save(activity);

    // The duplicate screen gets its own copy of the photo under a new name. It is never saved, so
    // the repository still holds only one recipe.
    final CreateAndEditRecipeActivity duplicate = start(new Intent().putExtra("recipe", recipe).putExtra("duplicate", true));
    final String copy = viewModel(duplicate).getRecipe().getImageName();
    assertNotEquals(recipe.getImageName(), copy);
    assertTrue(viewModel.recipeImageService.findImage(copy).exists());

    activity = start(new Intent().putExtra("recipe", recipe));
    chooseImageAction(activity, 2);
    // Removing the photo in the form leaves the file in place until the save.
    assertTrue(image.exists());
    save(activity);
    assertFalse(image.exists());
    // After the save the file is gone and the stored image name is the empty string.
    assertEquals("", findAll(viewModel).get(0).getImageName());

    // A photo still loading when the view is bound to no photo does not replace the placeholder.
    Files.copy(picked.toPath(), viewModel.recipeImageService.findImage("loading.png").toPath());
    final ImageView newImage = activity.findViewById(R.id.new_image);
    final Drawable placeholder = AppCompatResources.getDrawable(activity, R.drawable.placeholder);
    final ImageBindingAdapter adapter = DataBindingUtil.getDefaultComponent().getImageBindingAdapter();
    adapter.bind(newImage, "loading.png", placeholder);
    // Reads the request that Glide tagged on the view, which is the load started for
    // "loading.png".
    final Request loading = new DrawableImageViewTarget(newImage).getRequest();
    adapter.bind(newImage, "", placeholder);
    // Waits for that load to end, then drains the main looper so any late result would already
    // have reached the view before the check.
    waitFor(() -> !loading.isRunning());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.drawable.placeholder, shadowOf(newImage.getDrawable()).getCreatedFromResId());
  }

  private static CreateAndEditRecipeActivity start(final Intent intent) {
    // Sets the component on the given intent and runs the activity through setup, so it is
    // created, started and resumed.
    return Robolectric.buildActivity(CreateAndEditRecipeActivity.class,
        intent.setClass(RuntimeEnvironment.getApplication(), CreateAndEditRecipeActivity.class)).setup().get();
  }

  private static CreateAndEditRecipeViewModel viewModel(final CreateAndEditRecipeActivity activity) {
    return new ViewModelProvider(activity, activity.viewModelFactory).get(CreateAndEditRecipeViewModel.class);
  }

  /**
   * Sets the text directly, without key events.
   */
  private static void type(final Activity activity, final int id, final String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  /**
   * Clicking the image opens the action dialog, and the given position is then clicked in its
   * list.
   */
  private static void chooseImageAction(final Activity activity, final int action) {
    activity.findViewById(R.id.new_image).performClick();
    final ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    actions.performItemClick(actions.getAdapter().getView(action, null, actions), action, action);
  }

  private static void save(final Activity activity) {
    activity.findViewById(R.id.button_save_recipe).performClick();
    // The test treats finishing as the signal that saving is done, so callers may read the
    // repository right after.
    waitFor(activity::isFinishing);
  }

  private static List<Recipe> findAll(final CreateAndEditRecipeViewModel viewModel) throws Exception {
    // Runs the query on the common pool and blocks until it returns, so it never runs on the test
    // thread.
    return CompletableFuture.supplyAsync(viewModel.recipeRepository::findAll).get();
  }

  /**
   * Depth-first search that stops at the first TextView whose text equals the given string
   * exactly; for views that are not groups the loop runs zero times.
   */
  private static boolean shows(final View view, final String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      return true;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (shows(((ViewGroup) view).getChildAt(i), text)) {
        return true;
      }
    }
    return false;
  }
}
