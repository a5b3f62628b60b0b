/*
 * Implements the category DAO on a Room database. Three statement adapters, built once in the
 * constructor, bind a Category's fields into the insert, delete and update statements. Each write
 * runs through DBUtil.performBlocking on the calling thread; CategoryRepository moves insert,
 * update and delete onto its own executor for that reason. findAll returns LiveData that reruns
 * its query whenever the categories table is invalidated. searchByName queries once and blocks.
 * Rows are mapped back into Category by finding column indexes by name, so a renamed column throws
 * instead of reading the wrong field.
 */
package com.solleto.broccoli.category;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is the Room implementation of CategoryDAO, in the same form as RecipeDAO_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDAO_Impl implements CategoryDAO {
  // The database every statement runs against; its invalidation tracker is what makes findAll's
  // LiveData refresh after a write.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Category> __insertAdapterOfCategory;

  private final EntityDeleteOrUpdateAdapter<Category> __deleteAdapterOfCategory;

  private final EntityDeleteOrUpdateAdapter<Category> __updateAdapterOfCategory;

  public CategoryDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds the id to the first placeholder and the name to the second, in the column order of the
    // query.
    this.__insertAdapterOfCategory = new EntityInsertAdapter<Category>() {
      @Override
      protected String createQuery() {
        // As for recipes, an id of 0 becomes NULL and SQLite assigns a fresh key.
        return "INSERT OR ABORT INTO `categories` (`categoryId`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Category entity) {
        statement.bindLong(1, entity.getCategoryId());
        // A null name is bound as SQL NULL instead of being passed to bindText.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
      }
    };
    this.__deleteAdapterOfCategory = new EntityDeleteOrUpdateAdapter<Category>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `categories` WHERE `categoryId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Category entity) {
        statement.bindLong(1, entity.getCategoryId());
      }
    };
    this.__updateAdapterOfCategory = new EntityDeleteOrUpdateAdapter<Category>() {
      @Override
      protected String createQuery() {
        // categoryId is set to its own value, so in effect only the name changes; when no row has
        // that id, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `categories` SET `categoryId` = ?,`name` = ? WHERE `categoryId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Category entity) {
        statement.bindLong(1, entity.getCategoryId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // The third placeholder is the WHERE key and gets the same id as the first.
        statement.bindLong(3, entity.getCategoryId());
      }
    };
  }

  @Override
  public void insert(final Category category) {
    // The flags mean not read-only and inside a transaction, so the insert is committed as a unit
    // before the call returns.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCategory.insert(_connection, category);
      return null;
    });
  }

  @Override
  public void update(final Category category) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfCategory.handle(_connection, category);
      return null;
    });
  }

  @Override
  public void delete(final Category category) {
    // The links of the category go with it (ON DELETE CASCADE in recipes_with_categories).
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfCategory.handle(_connection, category);
      return null;
    });
  }

  @Override
  public LiveData<List<Category>> findAll() {
    // NOCASE sorts without regard to case, so "apple", "Beans", "carrot" stay in that order; with
    // plain binary ordering "Beans" would come first.
    final String _sql = "SELECT * FROM categories ORDER BY name COLLATE NOCASE";
    // Watches only the categories table; inserts, renames and deletes there make observers such as
    // CategoryFragment receive a freshly queried list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"categories"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final List<Category> _result = new ArrayList<Category>();
        // An empty table yields an empty list, never null.
        while (_stmt.step()) {
          final long _tmpCategoryId;
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.add(new Category(_tmpCategoryId,_tmpName));
        }
        return _result;
      } finally {
        // Closed in finally so a failed column lookup does not leave the statement open.
        _stmt.close();
      }
    });
  }

  @Override
  public Category searchByName(final String category) {
    final String _sql = "SELECT * FROM categories WHERE name = ?";
    // Exact, case-sensitive match; null when no category has that name.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final Category _result;
        // Only the first matching row is read; if two categories share a name, the one returned is
        // whichever SQLite yields first.
        if (_stmt.step()) {
          final long _tmpCategoryId;
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result = new Category(_tmpCategoryId,_tmpName);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are needed because both columns are a plain long and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
