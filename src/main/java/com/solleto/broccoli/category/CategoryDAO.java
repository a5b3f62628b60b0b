/*
 * Declares insert, update, delete and lookup by name for categories, and a findAll that returns an
 * observable LiveData list.
 */
package com.solleto.broccoli.category;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface CategoryDAO {

  void insert(Category category);

  void update(Category category);

  void delete(Category category);

  LiveData<List<Category>> findAll();

  Category searchByName(String category);

}
