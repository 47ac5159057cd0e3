/*
 * Turns a millisecond timestamp into display text relative to the device's current time, using
 * string resource ids that the caller supplies for each timestamp category. The constructor stores
 * those ids in a map keyed by DateUtil.RelativeTimestampType. Each formatting method asks DateUtil
 * which category the timestamp falls into and builds that category's argument with DateUtil. It
 * then passes the id and the argument to either an Android Context or a ResourceFetcher. The two
 * overloads run the same switch and differ only in where the string comes from.
 */
package com.welrotra.core.util;

import android.content.Context;

import java.util.HashMap;

/**
 * Generates string representations of relative timestamps.
 */
public class RelativeTimestampGenerator {
    /**
     * Holds one resource id per timestamp category. The formatting methods unbox the looked-up
     * Integer straight into a resource call, so every category they reach must have an entry here;
     * the constructor fills all six.
     */
    HashMap<DateUtil.RelativeTimestampType, Integer> stringResMap;

    /**
     * Each argument is a string resource id. The JUST_NOW resource is fetched with no format
     * argument, while each of the others receives exactly one: a formatted date or a count.
     */
    public RelativeTimestampGenerator(int fullDateResource,
                                      int monthDayResource,
                                      int daysAgoResource,
                                      int hoursAgoResource,
                                      int minutesAgoResource,
                                      int justNowResource) {
        stringResMap = new HashMap<>();
        stringResMap.put(DateUtil.RelativeTimestampType.FULL_DATE, fullDateResource);
        stringResMap.put(DateUtil.RelativeTimestampType.MONTH_DAY, monthDayResource);
        stringResMap.put(DateUtil.RelativeTimestampType.DAYS_AGO, daysAgoResource);
        stringResMap.put(DateUtil.RelativeTimestampType.HOURS_AGO, hoursAgoResource);
        stringResMap.put(DateUtil.RelativeTimestampType.MINUTES_AGO, minutesAgoResource);
        stringResMap.put(DateUtil.RelativeTimestampType.JUST_NOW, justNowResource);
    }

    /**
     * @param timestampMillis millisecond value of the timestamp to format.
     * @param context Context whose resource provider can be used to format the timestamp
     * @return a string representation of the input time stamp formatted relative to the current time on the device.
     *
     */
    public String getFormattedRelativeTimestampString(long timestampMillis, Context context) {
        // The category is decided once here, and each case below computes only the value its
        // resource needs. For example, a timestamp classified as HOURS_AGO for which
        // getNumberOfHoursSince returns 3 becomes the string "3", passed into the hours-ago
        // resource.
        DateUtil.RelativeTimestampType type = DateUtil.RelativeTimestampType.getRelativeTimestampType(timestampMillis);
        String formattedText;
        switch(type) {
            case MONTH_DAY:
                String monthDayString = DateUtil.formatIntraYearTimestamp(timestampMillis);
                formattedText = context.getString(stringResMap.get(DateUtil.RelativeTimestampType.MONTH_DAY), monthDayString);
                break;
            case DAYS_AGO:
                // Counts are passed as Strings, so the resource's placeholder must accept text,
                // such as %s; a %d placeholder would throw a format conversion error when the
                // string is built.
                String daysAgoString = String.valueOf(DateUtil.getNumberOfDaysSince(timestampMillis));
                formattedText = context.getString(stringResMap.get(DateUtil.RelativeTimestampType.DAYS_AGO),
                        daysAgoString);
                break;
            case HOURS_AGO:
                String hoursAgoString = String.valueOf(DateUtil.getNumberOfHoursSince(timestampMillis));
                formattedText = context.getString(stringResMap.get(DateUtil.RelativeTimestampType.HOURS_AGO),
                        hoursAgoString);
                break;
            case MINUTES_AGO:
                String minutesAgoString = String.valueOf(DateUtil.getNumberOfMinutesSince(timestampMillis));
                formattedText = context.getString(stringResMap.get(DateUtil.RelativeTimestampType.MINUTES_AGO),
                        minutesAgoString);
                break;
            case JUST_NOW:
                // Fetched without format arguments, unlike every other branch.
                formattedText = context.getString(stringResMap.get(DateUtil.RelativeTimestampType.JUST_NOW));
                break;
            case FULL_DATE:
            // FULL_DATE shares its branch with default, so any category not listed above also gets
            // the full-date text from formatExtraYearTimestamp.
            default:
                String fullDateFormattedString = DateUtil.formatExtraYearTimestamp(timestampMillis);
                formattedText = context.getString(stringResMap.get(DateUtil.RelativeTimestampType.FULL_DATE),
                        fullDateFormattedString);
                break;
        }
        return formattedText;
    }

    /**
     * Uses the same classification and arguments as the Context overload, but the text comes from
     * a ResourceFetcher. Keep the two switches in step when changing either one.
     */
    public String getFormattedRelativeTimestampString(long timestampMillis, ResourceFetcher resourceFetcher) {
        DateUtil.RelativeTimestampType type = DateUtil.RelativeTimestampType.getRelativeTimestampType(timestampMillis);
        String formattedText;
        switch(type) {
            case MONTH_DAY:
                String monthDayString = DateUtil.formatIntraYearTimestamp(timestampMillis);
                formattedText = resourceFetcher.getString(stringResMap.get(DateUtil.RelativeTimestampType.MONTH_DAY), monthDayString);
                break;
            case DAYS_AGO:
                String daysAgoString = String.valueOf(DateUtil.getNumberOfDaysSince(timestampMillis));
                formattedText = resourceFetcher.getString(stringResMap.get(DateUtil.RelativeTimestampType.DAYS_AGO), daysAgoString);
                break;
            case HOURS_AGO:
                String hoursAgoString = String.valueOf(DateUtil.getNumberOfHoursSince(timestampMillis));
                formattedText = resourceFetcher.getString(stringResMap.get(DateUtil.RelativeTimestampType.HOURS_AGO), hoursAgoString);
                break;
            case MINUTES_AGO:
                String minutesAgoString = String.valueOf(DateUtil.getNumberOfMinutesSince(timestampMillis));
                formattedText = resourceFetcher.getString(stringResMap.get(DateUtil.RelativeTimestampType.MINUTES_AGO), minutesAgoString);
                break;
            case JUST_NOW:

                formattedText = resourceFetcher.getString(stringResMap.get(DateUtil.RelativeTimestampType.JUST_NOW));
                break;
            case FULL_DATE:
            default:
                String fullDateFormattedString = DateUtil.formatExtraYearTimestamp(timestampMillis);
                formattedText = resourceFetcher.getString(stringResMap.get(DateUtil.RelativeTimestampType.FULL_DATE), fullDateFormattedString);
                break;
        }
        return formattedText;
    }
}
