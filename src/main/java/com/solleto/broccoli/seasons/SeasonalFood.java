package com.solleto.broccoli.seasons;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A food of a region's calendar with the months it is in season (0 = January); a season whose
 * last month comes before its first runs over the turn of the year.
 */
public class SeasonalFood implements Serializable {

  private final String name;
  private final String terms;
  private final int firstMonth;
  private final int lastMonth;

  public SeasonalFood(final String name, final String terms, final int firstMonth, final int lastMonth) {
    this.name = name;
    this.terms = terms;
    this.firstMonth = firstMonth;
    this.lastMonth = lastMonth;
  }

  public String getName() {
    return name;
  }

  // The words an ingredient names this food by, separated by commas.
  public String getTerms() {
    return terms;
  }

  public int getFirstMonth() {
    return firstMonth;
  }

  public int getLastMonth() {
    return lastMonth;
  }

  /**
   * Full-text query matching the ingredients that name this food: each term a phrase whose last
   * word may go on, e.g. "sweet potato*" also matches sweet potatoes.
   */
  public String getSearchTerm() {
    final List<String> searchTerms = new ArrayList<>();
    for (final String term : getTermList()) {
      // E.g. terms "leek, sweet potato" give "leek*" OR "sweet potato*".
      searchTerms.add('"' + term + "*\"");
    }
    return TextUtils.join(" OR ", searchTerms);
  }

  public boolean isInSeason(final int month) {
    // E.g. first 10, last 1 means November to February: months 10, 11, 0 and 1. Equal months mean
    // a single month.
    return firstMonth <= lastMonth ? month >= firstMonth && month <= lastMonth : month >= firstMonth || month <= lastMonth;
  }

  /**
   * Whether a word of the text starts with one of the terms, as the full-text search matches them.
   */
  public boolean isNamedIn(final String text) {
    for (final String term : getTermList()) {
      // Only the term's start has to be on a word boundary, so "leek" also matches "leeks";
      // quoting keeps the term's characters literal.
      if (Pattern.compile("\\b" + Pattern.quote(term), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(text).find()) {
        return true;
      }
    }
    return false;
  }

  private List<String> getTermList() {
    final List<String> termList = new ArrayList<>();
    for (final String term : terms.split(",")) {
      termList.add(term.trim());
    }
    return termList;
  }
}
