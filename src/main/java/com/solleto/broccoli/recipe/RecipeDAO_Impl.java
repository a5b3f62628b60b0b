/*
 * Maps recipe rows, recipe–category links and full-text search results between SQLite and the
 * CoreRecipe, RecipeCategoryAssociation and Recipe objects, using Room's connection API. Writes go
 * through five adapters built once in the constructor. Each adapter pairs a fixed SQL statement
 * with a bind method, and every write runs blocking inside its own transaction. Each read that
 * returns Recipe objects takes the same path: step the query once to collect distinct recipe ids,
 * rewind it, let fetchCategories load all their categories through the junction table in one IN
 * query, then step again to build one Recipe per row with its category list attached. Eight of
 * these nine reads are wrapped in LiveData, which recomputes whenever a table the query or the
 * category fetch reads is invalidated. findAll() and getCategoriesFor run once and return a plain
 * list.
 */
package com.solleto.broccoli.recipe;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solleto.broccoli.category.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The only state is the final database handle and the five adapters set in the constructor. Each
 * call prepares and closes its own statement on a connection Room supplies, so calls share nothing
 * but the database itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDAO_Impl implements RecipeDAO {
  // Every method runs against this database: performBlocking borrows connections from it for the
  // one-shot calls, and its invalidation tracker drives the LiveData queries.
  private final RoomDatabase __db;

  // Insert adapter for the recipes table. Its query turns a zero id into NULL so that SQLite can
  // pick a key, and insert(CoreRecipe) reads the resulting row id back through it.
  private final EntityInsertAdapter<CoreRecipe> __insertAdapterOfCoreRecipe;

  // Insert adapter for one row of the junction table recipes_with_categories. Both ids are bound
  // as plain longs, with no zero-to-NULL mapping, so the caller must supply real ids for both
  // sides.
  private final EntityInsertAdapter<RecipeCategoryAssociation> __insertAdapterOfRecipeCategoryAssociation;

  // Delete adapter for recipes that matches on recipeId alone; every other field of the entity
  // passed in is ignored.
  private final EntityDeleteOrUpdateAdapter<CoreRecipe> __deleteAdapterOfCoreRecipe;

  // Delete adapter for a single junction row that matches both recipeId and categoryId, so other
  // links of the same recipe or the same category stay in place.
  private final EntityDeleteOrUpdateAdapter<RecipeCategoryAssociation> __deleteAdapterOfRecipeCategoryAssociation;

  // Update adapter that rewrites all twelve recipe columns of the row whose recipeId equals the
  // entity's id.
  private final EntityDeleteOrUpdateAdapter<CoreRecipe> __updateAdapterOfCoreRecipe;

  // Builds each adapter once. Each one overrides createQuery to give its SQL and bind to fill that
  // SQL's ? slots, which are numbered from 1 in the order the columns appear in the text.
  public RecipeDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter subclasses hold no fields of their own, so the same adapter instance
    // can bind any number of entities one after another.
    this.__insertAdapterOfCoreRecipe = new EntityInsertAdapter<CoreRecipe>() {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a recipeId that is already stored,
        // back out this statement and raise an exception. nullif(?, 0) stores NULL when the bound
        // id is 0, and for an integer primary key SQLite then assigns the next row id. So a new
        // CoreRecipe whose id is still 0 gets a fresh id, while one that carries id 7 is inserted
        // with 7.
        return "INSERT OR ABORT INTO `recipes` (`recipeId`,`title`,`imageName`,`description`,`servings`,`preparationTime`,`source`,`ingredients`,`directions`,`nutritionalValues`,`notes`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // SQLite fills the ? marks by position only, so the slot numbers used here must follow the
      // column list in createQuery exactly; a column added to the SQL needs a matching bind at the
      // same position.
      @Override
      protected void bind(final SQLiteStatement statement,
          final CoreRecipe entity) {
        // Slot 1 takes the raw id. The nullif in the SQL, not this bind, handles the zero case.
        statement.bindLong(1, entity.getRecipeId());
        // Each text field binds SQL NULL when its getter returns null, so a missing value is
        // stored as NULL instead of being handed to bindText. Slots 2 to 11 follow the INSERT
        // column order from title through notes.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getImageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImageName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getServings() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getServings());
        }
        if (entity.getPreparationTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPreparationTime());
        }
        if (entity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSource());
        }
        if (entity.getIngredients() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getIngredients());
        }
        if (entity.getDirections() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDirections());
        }
        if (entity.getNutritionalValues() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getNutritionalValues());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getNotes());
        }
        // SQLite has no boolean type, so favorite is stored as the integer 1 for true and 0 for
        // false. The readers below map the stored value back with a non-zero test.
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp);
      }
    };
    this.__insertAdapterOfRecipeCategoryAssociation = new EntityInsertAdapter<RecipeCategoryAssociation>() {
      @Override
      protected String createQuery() {
        // A repeated pair fails only if the schema puts a key or unique constraint on it. In that
        // case ABORT backs out this one statement, and the exception propagates out of insert,
        // which rolls back its transaction.
        return "INSERT OR ABORT INTO `recipes_with_categories` (`recipeId`,`categoryId`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final RecipeCategoryAssociation entity) {
        // Both values are primitive longs, so there is no null branch; an association built with a
        // default id of 0 is stored with 0.
        statement.bindLong(1, entity.getRecipeId());
        statement.bindLong(2, entity.getCategoryId());
      }
    };
    this.__deleteAdapterOfCoreRecipe = new EntityDeleteOrUpdateAdapter<CoreRecipe>() {
      @Override
      protected String createQuery() {
        // A delete whose id matches no row changes nothing and raises no error.
        return "DELETE FROM `recipes` WHERE `recipeId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final CoreRecipe entity) {
        // Only the id is bound, so an entity holding nothing but the right recipeId is enough to
        // delete the stored row.
        statement.bindLong(1, entity.getRecipeId());
      }
    };
    this.__deleteAdapterOfRecipeCategoryAssociation = new EntityDeleteOrUpdateAdapter<RecipeCategoryAssociation>() {
      @Override
      protected String createQuery() {
        // Both ids must match, and the entity's two values are the only key. Any association
        // object built with the same pair therefore deletes the stored link, whether or not it was
        // the instance that was inserted.
        return "DELETE FROM `recipes_with_categories` WHERE `recipeId` = ? AND `categoryId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final RecipeCategoryAssociation entity) {
        statement.bindLong(1, entity.getRecipeId());
        statement.bindLong(2, entity.getCategoryId());
      }
    };
    this.__updateAdapterOfCoreRecipe = new EntityDeleteOrUpdateAdapter<CoreRecipe>() {
      @Override
      protected String createQuery() {
        // recipeId appears both in SET and in WHERE, and both slots get the same id, so this
        // statement never changes a key. UPDATE OR ABORT turns a constraint failure into an
        // exception, while an id with no stored row simply updates nothing.
        return "UPDATE OR ABORT `recipes` SET `recipeId` = ?,`title` = ?,`imageName` = ?,`description` = ?,`servings` = ?,`preparationTime` = ?,`source` = ?,`ingredients` = ?,`directions` = ?,`nutritionalValues` = ?,`notes` = ?,`favorite` = ? WHERE `recipeId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final CoreRecipe entity) {
        // Slots 1 to 12 mirror the insert binding so that the SET list and the entity stay in
        // step. A new column means changing the SQL of both adapters and both bind methods
        // together.
        statement.bindLong(1, entity.getRecipeId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getImageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImageName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getServings() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getServings());
        }
        if (entity.getPreparationTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPreparationTime());
        }
        if (entity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSource());
        }
        if (entity.getIngredients() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getIngredients());
        }
        if (entity.getDirections() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDirections());
        }
        if (entity.getNutritionalValues() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getNutritionalValues());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getNotes());
        }
        // Uses the same 1/0 encoding as the insert, so rows written by either path read back the
        // same way.
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp);
        // Slot 13 fills the WHERE clause with the entity's own id. Updating a recipe whose id is
        // still 0 therefore matches no row, unless a row with id 0 really exists.
        statement.bindLong(13, entity.getRecipeId());
      }
    };
  }

  @Override
  public long insert(final CoreRecipe recipe) {
    // false and true ask performBlocking for a writable connection and a transaction, so a failed
    // insert leaves nothing behind. The call blocks until the row is written and returns its row
    // id, which the caller can store back into the recipe.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfCoreRecipe.insertAndReturnId(_connection, recipe);
    });
  }

  // The lambda returns null only because performBlocking needs a result value. As with every write
  // here, a conflict surfaces as an exception and not as a return flag.
  @Override
  public void insert(final RecipeCategoryAssociation recipeCategoryAssociation) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRecipeCategoryAssociation.insert(_connection, recipeCategoryAssociation);
      return null;
    });
  }

  @Override
  public void delete(final CoreRecipe recipe) {
    // Runs the delete in its own transaction. handle reports how many rows it removed, but that
    // count is dropped here, so callers cannot tell whether the recipe existed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfCoreRecipe.handle(_connection, recipe);
      return null;
    });
  }

  @Override
  public void delete(final RecipeCategoryAssociation recipeCategoryAssociation) {
    // Issues a DELETE on recipes_with_categories only; the recipe and category rows themselves are
    // not touched by this statement.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRecipeCategoryAssociation.handle(_connection, recipeCategoryAssociation);
      return null;
    });
  }

  @Override
  public void update(final CoreRecipe recipe) {
    // Writes every column from the entity, so a field left null on the object overwrites the
    // stored value with NULL instead of keeping it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfCoreRecipe.handle(_connection, recipe);
      return null;
    });
  }

  // Builds the IN list at call time with one placeholder per list entry, because a SQL list cannot
  // be bound as a single parameter; the resulting SQL string stays fixed for this LiveData. For
  // favorite = [true] the query reads IN (?) bound to 1 and yields only favorites. For [true,
  // false] it reads IN (?,?) bound to 1 and 0 and yields every recipe, sorted by title ignoring
  // ASCII case.
  @Override
  public LiveData<List<Recipe>> findAll(final List<Boolean> favorite) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM recipes WHERE favorite IN (");
    // A null list still gets one placeholder, bound to NULL below. favorite IN (NULL) is never
    // true, so the result is empty. An empty list appends no placeholders, giving IN (), which
    // SQLite evaluates as false for every row.
    final int _inputSize = favorite == null ? 1 : favorite.size();
    // appendPlaceholders writes that many comma-separated question marks, for example ?,?,? for a
    // list of three.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY title COLLATE NOCASE");
    final String _sql = _stringBuilder.toString();
    // The block is not run at call time; Room runs it when the LiveData is observed and again
    // after any write to the listed tables. categories and recipes_with_categories are listed
    // because fetchCategories reads them. The true argument wraps each run in a transaction, so
    // the recipe query and the category query see the same data.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recipes_with_categories","categories","recipes"}, true, (_connection) -> {
      // A fresh statement is prepared on every recomputation and closed in finally, so nothing is
      // held between runs.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 and bound in list order. The counter advances after
        // every entry, null ones included, so the positions stay aligned with the placeholder
        // count written into the SQL.
        int _argIndex = 1;
        if (favorite == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (Boolean _item : favorite) {
            // A null Boolean inside the list binds NULL. That entry matches no row, while the
            // other entries still filter as usual.
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              final long _tmp;
              _tmp = _item ? 1L : 0L;
              _stmt.bindLong(_argIndex, _tmp);
            }
            _argIndex++;
          }
        }
        // Column positions are resolved by name once per run, before any stepping, so the row
        // loops index columns by number. A missing column throws here, before any result is built.
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfServings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servings");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final int _columnIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
        final int _columnIndexOfNutritionalValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritionalValues");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        // Maps each recipeId in the result to the list its categories will be added to.
        // LongSparseArray keeps primitive long keys in a sorted array, so there is no boxed key
        // per entry.
        final LongSparseArray<ArrayList<Category>> _collectionCategories = new LongSparseArray<ArrayList<Category>>();
        // First pass: walks all rows only to register every distinct non-null recipeId with an
        // empty list. The containsKey test keeps an id that is seen twice pointing at the list
        // created the first time, so repeated rows of one recipe later share that list.
        while (_stmt.step()) {
          final Long _tmpKey;
          // A NULL id is skipped rather than read as 0, so a row without an id never picks up
          // categories stored under id 0.
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, new ArrayList<Category>());
            }
          }
        }
        // reset rewinds the statement to before its first row and keeps the bound values, so the
        // second pass reads the same rows as the first. Without it, the next step would return
        // false at once and the result would be empty.
        _stmt.reset();
        // Fills the lists registered above in one IN query, split into chunks when there are more
        // than 999 ids. It must run between the two passes so that each list is complete before
        // its Recipe is built.
        fetchCategories(_connection, _collectionCategories);
        final List<Recipe> _result = new ArrayList<Recipe>();
        // Second pass: builds one Recipe per row, in the order given by ORDER BY title COLLATE
        // NOCASE.
        while (_stmt.step()) {
          final CoreRecipe _tmpCoreRecipe;
          // A row counts as empty only when all twelve columns are NULL. In that case the Recipe
          // gets a null CoreRecipe instead of an object full of nulls. A row with any value set is
          // mapped field by field below.
          final boolean _tmpIsNullRow = _stmt.isNull(_columnIndexOfRecipeId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfImageName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfServings) && _stmt.isNull(_columnIndexOfPreparationTime) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfIngredients) && _stmt.isNull(_columnIndexOfDirections) && _stmt.isNull(_columnIndexOfNutritionalValues) && _stmt.isNull(_columnIndexOfNotes) && _stmt.isNull(_columnIndexOfFavorite);
          if (_tmpIsNullRow) {
            _tmpCoreRecipe = null;
          } else {
            _tmpCoreRecipe = new CoreRecipe();
            // The id is read without a NULL check; under SQLite's conversion rules a NULL would
            // read as 0.
            _tmpCoreRecipe.setRecipeId(_stmt.getLong(_columnIndexOfRecipeId));
            // Each text column keeps NULL as a null field on the object instead of turning it into
            // an empty string.
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpCoreRecipe.setTitle(null);
            } else {
              _tmpCoreRecipe.setTitle(_stmt.getText(_columnIndexOfTitle));
            }
            if (_stmt.isNull(_columnIndexOfImageName)) {
              _tmpCoreRecipe.setImageName(null);
            } else {
              _tmpCoreRecipe.setImageName(_stmt.getText(_columnIndexOfImageName));
            }
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpCoreRecipe.setDescription(null);
            } else {
              _tmpCoreRecipe.setDescription(_stmt.getText(_columnIndexOfDescription));
            }
            if (_stmt.isNull(_columnIndexOfServings)) {
              _tmpCoreRecipe.setServings(null);
            } else {
              _tmpCoreRecipe.setServings(_stmt.getText(_columnIndexOfServings));
            }
            if (_stmt.isNull(_columnIndexOfPreparationTime)) {
              _tmpCoreRecipe.setPreparationTime(null);
            } else {
              _tmpCoreRecipe.setPreparationTime(_stmt.getText(_columnIndexOfPreparationTime));
            }
            if (_stmt.isNull(_columnIndexOfSource)) {
              _tmpCoreRecipe.setSource(null);
            } else {
              _tmpCoreRecipe.setSource(_stmt.getText(_columnIndexOfSource));
            }
            if (_stmt.isNull(_columnIndexOfIngredients)) {
              _tmpCoreRecipe.setIngredients(null);
            } else {
              _tmpCoreRecipe.setIngredients(_stmt.getText(_columnIndexOfIngredients));
            }
            if (_stmt.isNull(_columnIndexOfDirections)) {
              _tmpCoreRecipe.setDirections(null);
            } else {
              _tmpCoreRecipe.setDirections(_stmt.getText(_columnIndexOfDirections));
            }
            if (_stmt.isNull(_columnIndexOfNutritionalValues)) {
              _tmpCoreRecipe.setNutritionalValues(null);
            } else {
              _tmpCoreRecipe.setNutritionalValues(_stmt.getText(_columnIndexOfNutritionalValues));
            }
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpCoreRecipe.setNotes(null);
            } else {
              _tmpCoreRecipe.setNotes(_stmt.getText(_columnIndexOfNotes));
            }
            final int _tmp_1;
            // The stored value is read as a long, cast to int and compared with 0. So 1 gives
            // true, 0 gives false, and a NULL, which reads as 0, also gives false.
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFavorite));
            _tmpCoreRecipe.setFavorite(_tmp_1 != 0);
          }
          // The id is read again from the current row to find the list that the first pass
          // registered and fetchCategories filled.
          final ArrayList<Category> _tmpCategoriesCollection;
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfRecipeId);
          }
          // A row without an id gets a fresh empty list, so no Recipe is handed a null category
          // list by this code.
          if (_tmpKey_1 != null) {
            _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
          } else {
            _tmpCategoriesCollection = new ArrayList<Category>();
          }
          // Every row with the same recipe id is handed the same list instance from the map.
          final Recipe _item_1 = new Recipe();
          _item_1.setCoreRecipe(_tmpCoreRecipe);
          _item_1.setCategories(_tmpCategoriesCollection);
          _result.add(_item_1);
        }
        // An empty result set gives an empty list, not null. fetchCategories returns at once in
        // that case because the map is empty.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a bind, a column lookup or a step
        // throws.
        _stmt.close();
      }
    });
  }

  // One-shot variant that blocks the calling thread until the list is built. It has no WHERE and
  // no ORDER BY, so it returns every recipe in whatever order SQLite produces, each with its
  // categories loaded as in the LiveData queries.
  @Override
  public List<Recipe> findAll() {
    final String _sql = "SELECT * FROM recipes";
    // true, true asks for a read-only connection inside a transaction, so the two passes and the
    // category query read one consistent state of the database.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indices are looked up once by name here, because SELECT * gives no fixed column
        // order in this code.
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfServings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servings");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final int _columnIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
        final int _columnIndexOfNutritionalValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritionalValues");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final LongSparseArray<ArrayList<Category>> _collectionCategories = new LongSparseArray<ArrayList<Category>>();
        // Ids are collected before any Recipe is built because fetchCategories needs all of them
        // up front to load categories in one query instead of one query per recipe. For example,
        // recipes with ids 4, 8 and 15 yield a map with those three keys, each holding an empty
        // list.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, new ArrayList<Category>());
            }
          }
        }
        // The statement keeps no parameters here, so reset only rewinds it; the second pass then
        // starts from the first row again.
        _stmt.reset();
        fetchCategories(_connection, _collectionCategories);
        final List<Recipe> _result = new ArrayList<Recipe>();
        // This loop reads the rows a second time; every id it meets was registered in the first
        // pass, because the transaction keeps the rows unchanged between the two passes.
        while (_stmt.step()) {
          final CoreRecipe _tmpCoreRecipe;
          final boolean _tmpIsNullRow = _stmt.isNull(_columnIndexOfRecipeId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfImageName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfServings) && _stmt.isNull(_columnIndexOfPreparationTime) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfIngredients) && _stmt.isNull(_columnIndexOfDirections) && _stmt.isNull(_columnIndexOfNutritionalValues) && _stmt.isNull(_columnIndexOfNotes) && _stmt.isNull(_columnIndexOfFavorite);
          if (_tmpIsNullRow) {
            _tmpCoreRecipe = null;
          } else {
            // The CoreRecipe is rebuilt from scratch for each row, even when the same recipe id
            // appears again.
            _tmpCoreRecipe = new CoreRecipe();
            _tmpCoreRecipe.setRecipeId(_stmt.getLong(_columnIndexOfRecipeId));
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpCoreRecipe.setTitle(null);
            } else {
              _tmpCoreRecipe.setTitle(_stmt.getText(_columnIndexOfTitle));
            }
            if (_stmt.isNull(_columnIndexOfImageName)) {
              _tmpCoreRecipe.setImageName(null);
            } else {
              _tmpCoreRecipe.setImageName(_stmt.getText(_columnIndexOfImageName));
            }
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpCoreRecipe.setDescription(null);
            } else {
              _tmpCoreRecipe.setDescription(_stmt.getText(_columnIndexOfDescription));
            }
            if (_stmt.isNull(_columnIndexOfServings)) {
              _tmpCoreRecipe.setServings(null);
            } else {
              _tmpCoreRecipe.setServings(_stmt.getText(_columnIndexOfServings));
            }
            if (_stmt.isNull(_columnIndexOfPreparationTime)) {
              _tmpCoreRecipe.setPreparationTime(null);
            } else {
              _tmpCoreRecipe.setPreparationTime(_stmt.getText(_columnIndexOfPreparationTime));
            }
            if (_stmt.isNull(_columnIndexOfSource)) {
              _tmpCoreRecipe.setSource(null);
            } else {
              _tmpCoreRecipe.setSource(_stmt.getText(_columnIndexOfSource));
            }
            if (_stmt.isNull(_columnIndexOfIngredients)) {
              _tmpCoreRecipe.setIngredients(null);
            } else {
              _tmpCoreRecipe.setIngredients(_stmt.getText(_columnIndexOfIngredients));
            }
            if (_stmt.isNull(_columnIndexOfDirections)) {
              _tmpCoreRecipe.setDirections(null);
            } else {
              _tmpCoreRecipe.setDirections(_stmt.getText(_columnIndexOfDirections));
            }
            if (_stmt.isNull(_columnIndexOfNutritionalValues)) {
              _tmpCoreRecipe.setNutritionalValues(null);
            } else {
              _tmpCoreRecipe.setNutritionalValues(_stmt.getText(_columnIndexOfNutritionalValues));
            }
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpCoreRecipe.setNotes(null);
            } else {
              _tmpCoreRecipe.setNotes(_stmt.getText(_columnIndexOfNotes));
            }
            final int _tmp;
            // Same non-zero test as the LiveData readers, so favorite stays consistent across
            // every query in this class.
            _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
            _tmpCoreRecipe.setFavorite(_tmp != 0);
          }
          final ArrayList<Category> _tmpCategoriesCollection;
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfRecipeId);
          }
          // Continuing the example, a row with id 8 picks up the list that fetchCategories filled
          // for 8; if recipe 8 has two junction rows, that list holds two Category objects.
          if (_tmpKey_1 != null) {
            _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
          } else {
            _tmpCategoriesCollection = new ArrayList<Category>();
          }
          // The result is a plain list handed back through performBlocking, so later writes are
          // not reflected in it.
          final Recipe _item_1 = new Recipe();
          _item_1.setCoreRecipe(_tmpCoreRecipe);
          _item_1.setCategories(_tmpCategoriesCollection);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Recipe>> filterBy(final long categoryId) {
    // LiveData of the recipes linked to one category, sorted by title ignoring ASCII case. The
    // inner join keeps only recipes that have a junction row with the given categoryId, and
    // selecting recipes.* keeps the junction columns out of the result. The leading space in the
    // SQL string has no effect on the query.
    final String _sql = " SELECT recipes.* FROM recipes INNER JOIN recipes_with_categories ON recipes.recipeId = recipes_with_categories.recipeId WHERE recipes_with_categories.categoryId = ? ORDER BY title COLLATE NOCASE";
    // recipes_with_categories is observed as well, so linking or unlinking a recipe and this
    // category refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recipes_with_categories","categories","recipes"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // categoryId is the only parameter. A category with no links, or an id with no category
        // row at all, gives an empty list, not an error.
        _stmt.bindLong(_argIndex, categoryId);
        // Because only recipes.* is selected, these lookups find recipe columns and never junction
        // columns with the same name.
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfServings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servings");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final int _columnIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
        final int _columnIndexOfNutritionalValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritionalValues");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final LongSparseArray<ArrayList<Category>> _collectionCategories = new LongSparseArray<ArrayList<Category>>();
        // If the same recipe–category pair were stored twice, the join would return the recipe
        // twice. The containsKey test still gives both of those rows one shared list.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, new ArrayList<Category>());
            }
          }
        }
        _stmt.reset();
        // The categories loaded are all of each recipe's categories, not only categoryId, because
        // fetchCategories looks them up by recipe id alone.
        fetchCategories(_connection, _collectionCategories);
        final List<Recipe> _result = new ArrayList<Recipe>();
        while (_stmt.step()) {
          final CoreRecipe _tmpCoreRecipe;
          // For a join on stored recipes, this check only matches a stored row whose twelve
          // columns are all NULL.
          final boolean _tmpIsNullRow = _stmt.isNull(_columnIndexOfRecipeId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfImageName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfServings) && _stmt.isNull(_columnIndexOfPreparationTime) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfIngredients) && _stmt.isNull(_columnIndexOfDirections) && _stmt.isNull(_columnIndexOfNutritionalValues) && _stmt.isNull(_columnIndexOfNotes) && _stmt.isNull(_columnIndexOfFavorite);
          if (_tmpIsNullRow) {
            _tmpCoreRecipe = null;
          } else {
            _tmpCoreRecipe = new CoreRecipe();
            // The recipe id is taken from the recipes side of the join, which is the same id the
            // junction row matched.
            _tmpCoreRecipe.setRecipeId(_stmt.getLong(_columnIndexOfRecipeId));
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpCoreRecipe.setTitle(null);
            } else {
              _tmpCoreRecipe.setTitle(_stmt.getText(_columnIndexOfTitle));
            }
            if (_stmt.isNull(_columnIndexOfImageName)) {
              _tmpCoreRecipe.setImageName(null);
            } else {
              _tmpCoreRecipe.setImageName(_stmt.getText(_columnIndexOfImageName));
            }
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpCoreRecipe.setDescription(null);
            } else {
              _tmpCoreRecipe.setDescription(_stmt.getText(_columnIndexOfDescription));
            }
            if (_stmt.isNull(_columnIndexOfServings)) {
              _tmpCoreRecipe.setServings(null);
            } else {
              _tmpCoreRecipe.setServings(_stmt.getText(_columnIndexOfServings));
            }
            if (_stmt.isNull(_columnIndexOfPreparationTime)) {
              _tmpCoreRecipe.setPreparationTime(null);
            } else {
              _tmpCoreRecipe.setPreparationTime(_stmt.getText(_columnIndexOfPreparationTime));
            }
            if (_stmt.isNull(_columnIndexOfSource)) {
              _tmpCoreRecipe.setSource(null);
            } else {
              _tmpCoreRecipe.setSource(_stmt.getText(_columnIndexOfSource));
            }
            if (_stmt.isNull(_columnIndexOfIngredients)) {
              _tmpCoreRecipe.setIngredients(null);
            } else {
              _tmpCoreRecipe.setIngredients(_stmt.getText(_columnIndexOfIngredients));
            }
            if (_stmt.isNull(_columnIndexOfDirections)) {
              _tmpCoreRecipe.setDirections(null);
            } else {
              _tmpCoreRecipe.setDirections(_stmt.getText(_columnIndexOfDirections));
            }
            if (_stmt.isNull(_columnIndexOfNutritionalValues)) {
              _tmpCoreRecipe.setNutritionalValues(null);
            } else {
              _tmpCoreRecipe.setNutritionalValues(_stmt.getText(_columnIndexOfNutritionalValues));
            }
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpCoreRecipe.setNotes(null);
            } else {
              _tmpCoreRecipe.setNotes(_stmt.getText(_columnIndexOfNotes));
            }
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
            _tmpCoreRecipe.setFavorite(_tmp != 0);
          }
          final ArrayList<Category> _tmpCategoriesCollection;
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey_1 != null) {
            // A recipe that also belongs to other categories shows all of them here, so a screen
            // filtered by one category can still display every tag a recipe has.
            _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
          } else {
            _tmpCategoriesCollection = new ArrayList<Category>();
          }
          final Recipe _item_1 = new Recipe();
          _item_1.setCoreRecipe(_tmpCoreRecipe);
          _item_1.setCategories(_tmpCategoriesCollection);
          _result.add(_item_1);
        }
        // The list is in title order; a category with many recipes is still read in one query plus
        // at most a few chunked category queries.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Recipe>> searchFor(final String term, final List<Boolean> favorite) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM recipes JOIN recipes_fts ON (recipes.recipeId = recipes_fts.docid) WHERE recipes_fts MATCH ? AND favorite IN (");
    // The favorite placeholders come after the MATCH placeholder. The same rules as in
    // findAll(List) apply: a null list matches nothing and an empty list gives IN ().
    final int _inputSize = favorite == null ? 1 : favorite.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // OFFSETS returns space-separated integers whose first number is the column index of the first
    // match it lists. SUBSTR(..., 1, 1) keeps only its first character, so rows are grouped by
    // that digit compared as text, then by title. For example, offsets 0 0 5 4 sorts ahead of 2 0
    // 10 4, and a column index of 10 or more would sort by its leading digit only.
    _stringBuilder.append(") ORDER BY SUBSTR(OFFSETS(recipes_fts), 1, 1), recipes.title COLLATE NOCASE");
    final String _sql = _stringBuilder.toString();
    // recipes_fts is observed too, so the result refreshes when the index changes as well as when
    // recipes or categories do.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recipes_with_categories","categories","recipes","recipes_fts"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Slot 1 takes the MATCH term, and a null term is bound as NULL. _argIndex is set to 2
        // before the favorite loop, so the IN list always starts right after the term.
        int _argIndex = 1;
        if (term == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, term);
        }
        _argIndex = 2;
        if (favorite == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // With favorite = [false], the SQL ends IN (?) with slot 2 bound to 0, giving only
          // non-favorite recipes that match term.
          for (Boolean _item : favorite) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              final long _tmp;
              _tmp = _item ? 1L : 0L;
              _stmt.bindLong(_argIndex, _tmp);
            }
            _argIndex++;
          }
        }
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfServings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servings");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final int _columnIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
        final int _columnIndexOfNutritionalValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritionalValues");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final LongSparseArray<ArrayList<Category>> _collectionCategories = new LongSparseArray<ArrayList<Category>>();
        // If the join returned more than one index row for one recipe, the id-keyed map would
        // collapse them to one category list shared by those rows.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, new ArrayList<Category>());
            }
          }
        }
        _stmt.reset();
        // The category query runs on the same connection and inside the LiveData's transaction, so
        // a recipe's categories match the recipe rows just read.
        fetchCategories(_connection, _collectionCategories);
        final List<Recipe> _result = new ArrayList<Recipe>();
        // Rows come back in OFFSETS-then-title order, and the Recipe list keeps that order.
        while (_stmt.step()) {
          final CoreRecipe _tmpCoreRecipe;
          // SELECT * here also returns the index table's columns, but only the twelve recipe
          // column indices looked up above take part in this check.
          final boolean _tmpIsNullRow = _stmt.isNull(_columnIndexOfRecipeId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfImageName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfServings) && _stmt.isNull(_columnIndexOfPreparationTime) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfIngredients) && _stmt.isNull(_columnIndexOfDirections) && _stmt.isNull(_columnIndexOfNutritionalValues) && _stmt.isNull(_columnIndexOfNotes) && _stmt.isNull(_columnIndexOfFavorite);
          if (_tmpIsNullRow) {
            _tmpCoreRecipe = null;
          } else {
            _tmpCoreRecipe = new CoreRecipe();
            _tmpCoreRecipe.setRecipeId(_stmt.getLong(_columnIndexOfRecipeId));
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpCoreRecipe.setTitle(null);
            } else {
              _tmpCoreRecipe.setTitle(_stmt.getText(_columnIndexOfTitle));
            }
            if (_stmt.isNull(_columnIndexOfImageName)) {
              _tmpCoreRecipe.setImageName(null);
            } else {
              _tmpCoreRecipe.setImageName(_stmt.getText(_columnIndexOfImageName));
            }
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpCoreRecipe.setDescription(null);
            } else {
              _tmpCoreRecipe.setDescription(_stmt.getText(_columnIndexOfDescription));
            }
            if (_stmt.isNull(_columnIndexOfServings)) {
              _tmpCoreRecipe.setServings(null);
            } else {
              _tmpCoreRecipe.setServings(_stmt.getText(_columnIndexOfServings));
            }
            if (_stmt.isNull(_columnIndexOfPreparationTime)) {
              _tmpCoreRecipe.setPreparationTime(null);
            } else {
              _tmpCoreRecipe.setPreparationTime(_stmt.getText(_columnIndexOfPreparationTime));
            }
            if (_stmt.isNull(_columnIndexOfSource)) {
              _tmpCoreRecipe.setSource(null);
            } else {
              _tmpCoreRecipe.setSource(_stmt.getText(_columnIndexOfSource));
            }
            if (_stmt.isNull(_columnIndexOfIngredients)) {
              _tmpCoreRecipe.setIngredients(null);
            } else {
              _tmpCoreRecipe.setIngredients(_stmt.getText(_columnIndexOfIngredients));
            }
            if (_stmt.isNull(_columnIndexOfDirections)) {
              _tmpCoreRecipe.setDirections(null);
            } else {
              _tmpCoreRecipe.setDirections(_stmt.getText(_columnIndexOfDirections));
            }
            if (_stmt.isNull(_columnIndexOfNutritionalValues)) {
              _tmpCoreRecipe.setNutritionalValues(null);
            } else {
              _tmpCoreRecipe.setNutritionalValues(_stmt.getText(_columnIndexOfNutritionalValues));
            }
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpCoreRecipe.setNotes(null);
            } else {
              _tmpCoreRecipe.setNotes(_stmt.getText(_columnIndexOfNotes));
            }
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFavorite));
            _tmpCoreRecipe.setFavorite(_tmp_1 != 0);
          }
          final ArrayList<Category> _tmpCategoriesCollection;
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfRecipeId);
          }
          // The search term does not affect which categories are attached; every category of a
          // matching recipe is included.
          if (_tmpKey_1 != null) {
            _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
          } else {
            _tmpCategoriesCollection = new ArrayList<Category>();
          }
          final Recipe _item_1 = new Recipe();
          _item_1.setCoreRecipe(_tmpCoreRecipe);
          _item_1.setCategories(_tmpCategoriesCollection);
          _result.add(_item_1);
        }
        // A term that matches nothing yields an empty list and no category query.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Recipe>> filterByAndSearchFor(final long categoryId, final String term) {
    // Slots follow the SQL text: the category id fills slot 1 and the term fills slot 2. selecting
    // recipes.* keeps both joined tables' columns out of the result.
    final String _sql = "SELECT recipes.* FROM recipes JOIN recipes_fts ON (recipes.recipeId = recipes_fts.docid) INNER JOIN recipes_with_categories ON recipes.recipeId = recipes_with_categories.recipeId WHERE recipes_with_categories.categoryId = ? AND recipes_fts MATCH ? ORDER BY SUBSTR(OFFSETS(recipes_fts), 1, 1), recipes.title COLLATE NOCASE";
    // All four tables are observed, since a change to the link, the recipe, its category or its
    // index entry can each change the result.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recipes_with_categories","categories","recipes","recipes_fts"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // categoryId is bound as a primitive long, so it has no null case; only term needs the
        // null check.
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex = 2;
        if (term == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, term);
        }
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfServings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servings");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final int _columnIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
        final int _columnIndexOfNutritionalValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritionalValues");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final LongSparseArray<ArrayList<Category>> _collectionCategories = new LongSparseArray<ArrayList<Category>>();
        // A recipe appears once per stored link to categoryId that also matches term, and the map
        // gives all such rows one list.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, new ArrayList<Category>());
            }
          }
        }
        _stmt.reset();
        // As in filterBy, the lists cover every link of each recipe, not only the filtered
        // category.
        fetchCategories(_connection, _collectionCategories);
        final List<Recipe> _result = new ArrayList<Recipe>();
        while (_stmt.step()) {
          final CoreRecipe _tmpCoreRecipe;
          final boolean _tmpIsNullRow = _stmt.isNull(_columnIndexOfRecipeId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfImageName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfServings) && _stmt.isNull(_columnIndexOfPreparationTime) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfIngredients) && _stmt.isNull(_columnIndexOfDirections) && _stmt.isNull(_columnIndexOfNutritionalValues) && _stmt.isNull(_columnIndexOfNotes) && _stmt.isNull(_columnIndexOfFavorite);
          if (_tmpIsNullRow) {
            _tmpCoreRecipe = null;
          } else {
            _tmpCoreRecipe = new CoreRecipe();
            _tmpCoreRecipe.setRecipeId(_stmt.getLong(_columnIndexOfRecipeId));
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpCoreRecipe.setTitle(null);
            } else {
              _tmpCoreRecipe.setTitle(_stmt.getText(_columnIndexOfTitle));
            }
            if (_stmt.isNull(_columnIndexOfImageName)) {
              _tmpCoreRecipe.setImageName(null);
            } else {
              _tmpCoreRecipe.setImageName(_stmt.getText(_columnIndexOfImageName));
            }
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpCoreRecipe.setDescription(null);
            } else {
              _tmpCoreRecipe.setDescription(_stmt.getText(_columnIndexOfDescription));
            }
            if (_stmt.isNull(_columnIndexOfServings)) {
              _tmpCoreRecipe.setServings(null);
            } else {
              _tmpCoreRecipe.setServings(_stmt.getText(_columnIndexOfServings));
            }
            if (_stmt.isNull(_columnIndexOfPreparationTime)) {
              _tmpCoreRecipe.setPreparationTime(null);
            } else {
              _tmpCoreRecipe.setPreparationTime(_stmt.getText(_columnIndexOfPreparationTime));
            }
            if (_stmt.isNull(_columnIndexOfSource)) {
              _tmpCoreRecipe.setSource(null);
            } else {
              _tmpCoreRecipe.setSource(_stmt.getText(_columnIndexOfSource));
            }
            if (_stmt.isNull(_columnIndexOfIngredients)) {
              _tmpCoreRecipe.setIngredients(null);
            } else {
              _tmpCoreRecipe.setIngredients(_stmt.getText(_columnIndexOfIngredients));
            }
            if (_stmt.isNull(_columnIndexOfDirections)) {
              _tmpCoreRecipe.setDirections(null);
            } else {
              _tmpCoreRecipe.setDirections(_stmt.getText(_columnIndexOfDirections));
            }
            if (_stmt.isNull(_columnIndexOfNutritionalValues)) {
              _tmpCoreRecipe.setNutritionalValues(null);
            } else {
              _tmpCoreRecipe.setNutritionalValues(_stmt.getText(_columnIndexOfNutritionalValues));
            }
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpCoreRecipe.setNotes(null);
            } else {
              _tmpCoreRecipe.setNotes(_stmt.getText(_columnIndexOfNotes));
            }
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
            _tmpCoreRecipe.setFavorite(_tmp != 0);
          }
          final ArrayList<Category> _tmpCategoriesCollection;
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey_1 != null) {
            // The list found here holds the recipe's categories in the order the category query
            // returned them, which is not sorted.
            _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
          } else {
            _tmpCategoriesCollection = new ArrayList<Category>();
          }
          final Recipe _item_1 = new Recipe();
          _item_1.setCoreRecipe(_tmpCoreRecipe);
          _item_1.setCategories(_tmpCategoriesCollection);
          _result.add(_item_1);
        }
        // Returns an empty list when either the category or the term excludes every recipe.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Recipe>> findUnassigned() {
    final String _sql = "SELECT * FROM recipes WHERE NOT EXISTS (SELECT * FROM recipes_with_categories WHERE recipeId = recipes.recipeId) ORDER BY title COLLATE NOCASE";
    // The junction table is observed because adding or removing a link changes which recipes count
    // as unassigned.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recipes_with_categories","categories","recipes"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfServings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servings");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final int _columnIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
        final int _columnIndexOfNutritionalValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritionalValues");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final LongSparseArray<ArrayList<Category>> _collectionCategories = new LongSparseArray<ArrayList<Category>>();
        // The first pass still registers every id, even though these recipes are known to have no
        // links.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, new ArrayList<Category>());
            }
          }
        }
        _stmt.reset();
        // The junction table holds nothing for these ids, so fetchCategories adds no categories
        // and every Recipe here carries an empty list. The call still runs one IN query over the
        // ids.
        fetchCategories(_connection, _collectionCategories);
        final List<Recipe> _result = new ArrayList<Recipe>();
        // Each row yields a Recipe whose category list is the empty list registered for its id.
        while (_stmt.step()) {
          final CoreRecipe _tmpCoreRecipe;
          final boolean _tmpIsNullRow = _stmt.isNull(_columnIndexOfRecipeId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfImageName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfServings) && _stmt.isNull(_columnIndexOfPreparationTime) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfIngredients) && _stmt.isNull(_columnIndexOfDirections) && _stmt.isNull(_columnIndexOfNutritionalValues) && _stmt.isNull(_columnIndexOfNotes) && _stmt.isNull(_columnIndexOfFavorite);
          if (_tmpIsNullRow) {
            _tmpCoreRecipe = null;
          } else {
            _tmpCoreRecipe = new CoreRecipe();
            _tmpCoreRecipe.setRecipeId(_stmt.getLong(_columnIndexOfRecipeId));
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpCoreRecipe.setTitle(null);
            } else {
              _tmpCoreRecipe.setTitle(_stmt.getText(_columnIndexOfTitle));
            }
            if (_stmt.isNull(_columnIndexOfImageName)) {
              _tmpCoreRecipe.setImageName(null);
            } else {
              _tmpCoreRecipe.setImageName(_stmt.getText(_columnIndexOfImageName));
            }
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpCoreRecipe.setDescription(null);
            } else {
              _tmpCoreRecipe.setDescription(_stmt.getText(_columnIndexOfDescription));
            }
            if (_stmt.isNull(_columnIndexOfServings)) {
              _tmpCoreRecipe.setServings(null);
            } else {
              _tmpCoreRecipe.setServings(_stmt.getText(_columnIndexOfServings));
            }
            if (_stmt.isNull(_columnIndexOfPreparationTime)) {
              _tmpCoreRecipe.setPreparationTime(null);
            } else {
              _tmpCoreRecipe.setPreparationTime(_stmt.getText(_columnIndexOfPreparationTime));
            }
            if (_stmt.isNull(_columnIndexOfSource)) {
              _tmpCoreRecipe.setSource(null);
            } else {
              _tmpCoreRecipe.setSource(_stmt.getText(_columnIndexOfSource));
            }
            if (_stmt.isNull(_columnIndexOfIngredients)) {
              _tmpCoreRecipe.setIngredients(null);
            } else {
              _tmpCoreRecipe.setIngredients(_stmt.getText(_columnIndexOfIngredients));
            }
            if (_stmt.isNull(_columnIndexOfDirections)) {
              _tmpCoreRecipe.setDirections(null);
            } else {
              _tmpCoreRecipe.setDirections(_stmt.getText(_columnIndexOfDirections));
            }
            if (_stmt.isNull(_columnIndexOfNutritionalValues)) {
              _tmpCoreRecipe.setNutritionalValues(null);
            } else {
              _tmpCoreRecipe.setNutritionalValues(_stmt.getText(_columnIndexOfNutritionalValues));
            }
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpCoreRecipe.setNotes(null);
            } else {
              _tmpCoreRecipe.setNotes(_stmt.getText(_columnIndexOfNotes));
            }
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
            _tmpCoreRecipe.setFavorite(_tmp != 0);
          }
          final ArrayList<Category> _tmpCategoriesCollection;
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey_1 != null) {
            // Within one run this lookup always returns an empty list, because the same
            // transaction found no links for these recipes.
            _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
          } else {
            _tmpCategoriesCollection = new ArrayList<Category>();
          }
          final Recipe _item_1 = new Recipe();
          _item_1.setCoreRecipe(_tmpCoreRecipe);
          _item_1.setCategories(_tmpCategoriesCollection);
          _result.add(_item_1);
        }
        // An empty result means every recipe has at least one category link.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Recipe>> searchForUnassigned(final String term) {
    // MATCH is applied to the whole index row, and NOT EXISTS then removes any recipe with a link,
    // so both conditions must hold.
    final String _sql = "SELECT * FROM recipes JOIN recipes_fts ON (recipes.recipeId = recipes_fts.docid) WHERE recipes_fts MATCH ? AND NOT EXISTS (SELECT * FROM recipes_with_categories WHERE recipeId = recipes.recipeId) ORDER BY SUBSTR(OFFSETS(recipes_fts), 1, 1), recipes.title COLLATE NOCASE";
    // recipes_fts joins the observed tables because index changes can add or remove matches.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recipes_with_categories","categories","recipes","recipes_fts"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (term == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // term is the only parameter; a null term is bound as NULL.
          _stmt.bindText(_argIndex, term);
        }
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfServings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servings");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final int _columnIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
        final int _columnIndexOfNutritionalValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritionalValues");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final LongSparseArray<ArrayList<Category>> _collectionCategories = new LongSparseArray<ArrayList<Category>>();
        // For a term that matches only linked recipes, this loop registers nothing and
        // fetchCategories returns without querying.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, new ArrayList<Category>());
            }
          }
        }
        _stmt.reset();
        // As in findUnassigned, the lists come back empty; a recipe linked after this run drops
        // out only when the LiveData recomputes.
        fetchCategories(_connection, _collectionCategories);
        final List<Recipe> _result = new ArrayList<Recipe>();
        while (_stmt.step()) {
          final CoreRecipe _tmpCoreRecipe;
          final boolean _tmpIsNullRow = _stmt.isNull(_columnIndexOfRecipeId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfImageName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfServings) && _stmt.isNull(_columnIndexOfPreparationTime) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfIngredients) && _stmt.isNull(_columnIndexOfDirections) && _stmt.isNull(_columnIndexOfNutritionalValues) && _stmt.isNull(_columnIndexOfNotes) && _stmt.isNull(_columnIndexOfFavorite);
          if (_tmpIsNullRow) {
            _tmpCoreRecipe = null;
          } else {
            _tmpCoreRecipe = new CoreRecipe();
            _tmpCoreRecipe.setRecipeId(_stmt.getLong(_columnIndexOfRecipeId));
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpCoreRecipe.setTitle(null);
            } else {
              _tmpCoreRecipe.setTitle(_stmt.getText(_columnIndexOfTitle));
            }
            if (_stmt.isNull(_columnIndexOfImageName)) {
              _tmpCoreRecipe.setImageName(null);
            } else {
              _tmpCoreRecipe.setImageName(_stmt.getText(_columnIndexOfImageName));
            }
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpCoreRecipe.setDescription(null);
            } else {
              _tmpCoreRecipe.setDescription(_stmt.getText(_columnIndexOfDescription));
            }
            if (_stmt.isNull(_columnIndexOfServings)) {
              _tmpCoreRecipe.setServings(null);
            } else {
              _tmpCoreRecipe.setServings(_stmt.getText(_columnIndexOfServings));
            }
            if (_stmt.isNull(_columnIndexOfPreparationTime)) {
              _tmpCoreRecipe.setPreparationTime(null);
            } else {
              _tmpCoreRecipe.setPreparationTime(_stmt.getText(_columnIndexOfPreparationTime));
            }
            if (_stmt.isNull(_columnIndexOfSource)) {
              _tmpCoreRecipe.setSource(null);
            } else {
              _tmpCoreRecipe.setSource(_stmt.getText(_columnIndexOfSource));
            }
            if (_stmt.isNull(_columnIndexOfIngredients)) {
              _tmpCoreRecipe.setIngredients(null);
            } else {
              _tmpCoreRecipe.setIngredients(_stmt.getText(_columnIndexOfIngredients));
            }
            if (_stmt.isNull(_columnIndexOfDirections)) {
              _tmpCoreRecipe.setDirections(null);
            } else {
              _tmpCoreRecipe.setDirections(_stmt.getText(_columnIndexOfDirections));
            }
            if (_stmt.isNull(_columnIndexOfNutritionalValues)) {
              _tmpCoreRecipe.setNutritionalValues(null);
            } else {
              _tmpCoreRecipe.setNutritionalValues(_stmt.getText(_columnIndexOfNutritionalValues));
            }
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpCoreRecipe.setNotes(null);
            } else {
              _tmpCoreRecipe.setNotes(_stmt.getText(_columnIndexOfNotes));
            }
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
            _tmpCoreRecipe.setFavorite(_tmp != 0);
          }
          final ArrayList<Category> _tmpCategoriesCollection;
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey_1 != null) {
            // The shared empty list for each id is the one registered in the first pass.
            _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
          } else {
            _tmpCategoriesCollection = new ArrayList<Category>();
          }
          final Recipe _item_1 = new Recipe();
          _item_1.setCoreRecipe(_tmpCoreRecipe);
          _item_1.setCategories(_tmpCategoriesCollection);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Recipe>> findSeasonal(final String seasonalTerm) {
    // There is no favorite or category filter here, so every matching recipe is returned, ordered
    // by OFFSETS and then by title.
    final String _sql = "SELECT * FROM recipes JOIN recipes_fts ON (recipes.recipeId = recipes_fts.docid) WHERE recipes_fts.ingredients MATCH ? ORDER BY SUBSTR(OFFSETS(recipes_fts), 1, 1), recipes.title COLLATE NOCASE";
    // recipes_fts is observed, so edits to a recipe's indexed ingredients can add it to or remove
    // it from the result.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recipes_with_categories","categories","recipes","recipes_fts"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (seasonalTerm == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // seasonalTerm is an FTS query expression like term in searchFor, with the same null
          // handling.
          _stmt.bindText(_argIndex, seasonalTerm);
        }
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfServings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servings");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final int _columnIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
        final int _columnIndexOfNutritionalValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritionalValues");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final LongSparseArray<ArrayList<Category>> _collectionCategories = new LongSparseArray<ArrayList<Category>>();
        // The first pass sees each matching recipe's id; with a docid join there is one index row
        // per recipe id.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, new ArrayList<Category>());
            }
          }
        }
        _stmt.reset();
        // Categories are attached for display only; they play no part in the seasonal match.
        fetchCategories(_connection, _collectionCategories);
        final List<Recipe> _result = new ArrayList<Recipe>();
        // The second pass follows the sort order of the SQL, so each Recipe lands in the list in
        // final display order.
        while (_stmt.step()) {
          final CoreRecipe _tmpCoreRecipe;
          final boolean _tmpIsNullRow = _stmt.isNull(_columnIndexOfRecipeId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfImageName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfServings) && _stmt.isNull(_columnIndexOfPreparationTime) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfIngredients) && _stmt.isNull(_columnIndexOfDirections) && _stmt.isNull(_columnIndexOfNutritionalValues) && _stmt.isNull(_columnIndexOfNotes) && _stmt.isNull(_columnIndexOfFavorite);
          if (_tmpIsNullRow) {
            _tmpCoreRecipe = null;
          } else {
            _tmpCoreRecipe = new CoreRecipe();
            _tmpCoreRecipe.setRecipeId(_stmt.getLong(_columnIndexOfRecipeId));
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpCoreRecipe.setTitle(null);
            } else {
              _tmpCoreRecipe.setTitle(_stmt.getText(_columnIndexOfTitle));
            }
            if (_stmt.isNull(_columnIndexOfImageName)) {
              _tmpCoreRecipe.setImageName(null);
            } else {
              _tmpCoreRecipe.setImageName(_stmt.getText(_columnIndexOfImageName));
            }
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpCoreRecipe.setDescription(null);
            } else {
              _tmpCoreRecipe.setDescription(_stmt.getText(_columnIndexOfDescription));
            }
            if (_stmt.isNull(_columnIndexOfServings)) {
              _tmpCoreRecipe.setServings(null);
            } else {
              _tmpCoreRecipe.setServings(_stmt.getText(_columnIndexOfServings));
            }
            if (_stmt.isNull(_columnIndexOfPreparationTime)) {
              _tmpCoreRecipe.setPreparationTime(null);
            } else {
              _tmpCoreRecipe.setPreparationTime(_stmt.getText(_columnIndexOfPreparationTime));
            }
            if (_stmt.isNull(_columnIndexOfSource)) {
              _tmpCoreRecipe.setSource(null);
            } else {
              _tmpCoreRecipe.setSource(_stmt.getText(_columnIndexOfSource));
            }
            if (_stmt.isNull(_columnIndexOfIngredients)) {
              _tmpCoreRecipe.setIngredients(null);
            } else {
              _tmpCoreRecipe.setIngredients(_stmt.getText(_columnIndexOfIngredients));
            }
            if (_stmt.isNull(_columnIndexOfDirections)) {
              _tmpCoreRecipe.setDirections(null);
            } else {
              _tmpCoreRecipe.setDirections(_stmt.getText(_columnIndexOfDirections));
            }
            if (_stmt.isNull(_columnIndexOfNutritionalValues)) {
              _tmpCoreRecipe.setNutritionalValues(null);
            } else {
              _tmpCoreRecipe.setNutritionalValues(_stmt.getText(_columnIndexOfNutritionalValues));
            }
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpCoreRecipe.setNotes(null);
            } else {
              _tmpCoreRecipe.setNotes(_stmt.getText(_columnIndexOfNotes));
            }
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
            _tmpCoreRecipe.setFavorite(_tmp != 0);
          }
          final ArrayList<Category> _tmpCategoriesCollection;
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey_1 != null) {
            // The lookup reads the list filled for this recipe by the batched category query
            // above.
            _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
          } else {
            _tmpCategoriesCollection = new ArrayList<Category>();
          }
          final Recipe _item_1 = new Recipe();
          _item_1.setCoreRecipe(_tmpCoreRecipe);
          _item_1.setCategories(_tmpCategoriesCollection);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Recipe>> searchForSeasonal(final String seasonalTerm, final String term) {
    // OFFSETS here reflects the outer MATCH on term, so rows are ordered by the column of term's
    // first match and not by where the seasonal term occurs.
    final String _sql = "SELECT * FROM recipes JOIN recipes_fts ON (recipes.recipeId = recipes_fts.docid) WHERE recipes_fts MATCH ? AND recipes_fts.rowid IN (SELECT rowid FROM recipes_fts WHERE recipes_fts.ingredients MATCH ?) ORDER BY SUBSTR(OFFSETS(recipes_fts), 1, 1), recipes.title COLLATE NOCASE";
    // Same observed tables as the other full-text queries, since both terms are matched against
    // recipes_fts.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recipes_with_categories","categories","recipes","recipes_fts"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters are bound in SQL order, not signature order. Swapping them would search the
        // ingredients column for the general term and the whole row for the seasonal one.
        int _argIndex = 1;
        if (term == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, term);
        }
        _argIndex = 2;
        if (seasonalTerm == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seasonalTerm);
        }
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfServings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servings");
        final int _columnIndexOfPreparationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparationTime");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients");
        final int _columnIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
        final int _columnIndexOfNutritionalValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritionalValues");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final LongSparseArray<ArrayList<Category>> _collectionCategories = new LongSparseArray<ArrayList<Category>>();
        // Only recipes that pass both matches reach this loop, so the map holds at most as many
        // ids as findSeasonal would give for the same seasonal term.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, new ArrayList<Category>());
            }
          }
        }
        _stmt.reset();
        fetchCategories(_connection, _collectionCategories);
        final List<Recipe> _result = new ArrayList<Recipe>();
        // Each Recipe built here satisfies both terms; its categories were fetched for all such
        // recipes at once.
        while (_stmt.step()) {
          final CoreRecipe _tmpCoreRecipe;
          final boolean _tmpIsNullRow = _stmt.isNull(_columnIndexOfRecipeId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfImageName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfServings) && _stmt.isNull(_columnIndexOfPreparationTime) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfIngredients) && _stmt.isNull(_columnIndexOfDirections) && _stmt.isNull(_columnIndexOfNutritionalValues) && _stmt.isNull(_columnIndexOfNotes) && _stmt.isNull(_columnIndexOfFavorite);
          if (_tmpIsNullRow) {
            _tmpCoreRecipe = null;
          } else {
            _tmpCoreRecipe = new CoreRecipe();
            _tmpCoreRecipe.setRecipeId(_stmt.getLong(_columnIndexOfRecipeId));
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpCoreRecipe.setTitle(null);
            } else {
              _tmpCoreRecipe.setTitle(_stmt.getText(_columnIndexOfTitle));
            }
            if (_stmt.isNull(_columnIndexOfImageName)) {
              _tmpCoreRecipe.setImageName(null);
            } else {
              _tmpCoreRecipe.setImageName(_stmt.getText(_columnIndexOfImageName));
            }
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpCoreRecipe.setDescription(null);
            } else {
              _tmpCoreRecipe.setDescription(_stmt.getText(_columnIndexOfDescription));
            }
            if (_stmt.isNull(_columnIndexOfServings)) {
              _tmpCoreRecipe.setServings(null);
            } else {
              _tmpCoreRecipe.setServings(_stmt.getText(_columnIndexOfServings));
            }
            if (_stmt.isNull(_columnIndexOfPreparationTime)) {
              _tmpCoreRecipe.setPreparationTime(null);
            } else {
              _tmpCoreRecipe.setPreparationTime(_stmt.getText(_columnIndexOfPreparationTime));
            }
            if (_stmt.isNull(_columnIndexOfSource)) {
              _tmpCoreRecipe.setSource(null);
            } else {
              _tmpCoreRecipe.setSource(_stmt.getText(_columnIndexOfSource));
            }
            if (_stmt.isNull(_columnIndexOfIngredients)) {
              _tmpCoreRecipe.setIngredients(null);
            } else {
              _tmpCoreRecipe.setIngredients(_stmt.getText(_columnIndexOfIngredients));
            }
            if (_stmt.isNull(_columnIndexOfDirections)) {
              _tmpCoreRecipe.setDirections(null);
            } else {
              _tmpCoreRecipe.setDirections(_stmt.getText(_columnIndexOfDirections));
            }
            if (_stmt.isNull(_columnIndexOfNutritionalValues)) {
              _tmpCoreRecipe.setNutritionalValues(null);
            } else {
              _tmpCoreRecipe.setNutritionalValues(_stmt.getText(_columnIndexOfNutritionalValues));
            }
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpCoreRecipe.setNotes(null);
            } else {
              _tmpCoreRecipe.setNotes(_stmt.getText(_columnIndexOfNotes));
            }
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
            _tmpCoreRecipe.setFavorite(_tmp != 0);
          }
          final ArrayList<Category> _tmpCategoriesCollection;
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfRecipeId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfRecipeId);
          }
          if (_tmpKey_1 != null) {
            // Taken from the map by id, so the list reflects every category link of this recipe.
            _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
          } else {
            _tmpCategoriesCollection = new ArrayList<Category>();
          }
          final Recipe _item_1 = new Recipe();
          _item_1.setCoreRecipe(_tmpCoreRecipe);
          _item_1.setCategories(_tmpCategoriesCollection);
          _result.add(_item_1);
        }
        // If either term matches nothing, the intersection is empty and so is the list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<RecipeCategoryAssociation> getCategoriesFor(final long recipeId) {
    final String _sql = "SELECT * FROM recipes_with_categories WHERE recipeId == ?";
    // Runs read-only without a transaction; a single SELECT needs no second consistent read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The recipe id is bound as a long to the one placeholder in the WHERE clause.
        _stmt.bindLong(_argIndex, recipeId);
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final List<RecipeCategoryAssociation> _result = new ArrayList<RecipeCategoryAssociation>();
        // Each row becomes one association holding the given recipe id and one category id, in the
        // order SQLite returns the rows.
        while (_stmt.step()) {
          final long _tmpRecipeId;
          // Both ids are read with getLong directly and go into primitive fields, so there is no
          // null handling.
          _tmpRecipeId = _stmt.getLong(_columnIndexOfRecipeId);
          final long _tmpCategoryId;
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
          _result.add(new RecipeCategoryAssociation(_tmpRecipeId, _tmpCategoryId));
        }
        // The list is built eagerly and returned to the caller, with no LiveData behind it.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list: the mapping in this class binds and reads only text, longs and 0/1
  // integers, so this DAO needs no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the Category rows linked to that recipe id by joining the
  // junction table with categories. Keys are recipe ids and values are the lists the callers later
  // attach to Recipe objects. The method only adds to those lists, so the map must already hold
  // one list per id before the call. For example, map {5: [], 9: []} with junction rows (5,2),
  // (5,3), (9,2) leaves 5 with categories 2 and 3 and 9 with category 2, in the order SQLite
  // returns them.
  private void fetchCategories(final SQLiteConnection _connection,
      final LongSparseArray<ArrayList<Category>> _map) {
    // With no ids there is no query at all; without this early return, the SQL would end in an
    // empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 ids, RelationUtil splits the map into smaller maps of at most 999 keys and calls
    // back into this method with each one, so every nested call takes the single-statement path
    // below. For example, 2,500 ids become calls with 999, 999 and 502 keys.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchCategories(_connection,map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column order in this SELECT fixes the indices used below: 0 is categoryId, 1 is name,
    // and 2 is the junction's recipeId, which ties each row back to its map key.
    _stringBuilder.append("SELECT `categories`.`categoryId` AS `categoryId`,`categories`.`name` AS `name`,_junction.`recipeId` FROM `recipes_with_categories` AS _junction INNER JOIN `categories` ON (_junction.`categoryId` = `categories`.`categoryId`) WHERE _junction.`recipeId` IN (");
    // One placeholder per key; by this point map.size() is at most 999.
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which LongSparseArray keeps ascending; the IN test
    // itself does not depend on that order.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // _junction.recipeId
      final int _itemKeyIndex = 2;
      // These fixed indices replace name lookups because the SELECT list above is written out in
      // full.
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfName = 1;
      while (_stmt.step()) {
        // Each row is routed by its recipeId to the list registered for it; a row whose id has no
        // list in the map is skipped.
        final ArrayList<Category> _tmpRelation = _map.get(_stmt.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Category _item_1;
          final long _tmpCategoryId;
          // categoryId is read as a primitive long without a NULL check.
          _tmpCategoryId = _stmt.getLong(_cursorIndexOfCategoryId);
          final String _tmpName;
          // A NULL category name is passed on to the Category as null.
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          // A recipe linked to the same category twice would get two equal Category entries, since
          // nothing here removes duplicates.
          _item_1 = new Category(_tmpCategoryId,_tmpName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the statement even when a step fails, after which the
      // exception propagates into the caller's transaction.
      _stmt.close();
    }
  }
}
