/*
 * Starts a JDK HttpServer on the loopback address before each test and stops it after. It answers
 * each request with the body stored in pages for the exact request path, or with 404. Tests
 * register pages with serve, build their address with url from the port actually bound, and share
 * text containing that address to the create screen as a plain-text ACTION_SEND. They then poll
 * the form fields or the latest toast.
 */
package com.solleto.broccoli.recipe.importing;

import static com.solleto.broccoli.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Shares links to pages served from this machine into the create screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeImportTest {

  /**
   * Request path to response body; filled by the tests and read by the server handler.
   */
  private final Map<String, byte[]> pages = new HashMap<>();
  private HttpServer server;

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the system pick a free port; url reads it back.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      final byte[] body = pages.get(exchange.getRequestURI().getPath());
      // For HttpServer a length of -1 means no response body, which suits the 404 case.
      exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
      if (body != null) {
        exchange.getResponseBody().write(body);
      }
      exchange.close();
    });
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void pageWithRecipeFillsTheForm() throws Exception {
    final ByteArrayOutputStream photo = new ByteArrayOutputStream();
    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
    pages.put("/photo.png", photo.toByteArray());
    // The recipe is the second node of an @graph, after a WebPage node, so the importer has to
    // pick the node by its type.
    serve("/pancakes", "<html><head><script type=\"application/ld+json\">{\"@context\": \"https://schema.org\", \"@graph\": ["
        + "{\"@type\": \"WebPage\"}, {\"@type\": \"Recipe\", \"name\": \"Pancakes\", \"description\": \"Fluffy\","
        + " \"recipeYield\": [\"4\", \"4 pancakes\"], \"prepTime\": \"PT15M\", \"cookTime\": \"PT1H\","
        + " \"recipeIngredient\": [\"2 eggs\", \"200 g flour\"], \"image\": \"photo.png\", \"recipeInstructions\":"
        + " [{\"@type\": \"HowToStep\", \"text\": \"Mix.\"}, {\"@type\": \"HowToStep\", \"text\": \"Fry.\"}]}]}"
        + "</script></head><body>Pancakes</body></html>");
    final String url = url("/pancakes");
    // The address follows other words, so the importer has to pull the link out of the shared
    // text.
    final Activity activity = share("Try this: " + url);
    waitFor(() -> text(activity, R.id.new_title).equals("Pancakes"));
    assertEquals("Fluffy", text(activity, R.id.new_description));
    // recipeYield holds ["4", "4 pancakes"], and the field shows only "4".
    assertEquals("4", text(activity, R.id.new_servings));
    // prepTime PT15M plus cookTime PT1H add up to 1h 15m.
    assertEquals("1h 15m", text(activity, R.id.new_preparation_time));
    // Ingredients and the HowToStep texts are each joined with newlines.
    assertEquals("2 eggs\n200 g flour", text(activity, R.id.new_ingredients));
    assertEquals("Mix.\nFry.", text(activity, R.id.new_directions));
    assertEquals(url, text(activity, R.id.new_source));
    final ImageView image = activity.findViewById(R.id.new_image);
    // The relative "photo.png" resolves against the page address to /photo.png, which the server
    // serves; the view ends up showing something other than the placeholder.
    waitFor(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.placeholder);
  }

  @Test
  public void pageWithoutRecipeShowsMessage() throws Exception {
    serve("/news", "<html><body>No recipe here</body></html>");
    final Activity activity = share(url("/news"));
    final String message = activity.getString(R.string.recipe_could_not_be_imported_message);
    waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    // The form stays empty when the page holds no recipe.
    assertEquals("", text(activity, R.id.new_title));
  }

  private void serve(final String path, final String page) {
    pages.put(path, page.getBytes(StandardCharsets.UTF_8));
  }

  private String url(final String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  private static Activity share(final String text) {
    return Robolectric.buildActivity(CreateAndEditRecipeActivity.class, new Intent(Intent.ACTION_SEND)
        .setClass(RuntimeEnvironment.getApplication(), CreateAndEditRecipeActivity.class)
        .setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)).setup().get();
  }

  private static String text(final Activity activity, final int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
