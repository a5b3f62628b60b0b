/*
 * Fills the recipe details screen from one Recipe. setRecipe stores the recipe, registers it for
 * change callbacks and marks it dirty. executeBindings later copies its texts into the views and
 * shows or hides each section depending on whether its text is empty. The low four dirty bits
 * split the work: 0x1 for a new recipe, 0x2 for an image-name change, 0x4 for a categories change
 * and 0x8 for a full invalidation, so a field change redoes only the views that depend on it.
 * Ingredients are bound through a SeasonsBindingAdapter taken from the binding component, so a
 * component must be supplied.
 */
package com.solleto.broccoli.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;
import com.solleto.broccoli.seasons.SeasonsBindingAdapter;

import java.util.List;

public class ContentRecipeDetailsBindingImpl extends ContentRecipeDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have an id but no expression take slots 21 and 22 in the bindings array, after the
   * bound views in 0 to 20; that is why mapBindings is asked for 23 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.details_icon_categories, 21);
    sViewsWithIds.put(R.id.details_icon_source, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
  @NonNull
  private final android.widget.LinearLayout mboundView13;
  @NonNull
  private final android.widget.LinearLayout mboundView15;
  @NonNull
  private final android.widget.LinearLayout mboundView17;
  @NonNull
  private final android.widget.LinearLayout mboundView19;
  /**
   * These unnamed containers are only reached through fields. 7 holds categories, 11 source, 13
   * ingredients, 15 directions, 17 nutritional values and 19 notes. 2 groups servings with
   * preparation time, and 9 groups description with source.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView9;
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8, which
   * every mask in executeBindings includes, so the first pass binds every view.
   */
  private long mDirtyFlags = -1L;

  public ContentRecipeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the inflated root and returns the 23 view slots that the private
      // constructor casts into fields.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ContentRecipeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the local field count: one observable slot, which setRecipe uses for the Recipe.
      // Each cast fixes which bindings index feeds which named view in the base class, so the
      // indexes must agree with the layout.
      super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
    // Fails here at construction if no binding component was given, rather than later when
    // executeBindings asks the component for its SeasonsBindingAdapter.
    ensureBindingComponentIsNotNull(SeasonsBindingAdapter.class);
    // Clears the markers that mapBindings read from the views, which leaves their tag slots free.
    this.detailsCategories.setTag(null);
    this.detailsDescription.setTag(null);
    this.detailsDirections.setTag(null);
    this.detailsIconPreparationTime.setTag(null);
    this.detailsIconServings.setTag(null);
    this.detailsIngredients.setTag(null);
    this.detailsNotes.setTag(null);
    this.detailsNutritionalValues.setTag(null);
    this.detailsPreparationTime.setTag(null);
    this.detailsServings.setTag(null);
    this.detailsSource.setTag(null);
    this.detailsTitle.setTag(null);
    this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView13 = (android.widget.LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView15 = (android.widget.LinearLayout) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView17 = (android.widget.LinearLayout) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView19 = (android.widget.LinearLayout) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.scrollView.setTag(null);
    // Attaches this binding to the root view so it can be looked up again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 instead of OR-ing it is enough, because 0x8 already falls inside every
        // mask that a narrower bit would have matched.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass of executeBindings is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the same id that setRecipe reports through notifyPropertyChanged. Any other id returns
    // false, which tells the caller the variable does not belong to this layout.
    if (7 == variableId) {
      setRecipe((com.solleto.broccoli.recipe.Recipe) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecipe(@Nullable com.solleto.broccoli.recipe.Recipe Recipe) {
    // Moves observation to the new recipe under local field 0, so its property changes come back
    // through onFieldChange with localFieldId 0; passing null only drops the old registration.
    updateRegistration(0, Recipe);
    this.mRecipe = Recipe;
    synchronized(this) {
      // 0x1 falls inside all three masks (0x9, 0xb, 0xd), so a new recipe refreshes the texts, the
      // image-dependent scrolling and the categories.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    // Schedules a rebind instead of binding at once, so several setter calls before the next frame
    // cost one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only local field 0 is ever registered, so any other id falls through to false and
      // schedules nothing.
      case 0 :
        return onChangeRecipe((com.solleto.broccoli.recipe.Recipe) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true makes the base class schedule a rebind. Any field id other than the three
   * handled returns false, so no refresh follows for it.
   */
  private boolean onChangeRecipe(com.solleto.broccoli.recipe.Recipe Recipe, int fieldId) {
    // whole recipe changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // image name changed
    else if (fieldId == 5) {
      synchronized(this) {
          // 0x2 matches only mask 0xb, so an image-name change redoes nested scrolling and nothing
          // else.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // categories changed
    else if (fieldId == 2) {
      synchronized(this) {
          // 0x4 matches only mask 0xd, so only the category list and its container are redone.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. Bits raised while views are being written stay in the
    // field and lead to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mRecipe once, so every value in this pass comes from the same object even if setRecipe
    // swaps it meanwhile.
    Recipe recipe = mRecipe;
    List<Category> recipeCategories = null;
    String recipeServings = null;
    String recipeDirections = null;
    String recipeIngredients = null;
    String recipePreparationTime = null;
    String recipeNotes = null;
    String recipeSource = null;
    String recipeDescription = null;
    String recipeTitle = null;
    String recipeNutritionalValues = null;
    String recipeTitleTrimmed = null;
    String recipeImageName = null;
    boolean isRecipeServingsEmpty = false;
    boolean isRecipeDirectionsEmpty = false;
    boolean isRecipeIngredientsEmpty = false;
    boolean isRecipePreparationTimeEmpty = false;
    boolean isRecipeNotesEmpty = false;
    boolean isRecipeSourceEmpty = false;
    boolean isRecipeDescriptionEmpty = false;
    boolean isRecipeNutritionalValuesEmpty = false;
    boolean isRecipeImageNameEmpty = false;
    boolean isRecipeCategoriesEmpty = false;
    boolean isRecipeDescriptionAndSourceEmpty = false;
    boolean isRecipeServingsAndPreparationTimeEmpty = false;
    boolean scrollViewNestedScrollingEnabled = false;
    int servingsVisibility = 0;
    int directionsVisibility = 0;
    int ingredientsVisibility = 0;
    int preparationTimeVisibility = 0;
    int notesVisibility = 0;
    int sourceVisibility = 0;
    int descriptionVisibility = 0;
    int nutritionalValuesVisibility = 0;
    int categoriesVisibility = 0;
    int servingsAndPreparationTimeVisibility = 0;
    int descriptionAndSourceVisibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {

        // Text block, run for 0x1 or 0x8. With a null recipe every string stays null, and
        // TextUtils.isEmpty counts null as empty, so every text section ends up hidden.
        if ((dirtyFlags & 0x9L) != 0) {

                if (recipe != null) {
                    // read recipe.servings
                    recipeServings = recipe.getServings();
                    // read recipe.directions
                    recipeDirections = recipe.getDirections();
                    // read recipe.ingredients
                    recipeIngredients = recipe.getIngredients();
                    // read recipe.preparationTime
                    recipePreparationTime = recipe.getPreparationTime();
                    // read recipe.notes
                    recipeNotes = recipe.getNotes();
                    // read recipe.source
                    recipeSource = recipe.getSource();
                    // read recipe.description
                    recipeDescription = recipe.getDescription();
                    // read recipe.title
                    recipeTitle = recipe.getTitle();
                    // read recipe.nutritionalValues
                    recipeNutritionalValues = recipe.getNutritionalValues();
                }

                isRecipeServingsEmpty = TextUtils.isEmpty(recipeServings);
                isRecipeDirectionsEmpty = TextUtils.isEmpty(recipeDirections);
                isRecipeIngredientsEmpty = TextUtils.isEmpty(recipeIngredients);
                isRecipePreparationTimeEmpty = TextUtils.isEmpty(recipePreparationTime);
                isRecipeNotesEmpty = TextUtils.isEmpty(recipeNotes);
                isRecipeSourceEmpty = TextUtils.isEmpty(recipeSource);
                isRecipeDescriptionEmpty = TextUtils.isEmpty(recipeDescription);
                isRecipeNutritionalValuesEmpty = TextUtils.isEmpty(recipeNutritionalValues);
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= isRecipeServingsEmpty ? 0x20800000L : 0x10400000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= isRecipeDirectionsEmpty ? 0x8000L : 0x4000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= isRecipeIngredientsEmpty ? 0x200L : 0x100L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= isRecipePreparationTimeEmpty ? 0x200000L : 0x100000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= isRecipeNotesEmpty ? 0x80000000L : 0x40000000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= isRecipeSourceEmpty ? 0x20000L : 0x10000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= isRecipeDescriptionEmpty ? 0x2080L : 0x1040L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= isRecipeNutritionalValuesEmpty ? 0x80000L : 0x40000L;
                }

                // For example, a title of "  Pea soup \n" is shown as "Pea soup". A null title is
                // passed on as null, and the title view's visibility is never changed.
                if (recipeTitle != null) {
                    // read recipe.title.trim()
                    recipeTitleTrimmed = recipeTitle.trim();
                }

                // GONE rather than INVISIBLE, so an empty section also gives up its space.
                servingsVisibility = isRecipeServingsEmpty ? View.GONE : View.VISIBLE;
                directionsVisibility = isRecipeDirectionsEmpty ? View.GONE : View.VISIBLE;
                ingredientsVisibility = isRecipeIngredientsEmpty ? View.GONE : View.VISIBLE;
                preparationTimeVisibility = isRecipePreparationTimeEmpty ? View.GONE : View.VISIBLE;
                notesVisibility = isRecipeNotesEmpty ? View.GONE : View.VISIBLE;
                sourceVisibility = isRecipeSourceEmpty ? View.GONE : View.VISIBLE;
                descriptionVisibility = isRecipeDescriptionEmpty ? View.GONE : View.VISIBLE;
                nutritionalValuesVisibility = isRecipeNutritionalValuesEmpty ? View.GONE : View.VISIBLE;
        }
        // Image block: mask 0xb adds the image-name bit 0x2 to 0x1 and 0x8.
        if ((dirtyFlags & 0xbL) != 0) {

                if (recipe != null) {
                    // read recipe.imageName
                    recipeImageName = recipe.getImageName();
                }

                // A null image name counts as non-empty here, which leaves nested scrolling
                // enabled; the app hands an empty name for no photo.
                if (recipeImageName != null) {
                    isRecipeImageNameEmpty = recipeImageName.isEmpty();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= isRecipeImageNameEmpty ? 0x2000000L : 0x1000000L;
                }
                // Nested scrolling is turned off only for an exactly empty name: "" gives false
                // and "a.jpg" gives true.
                scrollViewNestedScrollingEnabled = !isRecipeImageNameEmpty;
        }
        // Categories block: mask 0xd adds 0x4. A null list, including one from a null recipe,
        // counts as non-empty, so the category container stays visible and bindCategories receives
        // null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (recipe != null) {
                    // read recipe.categories
                    recipeCategories = recipe.getCategories();
                }

                if (recipeCategories != null) {
                    isRecipeCategoriesEmpty = recipeCategories.isEmpty();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isRecipeCategoriesEmpty ? 0x8000000L : 0x4000000L;
                }
                categoriesVisibility = isRecipeCategoriesEmpty ? View.GONE : View.VISIBLE;
        }
    }

    if ((dirtyFlags & 0x9L) != 0) {
        // the shared containers disappear only when both of their entries are empty
        isRecipeDescriptionAndSourceEmpty = isRecipeDescriptionEmpty && isRecipeSourceEmpty;
        isRecipeServingsAndPreparationTimeEmpty = isRecipeServingsEmpty && isRecipePreparationTimeEmpty;
        if((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= isRecipeDescriptionAndSourceEmpty ? 0x20L : 0x10L;
        }
        if((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= isRecipeServingsAndPreparationTimeEmpty ? 0x800L : 0x400L;
        }
        // For example, servings "4" with an empty preparation time keeps mboundView2 visible while
        // the preparation time text and icon are hidden.
        servingsAndPreparationTimeVisibility = isRecipeServingsAndPreparationTimeEmpty ? View.GONE : View.VISIBLE;
        descriptionAndSourceVisibility = isRecipeDescriptionAndSourceEmpty ? View.GONE : View.VISIBLE;
    }

    // View writes use the same masks as the value blocks above, so each group of views is touched
    // only when its inputs may have changed.
    if ((dirtyFlags & 0xdL) != 0) {
        RecipeDetailsActivity.bindCategories(this.detailsCategories, recipeCategories);
        this.mboundView7.setVisibility(categoriesVisibility);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.detailsDescription.setVisibility(descriptionVisibility);
        // Description and directions go through static helpers on RecipeDetailsActivity, and
        // ingredients through the component's SeasonsBindingAdapter, instead of a plain setText.
        RecipeDetailsActivity.bindDescription(this.detailsDescription, recipeDescription);
        RecipeDetailsActivity.bindDirections(this.detailsDirections, recipeDirections);
        // Each icon takes its text's visibility, so an icon never shows without its value.
        this.detailsIconPreparationTime.setVisibility(preparationTimeVisibility);
        this.detailsIconServings.setVisibility(servingsVisibility);
        this.mBindingComponent.getSeasonsBindingAdapter().bindIngredients(this.detailsIngredients, recipeIngredients);
        TextViewBindingAdapter.setText(this.detailsNotes, recipeNotes);
        TextViewBindingAdapter.setText(this.detailsNutritionalValues, recipeNutritionalValues);
        this.detailsPreparationTime.setVisibility(preparationTimeVisibility);
        TextViewBindingAdapter.setText(this.detailsPreparationTime, recipePreparationTime);
        this.detailsServings.setVisibility(servingsVisibility);
        TextViewBindingAdapter.setText(this.detailsServings, recipeServings);
        TextViewBindingAdapter.setText(this.detailsSource, recipeSource);
        TextViewBindingAdapter.setText(this.detailsTitle, recipeTitleTrimmed);
        this.mboundView11.setVisibility(sourceVisibility);
        this.mboundView13.setVisibility(ingredientsVisibility);
        this.mboundView15.setVisibility(directionsVisibility);
        this.mboundView17.setVisibility(nutritionalValuesVisibility);
        this.mboundView19.setVisibility(notesVisibility);
        this.mboundView2.setVisibility(servingsAndPreparationTimeVisibility);
        this.mboundView9.setVisibility(descriptionAndSourceVisibility);
    }
    // Runs for bits 0x1, 0x2 or 0x8, and only on API 21 or later. On older builds the flag is
    // computed but not applied.
    if ((dirtyFlags & 0xbL) != 0 && getBuildSdkInt() >= 21) {
        this.scrollView.setNestedScrollingEnabled(scrollViewNestedScrollingEnabled);
    }
  }
}
