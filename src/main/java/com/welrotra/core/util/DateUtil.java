/*
 * Date and time helpers for display and parsing: relative "ago" labels, locale-ordered patterns
 * resolved through Android's best-pattern lookup, Joda counts of elapsed units, and ISO-style
 * parsing to epoch milliseconds. Most static helpers build a throwaway instance and call
 * getNormalizedDate, which formats in GMT, or getLocalizedDate, which formats in the device zone.
 * The DATE_FORMATS map turns key names into pattern skeletons. The millisecond constants set the
 * age thresholds, with a flat 365-day year.
 */
package com.welrotra.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.welrotra.locale.LocaleHelper;
import com.welrotra.timber.NDTimber;
import com.welrotra.utils.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.Years;

/**
 * Instance formatters are created lazily on first use and kept until a call asks for another
 * pattern, so an instance should not be shared across threads. The static helpers build a fresh
 * DateUtil per call.
 */
public class DateUtil {
  /**
   * MINUTE in milliseconds
   */
  public static final long MINUTE = 60 * 1000;

  /**
   * HOUR in milliseconds
   */
  public static final long HOUR = 60 * MINUTE;

  /**
   * DAY in milliseconds
   */
  public static final long DAY = 24 * HOUR;

  /**
   * WEEK in milliseconds
   */
  public static final long WEEK = 7 * DAY;

  /**
   * YEAR in milliseconds
   */
  public static final long YEAR = 365 * DAY;

  /**
   * These are keys into DATE_FORMATS, not patterns, and must be looked up there before being given
   * to a formatter.
   */
  private static final String TIMESTAMP_INTRA_YEAR_FORMATTER = "TIMESTAMP_INTRA_YEAR_FORMATTER";
  private static final String TIMESTAMP_EXTRA_YEAR_FORMATTER = "TIMESTAMP_EXTRA_YEAR_FORMATTER";

  private static final String TIME_FORMATTER_12_HOUR = "TIME_FORMATTER_12_HOUR";
  private static final String TIME_FORMATTER_24_HOUR = "TIME_FORMATTER_24_HOUR";
  private static final String EVENT_DETAIL_DATE_STRING_FORMATTER_WITH_SHORT_DAY = "EVENT_DETAIL_DATE_STRING_FORMATTER_WITH_SHORT_DAY";
  private static final String EVENT_DATE_STRING_FORMATTER_FULL_DATE_ONLY = "EVENT_DATE_STRING_FORMATTER_FULL_DATE_ONLY";
  private static final String EVENT_DATE_STRING_FORMATTER_WITH_LONG_DAY = "EVENT_DATE_STRING_FORMATTER_WITH_LONG_DAY";
  private static final String EVENT_DATE_STRING_FORMATTER_WITH_SHORT_DAY = "EVENT_DATE_STRING_FORMATTER_WITH_SHORT_DAY";
  /**
   * Unlike the key constants, these strings are SimpleDateFormat patterns used as given.
   */
  private static final String FULL_MONTH_FORMATTER = "MMMM";
  private static final String INT_MONTH_FORMATTER = "M";
  public static final String ISO_STRING_FORMATTER = "yyyy-MM-dd";
  public static final String FULL_ISO_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
  private static final String TIME_ZONE_FORMATTER = "Z";
  public static final String DAY_FORMATTER = "dd";
  private static final String YEAR_FORMATTER = "yyyy";
  public static final String MONTH_FORMATTER = "MMM";
  public static final String MONTH_DATE_FORMATTER = "MMM d";
  public static final String FULL_MO_DAY = "FULL_MO_DAY";
  public static final String FULL_MO_DAY_YEAR = "FULL_MO_DAY_YEAR";
  public static final int SECOND_TO_MILLISECOND_RATIO = 1000;

