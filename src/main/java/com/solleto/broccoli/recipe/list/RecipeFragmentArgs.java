/*
 * Carries the one optional navigation argument of the recipe list screen, a SeasonalFood stored
 * under the key "seasonalFood". It moves that value between a Bundle or SavedStateHandle and this
 * typed object. fromBundle and fromSavedStateHandle read the key and record null when it is
 * absent. toBundle and toSavedStateHandle write it back, choosing the Parcelable or Serializable
 * form from the SeasonalFood class. Builder copies the map, so a changed copy can be made without
 * touching the original.
 */
package com.solleto.broccoli.recipe.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.solleto.broccoli.seasons.SeasonalFood;

import java.io.Serializable;
import java.util.HashMap;

public class RecipeFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. A key that is present with a null value differs from an
   * absent key only in equals.
   */
  private final HashMap arguments = new HashMap();

  private RecipeFragmentArgs() {
  }

  private RecipeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RecipeFragmentArgs fromBundle(Bundle bundle) {
    RecipeFragmentArgs __result = new RecipeFragmentArgs();
    // Sets the class loader so the bundle can rebuild a stored SeasonalFood using the app's
    // classes.
    bundle.setClassLoader(RecipeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("seasonalFood")) {
      // This tests the class, not the value, so it gives the same answer on every call. If
      // SeasonalFood is neither Parcelable nor Serializable, any bundle that holds the key makes
      // this method throw.
      if (Parcelable.class.isAssignableFrom(SeasonalFood.class) || Serializable.class.isAssignableFrom(SeasonalFood.class)) {
        SeasonalFood seasonalFood = (SeasonalFood) bundle.get("seasonalFood");
        __result.arguments.put("seasonalFood", seasonalFood);
      } else {
        throw new UnsupportedOperationException(SeasonalFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes an explicit null, so getSeasonalFood returns null and equals still
      // treats the key as present.
      __result.arguments.put("seasonalFood", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RecipeFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    RecipeFragmentArgs __result = new RecipeFragmentArgs();
    if (savedStateHandle.contains("seasonalFood")) {
      // There is no type check here, so the cast throws ClassCastException if the handle holds
      // another type under this key.
      SeasonalFood seasonalFood = (SeasonalFood) savedStateHandle.get("seasonalFood");
      __result.arguments.put("seasonalFood", seasonalFood);
    } else {
      __result.arguments.put("seasonalFood", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SeasonalFood getSeasonalFood() {
    return (SeasonalFood) arguments.get("seasonalFood");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("seasonalFood")) {
      SeasonalFood seasonalFood = (SeasonalFood) arguments.get("seasonalFood");
      // A null value also takes this branch, and Parcelable.class.cast(null) returns null, so a
      // null argument is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(SeasonalFood.class) || seasonalFood == null) {
        __result.putParcelable("seasonalFood", (Parcelable) Parcelable.class.cast(seasonalFood));
      } else if (Serializable.class.isAssignableFrom(SeasonalFood.class)) {
        __result.putSerializable("seasonalFood", (Serializable) Serializable.class.cast(seasonalFood));
      } else {
        throw new UnsupportedOperationException(SeasonalFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only args built by a Builder that never set the field reach this branch; the key is still
      // written, as null.
      __result.putSerializable("seasonalFood", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("seasonalFood")) {
      SeasonalFood seasonalFood = (SeasonalFood) arguments.get("seasonalFood");
      if (Parcelable.class.isAssignableFrom(SeasonalFood.class) || seasonalFood == null) {
        __result.set("seasonalFood", (Parcelable) Parcelable.class.cast(seasonalFood));
      } else if (Serializable.class.isAssignableFrom(SeasonalFood.class)) {
        __result.set("seasonalFood", (Serializable) Serializable.class.cast(seasonalFood));
      } else {
        throw new UnsupportedOperationException(SeasonalFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("seasonalFood", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecipeFragmentArgs that = (RecipeFragmentArgs) object;
    // Args from fromBundle always hold the key, but a Builder that never called setSeasonalFood
    // does not. So two args that both return null from getSeasonalFood can still be unequal.
    if (arguments.containsKey("seasonalFood") != that.arguments.containsKey("seasonalFood")) {
      return false;
    }
    if (getSeasonalFood() != null ? !getSeasonalFood().equals(that.getSeasonalFood()) : that.getSeasonalFood() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Key presence is left out of the hash. Equal objects still get equal hashes, because equal
    // objects also have equal values.
    result = 31 * result + (getSeasonalFood() != null ? getSeasonalFood().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RecipeFragmentArgs{"
        + "seasonalFood=" + getSeasonalFood()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the entries, so later setter calls on this Builder do not change the original.
     */
    public Builder(RecipeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public RecipeFragmentArgs build() {
      // The constructor copies the map again, so changing the Builder after build leaves the
      // result untouched.
      RecipeFragmentArgs result = new RecipeFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSeasonalFood(SeasonalFood seasonalFood) {
      this.arguments.put("seasonalFood", seasonalFood);
      return this;
    }

    @SuppressWarnings("unchecked")
    public SeasonalFood getSeasonalFood() {
      return (SeasonalFood) arguments.get("seasonalFood");
    }
  }
}
