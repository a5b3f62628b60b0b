/*
 * Hosts the app's navigation. It sets up the toolbar with a drawer toggle and sends each drawer
 * item click to the navigation destination with the same id. The title and the checked drawer item
 * follow whatever destination is current, however it was reached. Back closes an open drawer
 * before anything else.
 */
package com.solleto.broccoli;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity {

  private DrawerLayout drawer;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    final Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    drawer = findViewById(R.id.drawer_layout);
    // One string serves as both the open and the close accessibility description. syncState then
    // matches the toggle icon to the drawer's current state.
    final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.app_name, R.string.app_name);
    drawer.addDrawerListener(toggle);
    toggle.syncState();

    // The cast requires nav_host_fragment to be a NavHostFragment. If that fragment is missing,
    // getNavController is called on null.
    final NavController navController = ((NavHostFragment) getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment)).getNavController();
    final NavigationView navigationView = findViewById(R.id.nav_view);
    // Each drawer item is a top-level destination: going there leaves only the start destination
    // below it.
    navigationView.setNavigationItemSelectedListener(item -> {
      // Menu item ids double as destination ids. popUpTo is inclusive only when the start
      // destination itself is chosen, so going home replaces it rather than stacking a second
      // copy. Single-top reuses the current screen if it is picked again.
      navController.navigate(item.getItemId(), null, new NavOptions.Builder()
          .setLaunchSingleTop(true)
          .setPopUpTo(navController.getGraph().getStartDestination(), item.getItemId() == navController.getGraph().getStartDestination())
          .build());
      drawer.closeDrawer(GravityCompat.START);
      return true;
    });
    navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
      // Runs for every navigation, including back presses, so the title and drawer selection never
      // lag behind the screen.
      setTitle(destination.getLabel());
      navigationView.setCheckedItem(destination.getId());
    });
  }

  @Override
  public void onBackPressed() {
    // An open drawer consumes the first back press; only a closed drawer lets back leave the
    // screen.
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }
}
