/*
 * Room's concrete database. It creates and validates the recipes, recipes_fts, categories and
 * recipes_with_categories tables, and opens every connection with foreign keys on. It also lazily
 * creates one DAO of each kind per database. Room drives the open delegate: createAllTables on a
 * fresh file, onValidateSchema to compare the live schema with the expected one, and onPreMigrate
 * and onPostMigrate around migrations, which drop and then recreate the FTS sync triggers.
 * FTS_SYNC_TRIGGERS and CREATE_RECIPES_FTS are shared by creation, post-migration and validation,
 * which keeps those three paths in step. The invalidation tracker maps recipes_fts onto recipes,
 * so observers of the index hear recipe changes.
 */
package com.solleto.broccoli;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.solleto.broccoli.category.CategoryDAO;
import com.solleto.broccoli.category.CategoryDAO_Impl;
import com.solleto.broccoli.recipe.RecipeDAO;
import com.solleto.broccoli.recipe.RecipeDAO_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the Room implementation of BroccoliDatabase. recipes_fts is an FTS4 index over the text
 * of recipes (content=`recipes`, docid = recipeId); the triggers below keep it in step with every
 * insert, update and delete on recipes.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class BroccoliDatabase_Impl extends BroccoliDatabase {
  // With content=`recipes`, the index reads old text from recipes to remove it. So each update
  // runs in two halves: the BEFORE trigger deletes the index row while the old text is still
  // there, and the AFTER trigger indexes the new text. For example, editing recipe 5 deletes and
  // re-adds docid 5. IF NOT EXISTS lets the same array run at creation and again after every
  // migration.
  private static final String[] FTS_SYNC_TRIGGERS = {
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_recipes_fts_BEFORE_UPDATE BEFORE UPDATE ON `recipes` BEGIN DELETE FROM `recipes_fts` WHERE `docid`=OLD.`rowid`; END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_recipes_fts_BEFORE_DELETE BEFORE DELETE ON `recipes` BEGIN DELETE FROM `recipes_fts` WHERE `docid`=OLD.`rowid`; END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_recipes_fts_AFTER_UPDATE AFTER UPDATE ON `recipes` BEGIN INSERT INTO `recipes_fts`(`docid`, `title`, `description`, `source`, `ingredients`, `directions`, `notes`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`description`, NEW.`source`, NEW.`ingredients`, NEW.`directions`, NEW.`notes`); END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_recipes_fts_AFTER_INSERT AFTER INSERT ON `recipes` BEGIN INSERT INTO `recipes_fts`(`docid`, `title`, `description`, `source`, `ingredients`, `directions`, `notes`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`description`, NEW.`source`, NEW.`ingredients`, NEW.`directions`, NEW.`notes`); END"};

  // The title comes first: the search queries rank by the index of the first matching column.
  private static final String CREATE_RECIPES_FTS = "CREATE VIRTUAL TABLE IF NOT EXISTS `recipes_fts` USING FTS4(`title` TEXT, `description` TEXT, `source` TEXT, `ingredients` TEXT, `directions` TEXT, `notes` TEXT, content=`recipes`)";

  // volatile so that the unlocked first read in getRecipeDAO sees a fully constructed DAO, even
  // one created on another thread.
  private volatile RecipeDAO _recipeDAO;

  // volatile for the same reason as _recipeDAO, here for getCategoryDAO's unlocked read.
  private volatile CategoryDAO _categoryDAO;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 matches the @Database version. The first hash is the same identity hash that
    // createAllTables writes into room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "2ff16ec76bcc6eb10ab5862011762da9", "cf446984471eebeb85a2be7ae16b3c08") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // recipeId is an INTEGER PRIMARY KEY, so in SQLite it is the rowid. The triggers use that
        // rowid as the FTS docid, which keeps index rows and recipes paired. favorite is the only
        // NOT NULL column besides the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recipes` (`recipeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `imageName` TEXT, `description` TEXT, `servings` TEXT, `preparationTime` TEXT, `source` TEXT, `ingredients` TEXT, `directions` TEXT, `nutritionalValues` TEXT, `notes` TEXT, `favorite` INTEGER NOT NULL)");
        // content=`recipes` means the index keeps no copy of the text. It reads column values from
        // recipes by rowid, so the column names here must exist in recipes.
        SQLite.execSQL(connection, CREATE_RECIPES_FTS);
        for (final String _trigger : FTS_SYNC_TRIGGERS) {
          SQLite.execSQL(connection, _trigger);
        }
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categories` (`categoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        // The composite key stops the same recipe and category from being linked twice. ON DELETE
        // CASCADE removes a link when either side is deleted, but SQLite only enforces this with
        // foreign keys switched on, as onOpen does.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recipes_with_categories` (`recipeId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `categoryId`), FOREIGN KEY(`recipeId`) REFERENCES `recipes`(`recipeId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `categories`(`categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash. INSERT OR REPLACE keeps it a single row however
        // often this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ff16ec76bcc6eb10ab5862011762da9')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Drops the four data tables but leaves room_master_table. In SQLite, dropping recipes
        // also drops the triggers defined on it.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recipes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recipes_fts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `categories`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recipes_with_categories`");
      }

      // Nothing happens after the first creation, so a new database starts with no recipes or
      // categories.
      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // SQLite leaves foreign keys off by default; the cascades on recipes_with_categories need them.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Lets the invalidation tracker set up change tracking on each connection as it is opened.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        // Removes the FTS sync triggers so that statements a migration runs against recipes do not
        // write into recipes_fts while the schema is changing. onPostMigrate puts them back.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
        // Recreates the triggers from the shared array, so a migrated schema ends with the same
        // triggers as a freshly created one.
        for (final String _trigger : FTS_SYNC_TRIGGERS) {
          SQLite.execSQL(connection, _trigger);
        }
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        // Each column is described by its name, affinity, NOT NULL flag, primary key position (1
        // for recipeId, 0 for none) and default. equals compares this map with what the connection
        // reports.
        final Map<String, TableInfo.Column> _columnsRecipes = new HashMap<String, TableInfo.Column>(12);
        _columnsRecipes.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The ten nullable TEXT columns share one description apart from their names.
        for (final String _column : new String[] {"title", "imageName", "description", "servings", "preparationTime", "source", "ingredients", "directions", "nutritionalValues", "notes"}) {
          _columnsRecipes.put(_column, new TableInfo.Column(_column, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        _columnsRecipes.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRecipes = new TableInfo("recipes", _columnsRecipes, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRecipes = TableInfo.read(connection, "recipes");
        // Any difference in columns, foreign keys or indexes fails validation. The result carries
        // both the expected and the found descriptions, so the message shows exactly where they
        // differ.
        if (!_infoRecipes.equals(_existingRecipes)) {
          return new RoomOpenDelegate.ValidationResult(false, "recipes(com.solleto.broccoli.recipe.CoreRecipe).\n"
                  + " Expected:\n" + _infoRecipes + "\n"
                  + " Found:\n" + _existingRecipes);
        }
        // An FTS table is checked by its column names and its creation options. The options are
        // parsed from the same CREATE_RECIPES_FTS statement that creates the table, so editing
        // that constant changes both at once.
        final Set<String> _columnsRecipesFts = new HashSet<String>(Arrays.asList("title", "description", "source", "ingredients", "directions", "notes"));
        final FtsTableInfo _infoRecipesFts = new FtsTableInfo("recipes_fts", _columnsRecipesFts, CREATE_RECIPES_FTS);
        final FtsTableInfo _existingRecipesFts = FtsTableInfo.read(connection, "recipes_fts");
        if (!_infoRecipesFts.equals(_existingRecipesFts)) {
          return new RoomOpenDelegate.ValidationResult(false, "recipes_fts.\n"
                  + " Expected:\n" + _infoRecipesFts + "\n"
                  + " Found:\n" + _existingRecipesFts);
        }
        // categories holds an autoincrement key and a nullable name, with no foreign keys or
        // indexes.
        final Map<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsCategories.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCategories = TableInfo.read(connection, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenDelegate.ValidationResult(false, "categories(com.solleto.broccoli.category.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // recipeId and categoryId are positions 1 and 2 of the composite primary key, matching the
        // PRIMARY KEY clause in createAllTables.
        final Map<String, TableInfo.Column> _columnsRecipesWithCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsRecipesWithCategories.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesWithCategories.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecipesWithCategories = new HashSet<TableInfo.ForeignKey>(2);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. They mirror the clauses in the CREATE TABLE
        // statement.
        _foreignKeysRecipesWithCategories.add(new TableInfo.ForeignKey("recipes", "CASCADE", "NO ACTION", Arrays.asList("recipeId"), Arrays.asList("recipeId")));
        _foreignKeysRecipesWithCategories.add(new TableInfo.ForeignKey("categories", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("categoryId")));
        final TableInfo _infoRecipesWithCategories = new TableInfo("recipes_with_categories", _columnsRecipesWithCategories, _foreignKeysRecipesWithCategories, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRecipesWithCategories = TableInfo.read(connection, "recipes_with_categories");
        if (!_infoRecipesWithCategories.equals(_existingRecipesWithCategories)) {
          return new RoomOpenDelegate.ValidationResult(false, "recipes_with_categories(com.solleto.broccoli.recipe.RecipeCategoryAssociation).\n"
                  + " Expected:\n" + _infoRecipesWithCategories + "\n"
                  + " Found:\n" + _existingRecipesWithCategories);
        }
        // Reached only when all four tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // recipes_fts is virtual and can hold no triggers: its changes are tracked through recipes.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("recipes_fts", "recipes");
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names are the tables observers can watch. Through the shadow map, a write to recipes
    // also notifies observers of recipes_fts.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recipes", "recipes_fts", "categories", "recipes_with_categories");
  }

  // Empties all four tables in one call. The schema, the triggers and room_master_table stay in
  // place.
  @Override
  public void clearAllTables() {
    // recipes before recipes_fts, so the delete triggers empty the index row by row.
    super.performClear(true, "recipes", "recipes_fts", "categories", "recipes_with_categories");
  }

  // Lists the converter classes each DAO implementation declares it needs, keyed by DAO interface.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecipeDAO.class, RecipeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDAO.class, CategoryDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and the schema is at version 1.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so migrations can come only from elsewhere.
    return new ArrayList<Migration>();
  }

  @Override
  public RecipeDAO getRecipeDAO() {
    // Double-checked locking. The unlocked read returns an existing DAO without taking the lock.
    // The locked re-check stops two threads that both saw null from building two instances, so the
    // database keeps exactly one RecipeDAO_Impl.
    if (_recipeDAO != null) {
      return _recipeDAO;
    } else {
      synchronized(this) {
        if(_recipeDAO == null) {
          _recipeDAO = new RecipeDAO_Impl(this);
        }
        return _recipeDAO;
      }
    }
  }

  @Override
  public CategoryDAO getCategoryDAO() {
    // The same double-checked pattern as getRecipeDAO, applied to _categoryDAO.
    if (_categoryDAO != null) {
      return _categoryDAO;
    } else {
      synchronized(this) {
        if(_categoryDAO == null) {
          _categoryDAO = new CategoryDAO_Impl(this);
        }
        return _categoryDAO;
      }
    }
  }
}
