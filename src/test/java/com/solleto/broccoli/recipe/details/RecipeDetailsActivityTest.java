/*
 * Each test stores a recipe with storedRecipe, which also sets the repository field, opens the
 * details screen on it with open and then drives the toolbar menu returned by menu. It checks the
 * intents the screen starts, the dialogs it shows and what the repository and image storage hold
 * afterwards. The activity field always holds the screen opened last. The share-as-file test also
 * feeds the exported file back into the create screen, so export and import are checked together.
 */
package com.solleto.broccoli.recipe.details;

import static com.solleto.broccoli.TestApp.recipeRepository;
import static com.solleto.broccoli.TestApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.cooking.CookingAssistantActivity;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

/**
 * The details screen on a stored recipe, driven through its menu as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeDetailsActivityTest {

  /**
   * Set by storedRecipe and read by stored, so a test must store a recipe before reading the
   * stored list.
   */
  private RecipeRepository repository;
  private RecipeDetailsActivity activity;

  // FileProvider keeps the storage roots it first saw, and each test has its own storage.
  @Before
  public void forgetFileProviderRoots() {
    ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
  }

  @Test
  public void showsFieldsHidesEmptySectionsAndOpensCookingAssistant() throws Exception {
    // This recipe has no photo, which is why nested scrolling is off below; the delete test, which
    // has a photo, expects it on.
    open(storedRecipe());
    assertFalse(activity.findViewById(R.id.scroll_view).isNestedScrollingEnabled());
    assertEquals("Soup", text(activity.getWindow().getDecorView(), R.id.details_title));
    // Category names are joined with a comma and a space, in the order the recipe lists them.
    assertEquals("Soups, Quick", text(activity.getWindow().getDecorView(), R.id.details_categories));
    final ViewGroup directions = activity.findViewById(R.id.details_directions);
    // "Chop\n\nStir well " gives two directions: the blank line adds no entry, and the second one
    // is numbered "2" and shown without its trailing space.
    assertEquals(2, directions.getChildCount());
    assertEquals("2", text(directions.getChildAt(1), R.id.direction_position));
    assertEquals("Stir well", text(directions.getChildAt(1), R.id.direction_text));
    assertEquals(1, ((ViewGroup) activity.findViewById(R.id.details_ingredients)).getChildCount());
    // No preparation time was set, so that row is hidden; servings is set, so its row shows; empty
    // notes hide the notes view's parent container.
    assertEquals(View.GONE, activity.findViewById(R.id.details_preparation_time).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.details_servings).getVisibility());
    assertEquals(View.GONE, ((View) activity.findViewById(R.id.details_notes).getParent()).getVisibility());

    activity.findViewById(R.id.fab_cooking_assistant).performClick();
    final Intent cooking = shadowOf(activity).getNextStartedActivity();
    assertEquals(CookingAssistantActivity.class.getName(), cooking.getComponent().getClassName());
    // The intent carries the recipe as stored, with its trailing space, while the title view shows
    // it trimmed.
    assertEquals("Soup ", ((Recipe) cooking.getSerializableExtra("recipe")).getTitle());
  }

  @Test
  public void likeAndUnlikeStoreFavoriteAndShowOnlyTheOtherAction() throws Exception {
    open(storedRecipe());
    // The recipe is not a favourite yet, so only the like action is visible.
    assertFalse(menu().findItem(R.id.action_details_unlike).isVisible());
    menu().performIdentifierAction(R.id.action_details_like, 0);
    // Polls the repository until the favourite flag has been written.
    waitFor(() -> stored().get(0).isFavorite());
    assertTrue(menu().findItem(R.id.action_details_unlike).isVisible());
    assertFalse(menu().findItem(R.id.action_details_like).isVisible());
    menu().performIdentifierAction(R.id.action_details_unlike, 0);
    waitFor(() -> !stored().get(0).isFavorite());
  }

  @Test
  public void editAndDuplicateOpenCreateScreenAndShowTheSavedRecipe() throws Exception {
    open(storedRecipe());
    menu().performIdentifierAction(R.id.action_details_edit, 0);
    final ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(CreateAndEditRecipeActivity.class.getName(), edit.intent.getComponent().getClassName());
    // An edit request carries no duplicate flag, or a false one; only the duplicate action sets
    // it.
    assertFalse(edit.intent.getBooleanExtra("duplicate", false));
    menu().performIdentifierAction(R.id.action_details_duplicate, 0);
    final ShadowActivity.IntentForResult duplicate = shadowOf(activity).getNextStartedActivityForResult();
    assertTrue(duplicate.intent.getBooleanExtra("duplicate", false));

    // Plays the edit screen's part: it takes the recipe from the edit intent, renames it and
    // returns it as the result, which the details screen then shows after the looper idles.
    final Recipe saved = (Recipe) edit.intent.getSerializableExtra("recipe");
    saved.setTitle("Tomato soup");
    shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("recipe", saved));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Tomato soup", text(activity.getWindow().getDecorView(), R.id.details_title));
  }

  @Test
  public void deleteAsksThenRemovesRecipeAndPhotoAndCloses() throws Exception {
    final Recipe recipe = storedRecipe();
    final RecipeImageService images = new RecipeImageService(RuntimeEnvironment.getApplication(), null);
    // Stores three bytes as a photo and saves the recipe again so its image name is kept.
    recipe.setImageName(images.storeImage(new ByteArrayInputStream(new byte[] {1, 2, 3})));
    repository.insertOrUpdate(recipe).get();
    open(recipe);
    assertTrue(activity.findViewById(R.id.scroll_view).isNestedScrollingEnabled());
    menu().performIdentifierAction(R.id.action_details_delete, 0);
    final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.delete_recipe_question),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Confirming the dialog deletes in the background; the screen finishing marks the end, after
    // which the row and the photo file are both gone.
    waitFor(activity::isFinishing);
    assertEquals(0, stored().size());
    assertFalse(images.findImage(recipe.getImageName()).exists());
    assertEquals(activity.getString(R.string.recipe_deleted_message), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void shareSendsTheRecipeAsPlainTextWithItsPhotoIfItHasOne() throws Exception {
    final Recipe recipe = storedRecipe();
    open(recipe);
    menu().performIdentifierAction(R.id.action_details_share, 0);
    // The started activity is a chooser, and the send intent sits inside it under EXTRA_INTENT.
    final Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("text/plain", send.getType());
    // The title and the last direction lose their trailing spaces, sections are separated by blank
    // lines, and fields the recipe lacks, such as preparation time, produce no section.
    assertEquals("Soup\n\nServings: 4\n\nIngredients:\n1 pumpkin\n\nDirections:\nChop\n\nStir well",
        send.getStringExtra(Intent.EXTRA_TEXT));
    assertFalse(send.hasExtra(Intent.EXTRA_STREAM));

    recipe.setImageName(new RecipeImageService(RuntimeEnvironment.getApplication(), null)
        .storeImage(new ByteArrayInputStream(new byte[] {1, 2, 3})));
    repository.insertOrUpdate(recipe).get();
    // Opens a second screen on the recipe that now has a photo; the activity field now points to
    // it.
    open(recipe);
    menu().performIdentifierAction(R.id.action_details_share, 0);
    final Intent withPhoto = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/jpeg", withPhoto.getType());
    assertEquals(send.getStringExtra(Intent.EXTRA_TEXT), withPhoto.getStringExtra(Intent.EXTRA_TEXT));
    // The receiving app gets read access to the photo Uri through this flag.
    assertTrue((withPhoto.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    // Reading the shared Uri back through the content resolver returns exactly the stored bytes.
    try (InputStream photo = activity.getContentResolver().openInputStream(withPhoto.getParcelableExtra(Intent.EXTRA_STREAM))) {
      assertArrayEquals(new byte[] {1, 2, 3}, photo.readAllBytes());
    }
  }

  @Test
  public void createPdfWritesOnePageOfTheDocumentPerPageOfContent() throws Exception {
    final Recipe recipe = storedRecipe();
    // Forty direction lines make the content taller than one page.
    recipe.setDirections(String.join("\n", Collections.nCopies(40, "Stir")));
    open(recipe);
    menu().performIdentifierAction(R.id.action_details_create_pdf, 0);
    final ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
    assertEquals("application/pdf", picker.intent.getType());
    final File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.pdf");
    // Returns a file Uri in the cache directory as the picked document, so the PDF is written
    // there.
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    shadowOf(Looper.getMainLooper()).idle();

    final String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII);
    assertTrue(pdf.startsWith("%PDF"));
    final View content = ((ViewGroup) activity.findViewById(R.id.scroll_view)).getChildAt(0);
    // Scales the content to a page 595 points wide and divides by the 842-point page height,
    // rounding up. Example: content 1080 wide and 3000 tall gives 3000 × 595 / 1080 ≈ 1652.8
    // points, and 1652.8 / 842 ≈ 1.96, so 2 pages.
    final int pages = (int) Math.ceil(content.getHeight() * 595f / content.getWidth() / 842);
    assertTrue(pages > 1);
    // The trailing space keeps "/Type /Pages" out of the count, and the limit of -1 keeps a
    // trailing empty piece, so the number of pieces minus one equals the number of matches.
    assertEquals(pages, pdf.split("/Type /Page ", -1).length - 1);
  }

  @Test
  public void recipeSharedAsFileOpensInTheCreateScreenAndSavesAsNewRecipe() throws Exception {
    final Recipe recipe = storedRecipe();
    final RecipeImageService images = new RecipeImageService(RuntimeEnvironment.getApplication(), null);
    recipe.setImageName(images.storeImage(new ByteArrayInputStream(new byte[] {1, 2, 3})));
    repository.insertOrUpdate(recipe).get();
    open(recipe);
    menu().performIdentifierAction(R.id.action_details_share_as_file, 0);
    final Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("application/zip", send.getType());
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

    // Opens the create screen with ACTION_VIEW on the shared zip Uri, the way another app would
    // open the file.
    final CreateAndEditRecipeActivity create = Robolectric.buildActivity(CreateAndEditRecipeActivity.class,
        new Intent(Intent.ACTION_VIEW).setDataAndType(send.getParcelableExtra(Intent.EXTRA_STREAM), "application/zip"))
        .setup().get();
    // The imported title keeps its trailing space "Soup ", exactly as stored.
    waitFor(() -> "Soup ".equals(text(create.getWindow().getDecorView(), R.id.new_title)));
    create.findViewById(R.id.button_save_recipe).performClick();
    waitFor(create::isFinishing);
    final List<Recipe> stored = stored();
    assertEquals(2, stored.size());
    // Two recipes are stored now; the copy is the one whose id differs from the original's.
    final Recipe copy = stored.get(stored.get(0).getRecipeId() == recipe.getRecipeId() ? 1 : 0);
    assertEquals(Arrays.asList("4", "1 pumpkin", recipe.getDirections()),
        Arrays.asList(copy.getServings(), copy.getIngredients(), copy.getDirections()));
    // XOR with 1 turns index 0 into 1 and 1 into 0, giving the original; the copy links to the
    // same category ids.
    assertEquals(categoryIds(stored.get(stored.indexOf(copy) ^ 1)), categoryIds(copy));
    assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(images.findImage(copy.getImageName()).toPath()));
    // The photo bytes come back under a new file name, not the original's.
    assertFalse(copy.getImageName().equals(recipe.getImageName()));
  }

  @Test
  public void fileThatIsNoRecipeIsRefused() throws Exception {
    final File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.zip");
    // The file has a zip name and type but holds plain ASCII text, so reading it as a recipe fails
    // and a toast reports it.
    Files.write(file.toPath(), "no recipe".getBytes(StandardCharsets.US_ASCII));
    Robolectric.buildActivity(CreateAndEditRecipeActivity.class,
        new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/zip")).setup();
    final String message = RuntimeEnvironment.getApplication().getString(R.string.recipe_could_not_be_read_message);
    waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
  }

  private Recipe storedRecipe() throws Exception {
    // Fixes the repository that stored and the other tests use.
    repository = recipeRepository();
    final Recipe recipe = new Recipe();
    // The trailing spaces and the blank line between directions are kept on purpose; other tests
    // check how the screen trims and splits them.
    recipe.setTitle("Soup ");
    recipe.setServings("4");
    recipe.setIngredients("1 pumpkin");
    recipe.setDirections("Chop\n\nStir well ");
    recipe.setCategories(new ArrayList<>(Arrays.asList(new Category(0, "Soups"), new Category(0, "Quick"))));
    // Returns the recipe that the repository's future yields, which is the one the tests open and
    // compare by id.
    return repository.insertOrUpdate(recipe).get();
  }

  private void open(final Recipe recipe) {
    activity = Robolectric.buildActivity(RecipeDetailsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), RecipeDetailsActivity.class).putExtra("recipe", recipe))
        .setup().get();
    // Runs the work the screen posts while it sets up, so its views are filled before the test
    // reads them.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private android.view.Menu menu() {
    // Drains pending main-thread work first, so menu item visibility reflects the latest state.
    shadowOf(Looper.getMainLooper()).idle();
    return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
  }

  private static String text(final View view, final int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static Set<Long> categoryIds(final Recipe recipe) {
    // A set, so the comparison ignores the order of categories.
    return recipe.getCategories().stream().map(Category::getCategoryId).collect(Collectors.toSet());
  }

  private List<Recipe> stored() {
    // Runs the query on the common pool and blocks on join, off the test thread.
    return CompletableFuture.supplyAsync(repository::findAll).join();
  }
}
