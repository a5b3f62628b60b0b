package com.solleto.broccoli.category;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores categories. Writes run one after another on a background thread; the returned future
 * completes once a write is done.
 */
@Singleton
public class CategoryRepository {

  private final CategoryDAO categoryDAO;
  /**
   * One thread, so writes run in the order they were submitted.
   */
  private final Executor executor = Executors.newSingleThreadExecutor();

  @Inject
  public CategoryRepository(final Application application, final CategoryDAO categoryDAO) {
    this.categoryDAO = categoryDAO;
  }

  public LiveData<List<Category>> findAll() {
    return categoryDAO.findAll();
  }

  // An id of 0 marks a category not stored yet.
  public CompletableFuture<Void> insertOrUpdate(final Category category) {
    return CompletableFuture.runAsync(() -> {
      // An id of 0 means insert; any other id updates that row.
      if (category.getCategoryId() == 0) {
        categoryDAO.insert(category);
      } else {
        categoryDAO.update(category);
      }
    }, executor);
  }

  public CompletableFuture<Void> delete(final Category category) {
    return CompletableFuture.runAsync(() -> categoryDAO.delete(category), executor);
  }

  /**
   * Returns the stored category of that name, storing a new one first if there is none. Blocks:
   * call it off the main thread.
   */
  public Category findOrCreate(final String name) {
    // Runs on the calling thread, not the write executor, so it does not wait for writes queued
    // there.
    final Category category = categoryDAO.searchByName(name);
    if (category != null) {
      return category;
    }
    categoryDAO.insert(new Category(0, name));
    // Read back after insert so the result carries the id SQLite assigned. The match is
    // case-sensitive, so "Soup" and "soup" are two categories.
    return categoryDAO.searchByName(name);
  }

}