  public static final long SECOND = 1000L;
  /**
   * This is a count of days, not milliseconds; isContentEditable multiplies it by DAY.
   */
  public static final long THIRTY_DAYS = 30;
  /**
   * Key-to-skeleton map; callers pass the skeleton through getBestDateTimePattern so field order
   * and separators follow the device locale rather than the literal skeleton.
   */
  public static final Map<String, String> DATE_FORMATS = ImmutableMap
      .<String, String>builder()
      .put(FULL_MO_DAY, "MMMM d")
      .put(FULL_MO_DAY_YEAR, "MMMM d, yyyy")
      // Mon, Jan 1
      .put(EVENT_DATE_STRING_FORMATTER_WITH_SHORT_DAY, "EEE, MMM d")
      // Monday, Jan 1
      .put(EVENT_DATE_STRING_FORMATTER_WITH_LONG_DAY, "EEEE, MMM d")
      // Mon, Jan 1, 2016
      .put(EVENT_DETAIL_DATE_STRING_FORMATTER_WITH_SHORT_DAY, "EEE, MMM d, yyyy")
      // Mon, Jan 1, 2016
      .put(EVENT_DATE_STRING_FORMATTER_FULL_DATE_ONLY, "EEE, MMM d, yyyy")
      .put(TIME_FORMATTER_12_HOUR, "h:mm a")
      .put(TIME_FORMATTER_24_HOUR, "H:mm")
      .put(TIMESTAMP_INTRA_YEAR_FORMATTER, MONTH_DATE_FORMATTER)
      .put(TIMESTAMP_EXTRA_YEAR_FORMATTER, "M/d/yy")
      .build();

  /**
   * Joins a start and an end with an en dash surrounded by spaces.
   */
  private static final String DURATION_TIME_FORMAT = "%s \u2013 %s";

  private static final String TAG = "DateUtil";

  /**
   * Fallback patterns that iso8601StringToEpoch tries after any caller-supplied format.
   */
  private static final Set<String> ISO_8601_FORMATS = new HashSet<>(Arrays
      .asList("yyyy-MM-dd'T'HH:mm:ssZ"));

  private NDTimber.Tree logger;
  private SimpleDateFormat isoDateFormatter;
  private SimpleDateFormat eventDateFormatter;
  private SimpleDateFormat localDateFormatter;

  public enum RelativeTimestampType {
    FULL_DATE,
    MONTH_DAY,
    DAYS_AGO,
    HOURS_AGO,
    MINUTES_AGO,
    JUST_NOW;

    /**
     * Thresholds are checked in rising order and the first match wins. For example, a timestamp 90
     * minutes old fails the minute and hour checks and returns HOURS_AGO. A future timestamp gives
     * a negative duration and lands in JUST_NOW.
     */
    public static RelativeTimestampType getRelativeTimestampType(long timestamp) {
      long now = System.currentTimeMillis();
      long duration = now - timestamp;

      if (duration < DateUtil.MINUTE) {
        return RelativeTimestampType.JUST_NOW;
      }

      if (duration < DateUtil.HOUR) {
        return RelativeTimestampType.MINUTES_AGO;
      }

      if (duration < DateUtil.DAY) {
        return RelativeTimestampType.HOURS_AGO;
      }

      if (duration < DateUtil.WEEK) {
        return RelativeTimestampType.DAYS_AGO;
      }

      if (duration < DateUtil.YEAR) {
        return RelativeTimestampType.MONTH_DAY;
      }

      return RelativeTimestampType.FULL_DATE;
    }
  }

  /**
   * Formatters start null and are built on first use by the method that needs each one.
   */
  public DateUtil() {
    this.logger = NDTimber.getLogger(getClass());
    this.isoDateFormatter = null;
    this.eventDateFormatter = null;
    this.localDateFormatter = null;
  }

  /**
   * Parse a date string in the yyyy-MM-dd ISO format into epoch milliseconds
   *
   * @param dateString - The string version of the date in yyyy-MM-dd format
   * @return The date in milliseconds, or 0 if the string could not be parsed
   */
  public long dateWithISOString(String dateString) {
    long date = 0;
    if (this.isoDateFormatter == null) {
      // Locale.US fixes the parsing rules regardless of device locale. The formatter keeps the
      // default time zone, so a date string maps to local midnight.
      this.isoDateFormatter = new SimpleDateFormat(DateUtil.ISO_STRING_FORMATTER, Locale.US);
    }

    try {
      date = this.isoDateFormatter.parse(dateString).getTime();
    } catch (ParseException e) {
      this.logger.e(e, "error formatting ISO date string");
    }

    return date;
  }

  /**
   * Number of years ago from the given millisecond since date.
   *
   * @param msSinceDate milliseconds
   * @return the number of years
   */
  public static int getYearsSince(long msSinceDate) {
    // Joda counts whole years in the default zone, so a date one day short of its anniversary
    // still counts one year fewer; a future date gives a negative count.
    long now = System.currentTimeMillis();
    DateTime startDate = new DateTime(msSinceDate);
    DateTime endDate = new DateTime(now);

    Years years = Years.yearsBetween(startDate, endDate);
    return years.getYears();
  }

