package com.solleto.broccoli.backup;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes a backup: a zip with one entry per recipe, holding that recipe's RecipeZipWriter zip,
 * and a last entry listing the names of all categories, one a line.
 */
@Singleton
public class BackupService {

  /**
   * Written last, after all recipe entries.
   */
  static final String CATEGORIES_ENTRY = "categories.txt";

  private final Application application;
  private final RecipeZipWriter recipeZipWriter;
  private final RecipeRepository recipeRepository;
  private final CategoryRepository categoryRepository;
  /**
   * One thread, so backups run one after another and never overlap.
   */
  private final Executor executor = Executors.newSingleThreadExecutor();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Inject
  public BackupService(final Application application, final RecipeZipWriter recipeZipWriter,
      final RecipeRepository recipeRepository, final CategoryRepository categoryRepository) {
    this.application = application;
    this.recipeZipWriter = recipeZipWriter;
    this.recipeRepository = recipeRepository;
    this.categoryRepository = categoryRepository;
  }

  /**
   * Writes all recipes with their photos and all categories to the file, off the main thread.
   * Call on the main thread; the listener is called there too.
   */
  public void backup(final Uri uri, final Listener listener) {
    // Categories are read once on the main thread and the writing happens on the executor.
    // Category changes made later do not restart the backup.
    observeOnce(categoryRepository.findAll(), categories -> executor.execute(() -> {
      boolean written = false;
      try {
        write(uri, categories, listener);
        written = true;
      } catch (IOException e) {
        // reported below
      }
      // False when write threw IOException.
      final boolean succeeded = written;
      mainHandler.post(() -> listener.onFinished(succeeded));
    }));
  }

  private void write(final Uri uri, final List<Category> categories, final Listener listener) throws IOException {
    // Runs on the executor thread. This findAll returns a plain list, not LiveData.
    final List<Recipe> recipes = recipeRepository.findAll();
    try (OutputStream outputStream = application.getContentResolver().openOutputStream(uri);
         ZipOutputStream zip = new ZipOutputStream(outputStream)) {
      for (int i = 0; i < recipes.size(); i++) {
        // Entries are recipe0.zip, recipe1.zip and so on, in repository order. Each one holds a
        // whole zip nested inside this one.
        zip.putNextEntry(new ZipEntry("recipe" + i + ".zip"));
        recipeZipWriter.write(recipes.get(i), zip);
        zip.closeEntry();
        final int done = i + 1;
        // done counts from 1, so with 3 recipes the listener sees 1/3, 2/3, 3/3. With no recipes
        // onProgress is never called.
        mainHandler.post(() -> listener.onProgress(done, recipes.size()));
      }
      final StringBuilder names = new StringBuilder();
      for (final Category category : categories) {
        names.append(category.getName()).append('\n');
      }
      zip.putNextEntry(new ZipEntry(CATEGORIES_ENTRY));
      // UTF-8 so that category names outside ASCII survive.
      zip.write(names.toString().getBytes(StandardCharsets.UTF_8));
      zip.closeEntry();
    }
  }

  /**
   * Hands the first value of the LiveData to the consumer. Call on the main thread.
   */
  static <T> void observeOnce(final LiveData<T> liveData, final Consumer<T> consumer) {
    // observeForever needs no lifecycle owner. The observer removes itself on the first value, so
    // the consumer runs exactly once.
    liveData.observeForever(new Observer<T>() {
      @Override
      public void onChanged(final T value) {
        liveData.removeObserver(this);
        consumer.accept(value);
      }
    });
  }

  /**
   * Hears how a backup or restore goes, on the main thread.
   */
  public interface Listener {

    /**
     * done runs from 1 up to total.
     */
    void onProgress(int done, int total);

    void onFinished(boolean succeeded);
  }
}
