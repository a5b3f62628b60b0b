/*
 * Robolectric test that builds MainActivity through its whole start-up and checks that the toolbar
 * shows the recipes title. It then prints the visible view tree, opens the drawer and picks the
 * categories item, and checks that both the title and the item's checked state follow. describe
 * walks the view hierarchy depth-first and leaves out every view that is not visible, together
 * with its children.
 */
package com.solleto.broccoli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a user does: MainActivity through the real application, then prints what the
 * first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void startShowsRecipesAndDrawerOpensDestinations() {
    // setup() takes the activity through create, start and resume. The controller is closed when
    // the try block ends.
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      final MainActivity activity = controller.get();
      // Runs the work posted to the main looper during setup, so the toolbar is read after it has
      // finished.
      ShadowLooper.idleMainLooper();
      final Toolbar toolbar = activity.findViewById(R.id.toolbar);
      assertEquals(activity.getString(R.string.recipes), toolbar.getTitle().toString());

      final StringBuilder screen = new StringBuilder();
      describe(activity.getWindow().getDecorView(), "", screen);
      // The printout is for reading only and asserts nothing.
      System.out.println("First screen:\n" + screen);

      final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
      drawer.openDrawer(GravityCompat.START);
      final NavigationView navigationView = activity.findViewById(R.id.nav_view);
      // Triggers the categories item as a tap would. The idle that follows lets the navigation
      // finish before the title is checked.
      navigationView.getMenu().performIdentifierAction(R.id.nav_categories, 0);
      ShadowLooper.idleMainLooper();
      assertEquals(activity.getString(R.string.categories), toolbar.getTitle().toString());
      assertTrue(navigationView.getMenu().findItem(R.id.nav_categories).isChecked());
    }
  }

  private static void describe(final View view, final String indent, final StringBuilder out) {
    // A hidden or gone view is skipped with its whole subtree, so only what can be seen at every
    // level is printed.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Views without an id print only their class. Views with one add the id's entry name, such as
    // " #toolbar".
    final String name = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
    // Text is quoted only when it is not empty, so empty TextViews print like any other view.
    final String text = view instanceof TextView && ((TextView) view).getText().length() > 0
        ? " \"" + ((TextView) view).getText() + "\"" : "";
    out.append(indent).append(view.getClass().getSimpleName()).append(name).append(text).append('\n');
    if (view instanceof ViewGroup) {
      // Each level of children is indented two more spaces than its parent.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
      }
    }
  }
}