  /**
   * Positive for past times, negative for future ones.
   */
  private static long getMillisecondsSince(long msSinceDate) {
    long now = System.currentTimeMillis();
    return now - msSinceDate;
  }

  /**
   * Get a formatted date in the device's local timezone.
   * @param eventDate - the date to be formatted
   * @param format - the style with which to format the date
   * @return - A string of the date in the device's local timezone, in the passed in format
   */
  public String getLocalizedDate(Date eventDate, String format) {
    if (eventDate == null) {
      return "";
    }

    // Rebuilds only when the pattern changes, so alternating two patterns on one instance rebuilds
    // on every call. Locale and zone are read only at rebuild time.
    if (localDateFormatter == null || !format.equals(localDateFormatter.toPattern())) {
      Locale locale = Locale.getDefault();
      this.localDateFormatter = new SimpleDateFormat(format, locale);
      this.localDateFormatter.setTimeZone(TimeZone.getDefault());
    }

    return localDateFormatter.format(eventDate);
  }

  /**
   * Get a formatted date in the GMT timezone
   * @param eventDate - the date to be formatted
   * @param format - the style in which to format the date
   * @return - A string of the date in GMT
   */
  public String getNormalizedDate(Date eventDate, String format) {
    if (eventDate == null) {
      return "";
    }

    // Same caching as getLocalizedDate but pinned to GMT. For example, 23:30 UTC prints that UTC
    // day even on a device at UTC+2, where it is already the next day.
    if (this.eventDateFormatter == null || !format.equals(this.eventDateFormatter.toPattern())) {
      Locale locale = Locale.getDefault();
      this.eventDateFormatter = new SimpleDateFormat(format, locale);
      this.eventDateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    return this.eventDateFormatter.format(eventDate);
  }

  // Get UTC timestamp to the system timezone
  public long getNormalizedDate(long timestamp) {
    return getNormalizedDate(timestamp, DateTimeZone.getDefault());
  }

  public long getNormalizedDate(long timestamp, DateTimeZone timezone) {
    // Zero is treated as "no timestamp" and returned unshifted.
    if (timestamp == 0) {
      return 0;
    }

    // Takes the instant's UTC wall-clock fields and reinterprets them in the target zone. For
    // example, 12:00 UTC with a UTC-5 zone becomes 12:00 local, which is 17:00 UTC, so the result
    // grows by five hours.
    LocalDateTime timestampInUtc = new LocalDateTime(timestamp, DateTimeZone.UTC);
    return timestampInUtc.toDateTime(timezone).getMillis();
  }

  /**
   * These helpers format in GMT, so month, day and year follow the UTC calendar date, not the
   * device's.
   */
  public static String getMonth(Date date) {
    DateUtil dateUtil = new DateUtil();
    return dateUtil.getNormalizedDate(date, DateUtil.MONTH_FORMATTER);
  }

  public static String getDayOfMonth(Date date) {
    DateUtil dateUtil = new DateUtil();
    return dateUtil.getNormalizedDate(date, DateUtil.DAY_FORMATTER);
  }

  public static String getFullMonth(Date date) {
    DateUtil dateUtil = new DateUtil();
    return dateUtil.getNormalizedDate(date, DateUtil.FULL_MONTH_FORMATTER);
  }

  public static int getMonthInt(Date date) {
    DateUtil dateUtil = new DateUtil();
    // Pattern "M" yields an unpadded 1-12 digit string that parses directly. A null date yields an
    // empty string, on which parseInt throws NumberFormatException.
    return Integer.parseInt(dateUtil.getNormalizedDate(date, DateUtil.INT_MONTH_FORMATTER));
  }

  public static String getYear(Date date) {
    DateUtil dateUtil = new DateUtil();
    return dateUtil.getNormalizedDate(date, DateUtil.YEAR_FORMATTER);
  }

  /**
   * Age is measured from timestamp to the supplied toTimestamp rather than to the clock.
   */
  public static String getRelativeTimestampString(Resources resources,
     long timestamp, long toTimestamp, boolean includeTimePreposition) {
    String formattedDate;

    long  duration = toTimestamp - timestamp;
    // Anything under a minute, including a negative duration, shows the just-now string,
    // lowercased when includeTimePreposition is set.
    if (duration < DateUtil.MINUTE) {
      formattedDate = resources.getString(R.string.timestamp_just_now);

      if (includeTimePreposition) {
        formattedDate = formattedDate.toLowerCase();
      }
    } else if (duration < WEEK) {
      long frequency;
      int resourceId;

      // Integer division floors the count: 119 minutes gives 1 hour, and 6 days 23 hours gives 6
      // days.
      if (duration < HOUR) {
        frequency = duration / DateUtil.MINUTE;
        resourceId = R.string.timestamp_minute;
      } else if (duration < DateUtil.DAY) {
        frequency = duration / DateUtil.HOUR;
        resourceId = R.string.timestamp_hour;
      } else {
        frequency = duration / DateUtil.DAY;

        // Only the day unit picks between singular and plural resources; the minute and hour units
        // use one string for any count.
        if (frequency > 1) {
          resourceId = R.string.timestamp_day_plural;
        } else {
          resourceId = R.string.timestamp_day;
        }
      }

      String unit;

      // The saved app language, not the JVM default locale, decides whether the unit gets a
      // leading space. Both branches pass frequency first and unit second to timestamp_ago.
      String savedLanguage = LocaleHelper.INSTANCE.getSavedLanguage();
      if (savedLanguage.startsWith("sv")) {
        // Swedish gets a leading space before the unit
        unit = " " + resources.getString(resourceId);
        formattedDate = resources.getString(R.string.timestamp_ago, frequency, unit);
      } else {
        unit = resources.getString(resourceId);
        formattedDate = resources.getString(R.string.timestamp_ago, frequency, unit);
      }
    } else {
      // Past a week, the preposition is prepended with no separator, so any spacing has to come
      // from the resource string itself.
      String preposition;
      if (includeTimePreposition) {
        preposition = resources.getString(R.string.timestamp_preposition);
      } else {
        preposition = "";
      }

      Locale locale = Locale.getDefault();
      SimpleDateFormat formatter;
      // From one week up to 365 days the label shows month and day; anything older shows a short
      // numeric date with year. The cutoff is a flat 365 days, not a calendar year.
      if (duration < YEAR) {
        String dateTimeFormat = DateFormat.getBestDateTimePattern(locale, DATE_FORMATS.get(TIMESTAMP_INTRA_YEAR_FORMATTER));
        formatter = new SimpleDateFormat(dateTimeFormat, locale);
      } else {
        String dateTimeFormat = DateFormat.getBestDateTimePattern(locale, DATE_FORMATS.get(TIMESTAMP_EXTRA_YEAR_FORMATTER));
        formatter = new SimpleDateFormat(dateTimeFormat, locale);
      }

      // DateFormat.format accepts the long because a Number is treated as epoch milliseconds; the
      // output is in the device zone.
      formattedDate = String.format("%s%s", preposition, formatter.format(timestamp));
    }

    return formattedDate;
  }

  // This method returns a string representation of a timestamp in the form of:
  // - 'Just now'
  // - '1 minute ago' / '2 minutes ago'
  // - '1 hour ago' / '2 hour ago'
  // - '1 day ago' / '2 days ago'
  // - 'May 2' (If the timestamp is within one year)
  // - '1/24/15' (If the timestamp is older than one year)
  public static String getRelativeTimestampString(Resources resources, long timestamp, boolean includeTimePreposition) {
    return getRelativeTimestampString(resources,  timestamp, System.currentTimeMillis(), includeTimePreposition);
  }

  // This method returns an "intra-year" timestamp string in the form of:
  // - 'May 2'
  public static String formatIntraYearTimestamp(long timestamp) {
    Locale locale = Locale.getDefault();
    // Same intra-year pattern as the relative label, with no age check.
    String dateTimeFormat = DateFormat.getBestDateTimePattern(locale, DATE_FORMATS.get(TIMESTAMP_INTRA_YEAR_FORMATTER));
    SimpleDateFormat formatter = new SimpleDateFormat(dateTimeFormat, locale);
    return formatter.format(timestamp);
  }

  // This method returns an "extra-year" timestamp string in the form of:
  // - '1/24/15'
  public static String formatExtraYearTimestamp(long timestamp) {
    Locale locale = Locale.getDefault();
    // Same extra-year pattern as the relative label, with no age check.
    String dateTimeFormat = DateFormat.getBestDateTimePattern(locale, DATE_FORMATS.get(TIMESTAMP_EXTRA_YEAR_FORMATTER));
    SimpleDateFormat formatter = new SimpleDateFormat(dateTimeFormat, locale);
    return formatter.format(timestamp);
  }

  public static int getNumberOfDaysSince(long milliseconds) {
    // These Joda counts truncate partial units and use the default zone; future inputs give
    // negative counts.
    return Days.daysBetween(new DateTime(milliseconds), new DateTime(System.currentTimeMillis())).getDays();
  }

  public static int getNumberOfHoursSince(long milliseconds) {
    return Hours.hoursBetween(new DateTime(milliseconds), new DateTime(System.currentTimeMillis())).getHours();
  }

  public static int getNumberOfMinutesSince(long milliseconds) {
    return Minutes.minutesBetween(new DateTime(milliseconds), new DateTime(System.currentTimeMillis())).getMinutes();
  }

  /**
   * Content stays editable while at most 30 days (30 × 86,400,000 ms) have passed; the boundary
   * itself counts, and any future creation time counts as editable.
   */
  public static boolean isContentEditable(long createdAt) {
    long millisecondsSince = getMillisecondsSince(createdAt);
    return millisecondsSince <= DateUtil.THIRTY_DAYS * DAY;
  }

  public static boolean isContentEditable(Date createdAt) {
    // createdAt must be non-null.
    return isContentEditable(createdAt.getTime());
  }

  public static String getConditionalFullDateTime(Context context, Date date, Date fromDate) {
    Locale locale = Locale.getDefault();

    boolean is24HourFormat = DateFormat.is24HourFormat(context);
    // The year comparison with fromDate is done in GMT, and when the years differ the pattern that
    // includes the year is chosen.
    boolean shouldIncludeYear = !isSameYear(date, fromDate);

    // Format the date in the desired format and then check if the device is set in 24h or 12h time
    String dateTimeFormat;
    if (shouldIncludeYear) {
      dateTimeFormat = DateFormat.getBestDateTimePattern(locale,
          DATE_FORMATS.get(EVENT_DETAIL_DATE_STRING_FORMATTER_WITH_SHORT_DAY));
    } else {
      dateTimeFormat = DateFormat.getBestDateTimePattern(locale,
          DATE_FORMATS.get(EVENT_DATE_STRING_FORMATTER_WITH_SHORT_DAY));
    }

    // The time part is appended after the locale pattern is resolved, so only the date part is
    // reordered for the locale. The whole string is formatted in GMT. For example, on a 12-hour
    // device in the same year the pattern is the resolved "EEE, MMM d" plus ", h:mm a".
    dateTimeFormat += is24HourFormat ? ", H:mm" : ", h:mm a";
    return new DateUtil().getNormalizedDate(date, dateTimeFormat);
  }

  private static String getDateInFormat(Date date, String format) {
    Locale locale = Locale.getDefault();
    // format is a DATE_FORMATS key. The resolved pattern is applied in the device zone, unlike
    // getConditionalFullDateTime, which uses GMT.
    String dateFormat = DateFormat.getBestDateTimePattern(locale, DATE_FORMATS.get(format));
    DateUtil dateUtil = new DateUtil();
    return dateUtil.getLocalizedDate(date, dateFormat);
  }

  public static String getMonthDay(Date date) {
    return getDateInFormat(date, FULL_MO_DAY);
  }

  public static String getFullDate(Date date) {
    return getDateInFormat(date, EVENT_DATE_STRING_FORMATTER_FULL_DATE_ONLY);
  }

  public static String getFullTime(Context context, Date date) {
    DateUtil dateUtil = new DateUtil();
    // Uses the raw "H:mm" or "h:mm a" pattern without locale reordering.
    return dateUtil.getLocalizedDate(date, getProperTimeFormat(context));
  }

  private static String getProperTimeFormat(Context context) {
    return DateFormat.is24HourFormat(context) ? DATE_FORMATS.get(TIME_FORMATTER_24_HOUR) : DATE_FORMATS.get(TIME_FORMATTER_12_HOUR);
  }

  public static String getLocalizedDateIsoFormat(Date date) {
    DateUtil dateUtil = new DateUtil();
    return dateUtil.getLocalizedDate(date, ISO_STRING_FORMATTER);
  }

  public static String getLocalizedDateFullIsoFormat(Date date) {
    DateUtil dateUtil = new DateUtil();
    // XXX prints the device zone offset as, for example, "+02:00", or "Z" at zero offset.
    return dateUtil.getLocalizedDate(date, FULL_ISO_FORMATTER);
  }

  public static String getDateIsoFormat(Date date) {
    DateUtil dateUtil = new DateUtil();
    return dateUtil.getNormalizedDate(date, ISO_STRING_FORMATTER);
  }

  public static boolean isSameYear(Date date1, Date date2) {
    DateUtil dateUtil = new DateUtil();
    // Years are compared in GMT. A null date gives an empty string, so two nulls compare equal.
    String year1 = dateUtil.getNormalizedDate(date1, DateUtil.YEAR_FORMATTER);
    String year2 = dateUtil.getNormalizedDate(date2, DateUtil.YEAR_FORMATTER);

    return year1.equals(year2);

  }

  public static boolean isSameDay(Date date1, Date date2) {
    DateUtil dateUtil = new DateUtil();
    // Calendar days are compared in the device zone, unlike isSameYear's GMT comparison.
    String date1String = dateUtil.getLocalizedDate(date1, DateUtil.ISO_STRING_FORMATTER);
    String date2String = dateUtil.getLocalizedDate(date2, DateUtil.ISO_STRING_FORMATTER);
    return date1String.equals(date2String);
  }

  public static String getConditionalFullDateTimeDuration(Context context, Date startDate, Date endDate) {
    Date today = new Date();
    // The start always shows full date and time. The end repeats only the time when both dates
    // fall on the same device-local day, e.g. "Mon, Jan 1, 9:00 AM – 11:00 AM", though the text
    // itself is formatted in GMT.
    String startDateFormatted = DateUtil.getConditionalFullDateTime(context, startDate, today);

    // With no end date, only the start is returned, with no dash.
    if (endDate == null) {
      return startDateFormatted;
    }

    boolean isSameDay = DateUtil.isSameDay(startDate, endDate);

    DateUtil dateUtil = new DateUtil();
    String endDateFormatted = isSameDay ?
        dateUtil.getNormalizedDate(endDate, getProperTimeFormat(context)) :
        DateUtil.getConditionalFullDateTime(context, endDate, today);
    return String.format(DURATION_TIME_FORMAT, startDateFormatted, endDateFormatted);
  }

  public static String getTimeZoneOffset() {
    Locale locale = Locale.getDefault();
    String dateFormat = DateFormat.getBestDateTimePattern(locale, DateUtil.TIME_ZONE_FORMATTER);
    // The Calendar's GMT zone only affects nothing but which instant is read, and that instant is
    // simply now. The offset printed comes from the formatter's default zone.
    Date nowInGmt = Calendar.getInstance(TimeZone.getTimeZone("GMT"), locale).getTime();

    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);

    return sdf.format(nowInGmt);
  }

