package com.solleto.broccoli.category;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A category recipes can be sorted into; an id of 0 marks a category not stored yet.
 */
@Entity(tableName = "categories")
public class Category implements Serializable {

  /**
   * SQLite assigns the key on insert, but categoryId is final, so this object keeps 0 afterwards.
   */
  @PrimaryKey(autoGenerate = true)
  private final long categoryId;
  private String name;

  public Category(final long categoryId, final String name) {
    this.categoryId = categoryId;
    this.name = name;
  }

  public long getCategoryId() {
    return categoryId;
  }

  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  // Spinners and simple lists show a category by its name.
  @Override
  public String toString() {
    return name;
  }

}
