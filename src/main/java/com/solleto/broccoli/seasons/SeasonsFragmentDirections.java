/*
 * Describes the navigation action from the seasons screen to a search for one seasonal food, which
 * it carries as its only argument. The factory method wraps the food in an
 * ActionSearchForSeasonalFood. That object keeps the food in a map, turns it into a Bundle on
 * request and reports the action's resource id. Equality, hashing and toString all use the food
 * together with that id.
 */
package com.solleto.broccoli.seasons;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solleto.broccoli.R;

import java.io.Serializable;
import java.util.HashMap;

public class SeasonsFragmentDirections {
  private SeasonsFragmentDirections() {
  }

  public static ActionSearchForSeasonalFood actionSearchForSeasonalFood(
      SeasonalFood seasonalFood) {
    return new ActionSearchForSeasonalFood(seasonalFood);
  }

  public static class ActionSearchForSeasonalFood implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always stores "seasonalFood" and nothing
     * removes it, so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchForSeasonalFood(SeasonalFood seasonalFood) {
      // Null is rejected here and in the setter, so getSeasonalFood never returns null for a built
      // action.
      if (seasonalFood == null) {
        throw new IllegalArgumentException("Argument \"seasonalFood\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasonalFood", seasonalFood);
    }

    /**
     * Replaces the food in place and returns this so calls can be chained.
     */
    public ActionSearchForSeasonalFood setSeasonalFood(SeasonalFood seasonalFood) {
      if (seasonalFood == null) {
        throw new IllegalArgumentException("Argument \"seasonalFood\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasonalFood", seasonalFood);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("seasonalFood")) {
        SeasonalFood seasonalFood = (SeasonalFood) arguments.get("seasonalFood");
        // The type test is on the SeasonalFood class, not on the value, so every instance takes
        // the same branch: Parcelable if the class implements it, otherwise Serializable.
        if (Parcelable.class.isAssignableFrom(SeasonalFood.class) || seasonalFood == null) {
          __outBundle.putParcelable("seasonalFood", Parcelable.class.cast(seasonalFood));
        } else if (Serializable.class.isAssignableFrom(SeasonalFood.class)) {
          __outBundle.putSerializable("seasonalFood", Serializable.class.cast(seasonalFood));
        } else {
          // Reached only when SeasonalFood implements neither interface, which fails when the
          // bundle is built, not when the action is created.
          throw new UnsupportedOperationException(SeasonalFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_for_seasonal_food;
    }

    @SuppressWarnings("unchecked")
    public SeasonalFood getSeasonalFood() {
      return (SeasonalFood) arguments.get("seasonalFood");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionSearchForSeasonalFood that = (ActionSearchForSeasonalFood) object;
      if (arguments.containsKey("seasonalFood") != that.arguments.containsKey("seasonalFood")) {
        return false;
      }
      // Two null foods count as equal here; the action-id check after this always passes for two
      // instances of this class, because getActionId returns a constant.
      if (getSeasonalFood() != null ? !getSeasonalFood().equals(that.getSeasonalFood()) : that.getSeasonalFood() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSeasonalFood() != null ? getSeasonalFood().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchForSeasonalFood(actionId=" + getActionId() + "){"
          + "seasonalFood=" + getSeasonalFood()
          + "}";
    }
  }
}
