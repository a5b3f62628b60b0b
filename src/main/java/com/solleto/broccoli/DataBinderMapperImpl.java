/*
 * Turns an inflated layout into its generated binding class. getDataBinder looks up the layout
 * resource id in INTERNAL_LAYOUT_ID_LOOKUP to get a small local constant. It then checks the root
 * view's tag against the tag of that layout's single variant and constructs the matching binding
 * with the given component. getLayoutId works in the opposite direction, from a tag string to a
 * resource id, and convertBrIdToString turns a BR property id into its name. collectDependencies
 * names the data binding library's base adapters mapper, so the merged mapper consults it as well.
 */
package com.solleto.broccoli;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solleto.broccoli.databinding.ActivityNewRecipeBindingImpl;
import com.solleto.broccoli.databinding.ActivityRecipeDetailsBindingImpl;
import com.solleto.broccoli.databinding.CategoryItemBindingImpl;
import com.solleto.broccoli.databinding.ContentRecipeDetailsBindingImpl;
import com.solleto.broccoli.databinding.DialogAddCategoryBindingImpl;
import com.solleto.broccoli.databinding.DialogScalingBindingImpl;
import com.solleto.broccoli.databinding.DirectionItemBindingImpl;
import com.solleto.broccoli.databinding.FragmentCookingAssistantPageBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A 0
   * therefore always means the layout is not one of these eight.
   */
  private static final int LAYOUT_ACTIVITYNEWRECIPE = 1;

  private static final int LAYOUT_ACTIVITYRECIPEDETAILS = 2;

  private static final int LAYOUT_CATEGORYITEM = 3;

  private static final int LAYOUT_CONTENTRECIPEDETAILS = 4;

  private static final int LAYOUT_DIALOGADDCATEGORY = 5;

  private static final int LAYOUT_DIALOGSCALING = 6;

  private static final int LAYOUT_DIRECTIONITEM = 7;

  private static final int LAYOUT_FRAGMENTCOOKINGASSISTANTPAGE = 8;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above; the initial capacity fits
   * the eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solleto.broccoli.R.layout.activity_new_recipe, LAYOUT_ACTIVITYNEWRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solleto.broccoli.R.layout.activity_recipe_details, LAYOUT_ACTIVITYRECIPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solleto.broccoli.R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solleto.broccoli.R.layout.content_recipe_details, LAYOUT_CONTENTRECIPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solleto.broccoli.R.layout.dialog_add_category, LAYOUT_DIALOGADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solleto.broccoli.R.layout.dialog_scaling, LAYOUT_DIALOGSCALING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solleto.broccoli.R.layout.direction_item, LAYOUT_DIRECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solleto.broccoli.R.layout.fragment_cooking_assistant_page, LAYOUT_FRAGMENTCOOKINGASSISTANTPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module misses the table and gives 0. The method then
    // returns null without touching the view, so other mappers can be asked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant that was inflated. Each layout here has only
      // the _0 variant.
      final Object tag = view.getTag();
      // An untagged view cannot be matched to a variant, so this fails loudly instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWRECIPE: {
          // Only the exact tag layout/activity_new_recipe_0 builds this binding. Any other tag,
          // for instance one from a different layout, throws below with the received tag in the
          // message. Every case that follows uses the same pattern.
          if ("layout/activity_new_recipe_0".equals(tag)) {
            return new ActivityNewRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPEDETAILS: {
          if ("layout/activity_recipe_details_0".equals(tag)) {
            return new ActivityRecipeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTRECIPEDETAILS: {
          if ("layout/content_recipe_details_0".equals(tag)) {
            return new ContentRecipeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_recipe_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDCATEGORY: {
          if ("layout/dialog_add_category_0".equals(tag)) {
            return new DialogAddCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCALING: {
          if ("layout/dialog_scaling_0".equals(tag)) {
            return new DialogScalingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scaling is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONITEM: {
          if ("layout/direction_item_0".equals(tag)) {
            return new DirectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for direction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKINGASSISTANTPAGE: {
          if ("layout/fragment_cooking_assistant_page_0".equals(tag)) {
            return new FragmentCookingAssistantPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cooking_assistant_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles layouts inflated with several root views. The switch below has no
    // cases, so a known layout returns null, except that an untagged first view still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. A known tag such as layout/dialog_scaling_0 gives
    // R.layout.dialog_scaling.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry, such as 6 or 8, give null, just as BR defines no constant for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returned as a list so the merged mapper also consults the library's own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the same ids and names as BR. An id added to BR without a matching entry here would
     * map to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "categories");
      sKeys.put(3, "category");
      sKeys.put(4, "direction");
      sKeys.put(5, "imageName");
      sKeys.put(7, "recipe");
      sKeys.put(9, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tags of the form layout/<name>_0, and values are R.layout ids. This is
     * the reverse of the tag check in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_new_recipe_0", com.solleto.broccoli.R.layout.activity_new_recipe);
      sKeys.put("layout/activity_recipe_details_0", com.solleto.broccoli.R.layout.activity_recipe_details);
      sKeys.put("layout/category_item_0", com.solleto.broccoli.R.layout.category_item);
      sKeys.put("layout/content_recipe_details_0", com.solleto.broccoli.R.layout.content_recipe_details);
      sKeys.put("layout/dialog_add_category_0", com.solleto.broccoli.R.layout.dialog_add_category);
      sKeys.put("layout/dialog_scaling_0", com.solleto.broccoli.R.layout.dialog_scaling);
      sKeys.put("layout/direction_item_0", com.solleto.broccoli.R.layout.direction_item);
      sKeys.put("layout/fragment_cooking_assistant_page_0", com.solleto.broccoli.R.layout.fragment_cooking_assistant_page);
    }
  }
}
