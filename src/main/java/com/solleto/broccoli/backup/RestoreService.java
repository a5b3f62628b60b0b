package com.solleto.broccoli.backup;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.sharing.RecipeZipReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads a file written by BackupService and adds its recipes as new ones; categories are matched
 * by name. The whole file is read before anything is stored, so a file that is no backup changes
 * nothing.
 */
@Singleton
public class RestoreService {

  private final Application application;
  private final RecipeZipReader recipeZipReader;
  private final RecipeRepository recipeRepository;
  private final RecipeImageService recipeImageService;
  private final CategoryRepository categoryRepository;
  /**
   * One thread, so two restores run one after another and never mix their writes.
   */
  private final Executor executor = Executors.newSingleThreadExecutor();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Inject
  public RestoreService(final Application application, final RecipeZipReader recipeZipReader,
      final RecipeRepository recipeRepository, final RecipeImageService recipeImageService,
      final CategoryRepository categoryRepository) {
    this.application = application;
    this.recipeZipReader = recipeZipReader;
    this.recipeRepository = recipeRepository;
    this.recipeImageService = recipeImageService;
    this.categoryRepository = categoryRepository;
  }

  /**
   * Restores the backup off the main thread. Call on the main thread; the listener is called there
   * too, and hears of a failure when the file is no backup.
   */
  public void restore(final Uri uri, final BackupService.Listener listener) {
    // The stored categories are taken once, before this file is read, so storedNames stays the set
    // from before the restore. The work leaves the main thread because readAndStore blocks.
    BackupService.observeOnce(categoryRepository.findAll(), categories -> executor.execute(() -> {
      final Set<String> storedNames = new HashSet<>();
      for (final Category category : categories) {
        storedNames.add(category.getName());
      }
      // Copied into succeeded below because the posted lambda can only capture an effectively
      // final local.
      boolean restored = false;
      try {
        readAndStore(uri, storedNames, listener);
        restored = true;
      } catch (IOException e) {
        // reported below
      }
      final boolean succeeded = restored;
      mainHandler.post(() -> listener.onFinished(succeeded));
    }));
  }

  /**
   * Every entry is held in memory until the whole file has been read.
   */
  private void readAndStore(final Uri uri, final Set<String> storedNames, final BackupService.Listener listener) throws IOException {
    final List<byte[]> recipeZips = new ArrayList<>();
    String categoryNames = null;
    try (InputStream inputStream = application.getContentResolver().openInputStream(uri);
         ZipInputStream zip = new ZipInputStream(inputStream)) {
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
        final ByteArrayOutputStream content = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        for (int read; (read = zip.read(buffer)) != -1; ) {
          content.write(buffer, 0, read);
        }
        // Only the entry named CATEGORIES_ENTRY holds names; every other entry, whatever its name,
        // is taken as one recipe zip.
        if (BackupService.CATEGORIES_ENTRY.equals(entry.getName())) {
          categoryNames = content.toString(StandardCharsets.UTF_8.name());
        } else {
          recipeZips.add(content.toByteArray());
        }
      }
    }
    // The category list is written last: without it the file is no backup, or a cut-off one.
    if (categoryNames == null) {
      // The reader has not been called yet, so nothing has been stored.
      throw new IOException("No backup: " + uri);
    }
    final List<Recipe> recipes = new ArrayList<>();
    try {
      // All recipes are read before any is inserted, so one unreadable recipe leaves none of this
      // file's recipes stored.
      for (final byte[] recipeZip : recipeZips) {
        recipes.add(recipeZipReader.read(new ByteArrayInputStream(recipeZip)));
      }
    } catch (IOException e) {
      // The reader stores photos and missing categories as it reads: take back those of this file.
      for (final Recipe recipe : recipes) {
        // An empty or null image name means the recipe has no photo.
        if (!TextUtils.isEmpty(recipe.getImageName())) {
          recipeImageService.deleteImage(recipe.getImageName());
        }
        for (final Category category : recipe.getCategories()) {
          // Only categories missing before this restore are deleted. join waits for each delete
          // before the exception is rethrown.
          if (!storedNames.contains(category.getName())) {
            categoryRepository.delete(category).join();
          }
        }
      }
      throw e;
    }
    // One name per line; empty lines, such as after a trailing newline, are skipped. Names already
    // stored are left as they are.
    for (final String name : categoryNames.split("\n")) {
      if (!name.isEmpty()) {
        categoryRepository.findOrCreate(name);
      }
    }
    for (int i = 0; i < recipes.size(); i++) {
      // join stores the recipes one at a time in file order, so with 3 recipes the listener hears
      // 1/3, 2/3, 3/3.
      recipeRepository.insertOrUpdate(recipes.get(i)).join();
      final int done = i + 1;
      mainHandler.post(() -> listener.onProgress(done, recipes.size()));
    }
  }
}
