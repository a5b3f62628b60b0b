/*
 * A Robolectric test that opens the support screen, taps its two buttons and reads the intents the
 * activity started, oldest first.
 */
package com.solleto.broccoli.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.navigation.Navigation;

import com.solleto.broccoli.MainActivity;
import com.solleto.broccoli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {

  @Test
  public void buttonsOpenKofiAndShareTheStoreLink() {
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      final MainActivity activity = controller.get();
      Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_support);
      ShadowLooper.idleMainLooper();

      activity.findViewById(R.id.buy_me_coffee_button).performClick();
      // getNextStartedActivity removes the oldest recorded intent, so the following call returns
      // the share intent.
      final Intent kofi = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, kofi.getAction());
      assertEquals(activity.getString(R.string.kofi_url), kofi.getDataString());

      activity.findViewById(R.id.share_app_button).performClick();
      // The share intent is wrapped in a chooser; the ACTION_SEND intent sits inside its
      // EXTRA_INTENT.
      final Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, share.getAction());
      assertEquals(activity.getString(R.string.store_url), share.getStringExtra(Intent.EXTRA_TEXT));
    }
  }
}
