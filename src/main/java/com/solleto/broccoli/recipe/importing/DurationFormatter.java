/*
 * Turns a Duration into short text of days, hours and minutes, such as "1d 2h 30m".
 */
package com.solleto.broccoli.recipe.importing;

import java.time.Duration;

class DurationFormatter {

    private DurationFormatter() {
    }

    static String format(Duration duration) {
        final long days = duration.toDays();
        final long hours = duration.minusDays(days).toHours();
        // For 26h30m, days is 1, hours is 2 once that day is removed, and minutes is 30, giving
        // "1d 2h 30m". Zero parts and seconds are dropped. Zero, negative and sub-minute durations
        // give an empty string, and 2h alone gives "2h " with a trailing space.
        final long minutes = duration.minusDays(days).minusHours(hours).toMinutes();

        StringBuilder sb = new StringBuilder();

        if (days > 0) {
            sb.append(days).append("d ");
        }
        if (hours > 0) {
            sb.append(hours).append("h ");
        }
        if (minutes > 0) {
            sb.append(minutes).append("m");
        }

        return sb.toString();
    }
}