  public static long getDaysInBetween(Calendar smaller, Calendar bigger) {
    long millis = bigger.getTimeInMillis() - smaller.getTimeInMillis();
    // Truncates toward zero: 47 hours apart gives 1, and reversed arguments give a negative count.
    // Raw milliseconds ignore daylight-saving shifts.
    return TimeUnit.MILLISECONDS.toDays(millis);
  }

  public static Date addDays(Date date, int diff) {
    // Adds exact 24-hour blocks, so across a daylight-saving change the local clock time moves by
    // an hour. DAY is a long, so the product is computed in long.
    long newDate = date.getTime() + (DateUtil.DAY * diff);
    return new Date(newDate);
  }

  public static Date subtractDays(Date date, int diff) {
    long newDate = date.getTime() - (DateUtil.DAY * diff);
    return new Date(newDate);
  }

  public static long iso8601StringToEpoch(String dateString, String optionalFormat) {
    // Returns -1 for null or empty input, or when no format parses.
    if (Strings.isNullOrEmpty(dateString)) {
      return -1L;
    }

    List<String> formats = new ArrayList<>(ISO_8601_FORMATS);
    long epoch = -1L;
    TimeZone timeZone = TimeZone.getTimeZone("GMT");

    if (!Strings.isNullOrEmpty(optionalFormat)) {
      // A caller format goes to the front so it is tried before the fixed ISO list.
      formats.add(0, optionalFormat);
    }

    for (String format : formats) {
      try {
        // The default locale supplies month and day names. Parsing is in GMT unless the string
        // carries its own offset, and parse(String) accepts extra text after a match.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(timeZone);
        Date date = simpleDateFormat.parse(dateString);
        epoch = date != null ? date.getTime() : epoch;
      } catch (ParseException e) {
        continue;
      }

      // The loop stops only at a non-negative result, so a parsed pre-1970 date lets later formats
      // be tried.
      if (epoch > -1) {
        break;
      }
    }

    return epoch;
  }
}
