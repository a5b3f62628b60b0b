/*
 * Drives the backup-and-restore screen in MainActivity under Robolectric. The file picker is
 * answered through shadowed activity results, and the shadow content resolver serves in-memory
 * byte streams. The setup navigates to the screen and uses reflection to take the repositories and
 * image service from the fragment's services, so the test reads the same stores the screen writes.
 * One test makes a backup, deletes everything, restores, and compares the describe() text. The
 * other feeds four broken files and checks that recipes, categories and the photo count stay
 * unchanged after each one.
 */
package com.solleto.broccoli.backup;

import static com.solleto.broccoli.TestApp.recipeRepository;
import static com.solleto.broccoli.TestApp.value;
import static com.solleto.broccoli.TestApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.solleto.broccoli.MainActivity;
import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Backs up and restores through the backup screen as a user does, the file picker answered with a
 * content Uri.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupAndRestoreTest {

  /**
   * These bytes are stored as a photo, and describe compares every photo that comes back against
   * them byte for byte.
   */
  private static final byte[] PHOTO = {1, 2, 3};

  private MainActivity activity;
  private BackupAndRestoreFragment fragment;
  private RecipeRepository recipes;
  private CategoryRepository categories;
  private RecipeImageService images;

  @Before
  public void openScreen() throws Exception {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_backup_and_restore, 0);
    shadowOf(Looper.getMainLooper()).idle();
    // The nav host's child fragment manager holds the current destination as its primary
    // navigation fragment.
    fragment = (BackupAndRestoreFragment) ((NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
    recipes = recipeRepository();
    // Reading these fields by reflection gives the test the same instances the screen's services
    // use.
    categories = ReflectionHelpers.getField(fragment.backupService, "categoryRepository");
    images = ReflectionHelpers.getField(fragment.restoreService, "recipeImageService");
  }

  @Test
  public void backupClearRestoreBringsRecipesPhotosAndCategoriesBack() throws Exception {
    // storeImage returns the stored file's name. Each .get() waits for its insert, so all rows
    // exist before the backup starts.
    recipes.insertOrUpdate(recipe("Soup", images.storeImage(new ByteArrayInputStream(PHOTO)), "Soups")).get();
    recipes.insertOrUpdate(recipe("Pie", "", "Cakes")).get();
    // Stew shares a category with each of the other two recipes. If the restore made duplicate
    // Cakes or Soups rows, they would show in describe's category list.
    recipes.insertOrUpdate(recipe("Stew", "", "Soups", "Cakes")).get();
    // Drinks belongs to no recipe, so it can only come back from the backup's list of categories.
    categories.insertOrUpdate(new Category(0, "Drinks")).get();
    final Uri uri = Uri.parse("content://documents/backup.zip");
    final ByteArrayOutputStream file = new ByteArrayOutputStream();
    // The shadow resolver hands this stream to whoever opens the Uri for writing, so the zip ends
    // up in memory.
    shadowOf(activity.getContentResolver()).registerOutputStream(uri, file);

    pick("backup_recipes", Intent.ACTION_CREATE_DOCUMENT, uri);
    // last_backup is formatted with an empty argument and trimmed, which leaves its fixed start.
    // awaitToast matches by prefix, so whatever the real toast puts in that place is not compared.
    awaitToast(activity.getString(R.string.last_backup, "").trim());

    // Every recipe and category is deleted, and the empty describe() confirms the restore starts
    // from an empty store.
    for (final Recipe recipe : value(recipes.findAll(Arrays.asList(true, false)))) {
      recipes.delete(recipe).get();
    }
    for (final Category category : value(categories.findAll())) {
      categories.delete(category).get();
    }
    assertEquals("", describe());

    // The same bytes that were written are now served for reading at the same Uri.
    shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(file.toByteArray()));
    restore(uri);
    awaitToast(activity.getString(R.string.restore_completed_message));
    // Only each recipe's own categories are sorted by describe. The order of the recipes and of
    // the overall category list is the order findAll returns.
    assertEquals("Pie [Cakes]; Soup [Soups] photo; Stew [Cakes, Soups]; categories [Cakes, Drinks, Soups]", describe());
  }

  @Test
  public void fileThatIsNoBackupFailsAndChangesNothing() throws Exception {
    // Salad's photo is stored before the photos are counted, so the count already includes it. The
    // recipe itself is only written into the backup zips, never inserted.
    final Recipe fresh = recipe("Salad", images.storeImage(new ByteArrayInputStream(PHOTO)), "Fresh");
    recipes.insertOrUpdate(recipe("Soup", "", "Soups")).get();
    final String before = describe();
    // findImage("x") is used only for its parent folder. The number of files there must not change
    // after a failed restore, so a half-read backup must leave no photo behind.
    final int photos = images.findImage("x").getParentFile().list().length;
    // No zip, then a readable recipe and a broken one: not a zip, a recipe text cut off in a unicode
    // escape, a photo without a recipe. The reader has stored the first photo and category.
    final ByteArrayOutputStream readable = new ByteArrayOutputStream();
    ((RecipeZipWriter) ReflectionHelpers.getField(fragment.backupService, "recipeZipWriter")).write(fresh, readable);
    // With the three broken variants below, this gives four files, and every one of them must
    // fail.
    final List<byte[]> files = new ArrayList<>(Arrays.asList("no zip".getBytes()));
    for (final byte[] broken : Arrays.asList(PHOTO, zip("recipe.properties", "title=Soup\\u00".getBytes()), zip("image.jpg", PHOTO))) {
      files.add(zip("recipe0.zip", readable.toByteArray(), "recipe1.zip", broken, BackupService.CATEGORIES_ENTRY, "Fresh\n".getBytes()));
    }
    for (final byte[] content : files) {
      // Each file gets its own Uri, named by its length in bytes.
      final Uri uri = Uri.parse("content://documents/" + content.length);
      shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
      restore(uri);
      awaitToast(activity.getString(R.string.restore_failed_message));
      assertEquals(before, describe());
      assertEquals(photos, images.findImage("x").getParentFile().list().length);
      // Clearing the toasts stops the next awaitToast from matching the previous file's message.
      ShadowToast.reset();
    }
  }

  /**
   * Clicks the preference and checks that the activity it started for a result asks for the
   * expected picker action. It then answers with RESULT_OK and the Uri as data, as the picker
   * would.
   */
  private void pick(final String preference, final String action, final Uri uri) {
    fragment.findPreference(preference).performClick();
    final Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(action, request.getAction());
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
  }

  private void restore(final Uri uri) {
    pick("restore_recipes", Intent.ACTION_OPEN_DOCUMENT, uri);
    // A restore first asks for confirmation. The question text is checked, and then the positive
    // button confirms it.
    final AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.restore_all_question),
        ((TextView) question.findViewById(android.R.id.message)).getText().toString());
    question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  /**
   * An empty image name means no photo, and describe treats it that way.
   */
  private static Recipe recipe(final String title, final String imageName, final String... categoryNames) {
    final Recipe recipe = new Recipe();
    recipe.setTitle(title);
    recipe.setImageName(imageName);
    final List<Category> categories = new ArrayList<>();
    for (final String name : categoryNames) {
      categories.add(new Category(0, name));
    }
    recipe.setCategories(categories);
    return recipe;
  }

  // What is stored: each recipe with its categories and whether it has the photo, then all categories.
  private String describe() throws Exception {
    final List<String> parts = new ArrayList<>();
    for (final Recipe recipe : value(recipes.findAll(Arrays.asList(true, false)))) {
      final List<String> names = new ArrayList<>();
      recipe.getCategories().forEach(category -> names.add(category.getName()));
      // Sorting by natural order makes the text independent of the order in which the links are
      // stored.
      names.sort(null);
      String photo = "";
      if (!recipe.getImageName().isEmpty()) {
        // A recipe with a photo must have exactly PHOTO's bytes on disk. If it does not, describe
        // fails before returning.
        assertArrayEquals(PHOTO, Files.readAllBytes(images.findImage(recipe.getImageName()).toPath()));
        photo = " photo";
      }
      parts.add(recipe.getTitle() + " " + names + photo);
    }
    final List<String> names = new ArrayList<>();
    value(categories.findAll()).forEach(category -> names.add(category.getName()));
    // An empty store gives "". Otherwise the result reads like "Pie [Cakes]; categories [Cakes]".
    return parts.isEmpty() && names.isEmpty() ? "" : String.join("; ", parts) + "; categories " + names;
  }

  // A zip of the given entries, each a name followed by its content.
  private static byte[] zip(final Object... entries) throws Exception {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(out)) {
      // The arguments alternate between name and content, so zip("a", bytes) makes one entry.
      for (int i = 0; i < entries.length; i += 2) {
        zip.putNextEntry(new ZipEntry((String) entries[i]));
        zip.write((byte[]) entries[i + 1]);
      }
    }
    return out.toByteArray();
  }

  private static void awaitToast(final String text) {
    // The null check covers the time before any toast has been shown. The match is by prefix only.
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(text));
  }
}
