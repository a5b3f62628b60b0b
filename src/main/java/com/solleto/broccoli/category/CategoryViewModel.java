/*
 * Gives the category screen the repository's live list and passes writes straight through. The
 * futures the repository returns are dropped, so callers learn of a finished write only through
 * the next list emission.
 */
package com.solleto.broccoli.category;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

public class CategoryViewModel extends ViewModel {

  private final CategoryRepository categoryRepository;

  @Inject
  public CategoryViewModel(final CategoryRepository categoryRepository) {
    this.categoryRepository = categoryRepository;
  }

  public LiveData<List<Category>> getCategories() {
    return categoryRepository.findAll();
  }

  public void insertOrUpdate(final Category category) {
    categoryRepository.insertOrUpdate(category);
  }

  // The category's recipe links go with it; its recipes stay.
  public void delete(final Category category) {
    categoryRepository.delete(category);
  }
}
