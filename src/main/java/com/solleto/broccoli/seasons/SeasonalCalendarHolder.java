package com.solleto.broccoli.seasons;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Answers which foods are in season, from the raw calendar of the region set in the settings.
 * The calendar is read on every question, so a changed region shows at once in every holder.
 * A calendar line is {@code <food>;<first month>;<last month>}, months 1 to 12; the food's name
 * and search terms are the strings {@code <food>} and {@code <food>_terms}.
 */
public class SeasonalCalendarHolder {

  /** Default preferences key of the region: the name of its raw calendar, absent when none is set. */
  public static final String REGION = "region";

  private final Application application;

  public SeasonalCalendarHolder(final Application application) {
    this.application = application;
  }

  /**
   * The foods in season in the month (0 = January), in calendar order; none while no region is set.
   */
  public List<SeasonalFood> getSeasonalFoods(final int month) {
    final List<SeasonalFood> seasonalFoods = new ArrayList<>();
    for (final SeasonalFood food : readCalendar()) {
      if (food.isInSeason(month)) {
        seasonalFoods.add(food);
      }
    }
    return seasonalFoods;
  }

  public List<SeasonalFood> getSeasonalFoodsForCurrentMonth() {
    // Calendar.MONTH counts from 0 = January, as getSeasonalFoods expects.
    return getSeasonalFoods(Calendar.getInstance().get(Calendar.MONTH));
  }

  /**
   * Full-text query matching the ingredients that name a food in season now; null while no region
   * is set.
   */
  public String getSearchTermForCurrentMonth() {
    // With a region set but no food in season this gives an empty string, not null.
    if (getRegion() == null) {
      return null;
    }
    final List<String> searchTerms = new ArrayList<>();
    for (final SeasonalFood food : getSeasonalFoodsForCurrentMonth()) {
      searchTerms.add(food.getSearchTerm());
    }
    // Each food's own OR list joined by OR, e.g. "leek*" OR "kale*".
    return TextUtils.join(" OR ", searchTerms);
  }

  private String getRegion() {
    // Read on each call and not kept, so a changed region shows at once.
    return PreferenceManager.getDefaultSharedPreferences(application).getString(REGION, null);
  }

  private List<SeasonalFood> readCalendar() {
    final List<SeasonalFood> foods = new ArrayList<>();
    final String region = getRegion();
    if (region == null) {
      return foods;
    }
    final Resources resources = application.getResources();
    final String packageName = application.getPackageName();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(
        resources.openRawResource(resources.getIdentifier(region, "raw", packageName)), StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        // The first field names both string resources. Months go from 1 to 12 down to 0 to 11,
        // e.g. "3;5" becomes 2 to 4.
        final String[] fields = line.split(";");
        foods.add(new SeasonalFood(resources.getString(resources.getIdentifier(fields[0], "string", packageName)),
            resources.getString(resources.getIdentifier(fields[0] + "_terms", "string", packageName)),
            Integer.parseInt(fields[1]) - 1, Integer.parseInt(fields[2]) - 1));
      }
    } catch (final IOException e) {
      // The calendar ships with the app, so a read failure is unchecked.
      throw new IllegalStateException(e);
    }
    return foods;
  }
}
