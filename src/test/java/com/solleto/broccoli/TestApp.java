package com.solleto.broccoli;

import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the app's own graph and waiting for its background work.
 */
public final class TestApp {

  private TestApp() {
  }

  /**
   * The repository the app's graph hands to its screens.
   */
  public static RecipeRepository recipeRepository() {
    // Never started; it serves only as an injection target, so the test gets the same repository
    // the screens get.
    final RecipeDetailsActivity activity = new RecipeDetailsActivity();
    ((BroccoliApplication) RuntimeEnvironment.getApplication()).androidInjector().inject(activity);
    // Read by field name, so renaming the field in RecipeDetailsActivity breaks this.
    return ReflectionHelpers.getField(activity, "recipeRepository");
  }

  /**
   * Idles the main looper until the condition holds, for at most 10 s, then asserts it.
   */
  public static void waitFor(final BooleanSupplier condition) {
    // The deadline is 10 000 ms. Each round idles the main looper, then sleeps 10 ms (10 000 000
    // ns) so background threads can progress.
    final long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      LockSupport.parkNanos(10_000_000);
    }
    // Checked once more, so a timeout fails as an assertion.
    assertTrue(condition.getAsBoolean());
  }

  /**
   * The first value that the LiveData hands to an observer.
   */
  public static <T> T value(final LiveData<T> liveData) {
    final AtomicReference<T> value = new AtomicReference<>();
    // The observer is never removed and keeps overwriting. The result is the value held when the
    // wait first sees non-null; a LiveData holding only null fails after 10 s.
    liveData.observeForever(value::set);
    waitFor(() -> value.get() != null);
    return value.get();
  }
}
