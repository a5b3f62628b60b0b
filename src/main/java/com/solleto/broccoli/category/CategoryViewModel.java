package com.solleto.broccoli.category;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class CategoryViewModel extends ViewModel {

  private final CategoryRepository categoryRepository;

  @Inject
  public CategoryViewModel(final CategoryRepository categoryRepository) {
    this.categoryRepository = categoryRepository;
  }

  public void insertOrUpdate(final Category category) {
  }

  public void delete(final Category category) {
  }
}
