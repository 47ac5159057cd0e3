package com.welrotra.util;

import android.content.Context;

import com.welrotra.utils.R;

import java.util.Locale;

public class MetricUtils {

  /**
   * CONSTANTS
   */
  public static final double CONVERSION_RATE_FROM_METERS_TO_MILES = 0.000621371;
  /**
   * Meters times the rate gives the unit. For example, 1500 m * 0.001 = 1.5 km, and 1609 m *
   * 0.000621371 ≈ 1.0 mi.
   */
  public static final double CONVERSION_RATE_FROM_METERS_TO_KILOMETERS = 0.001;

  /**
   * Get a string in miles from a distance given in meter with a given format.
   */
  public static String getDistanceInMilesWithFormat(Context context, double distanceInMeter,
      int format) {
    // format is a string resource id whose placeholder must accept a double, since the converted
    // distance is passed as one.
    return context.getString(format, getDistanceInMiles(distanceInMeter));
  }

  /**
   * Get a string in kilometers from a distance given in meter with a given format.
   */
  public static String getDistanceInKilometersWithFormat(Context context, double distanceInMeter,
      int format) {
    return context.getString(format, getDistanceInKilometers(distanceInMeter));
  }

  /**
   * Checks if a user locale should be imperial i.e., use miles. Default behavior is metric i.e.
   * km's.
   *
   * @return true if the user is in the US, Liberia, Myanmar or the UK.
   */
  public static boolean shouldUseImperial(Locale userLocale) {
    // getCountry() gives an upper-case ISO code, or an empty string when the locale has no
    // country. Empty falls through to metric.
    final String isoCountryCode = userLocale.getCountry();
    return "US".equals(isoCountryCode)
        || "GB".equals(isoCountryCode)
        || "LR".equals(isoCountryCode)
        || "MM".equals(isoCountryCode);
  }


  public static String getFormattedDistance(Float distanceInMiles, Context context) {
    // A null distance yields an empty string instead of failing when the Float is unboxed.
    if (distanceInMiles == null) {
      return "";
    }

    // Uses the device default locale at call time rather than a passed-in one.
    Locale userLocale = Locale.getDefault();
    if (shouldUseImperial(userLocale)) {
      return context.getString(
          R.string.distance_miles,
          distanceInMiles
      );
    } else {
      // The ratio of the two rates is kilometers per mile, about 1.609. For example, 2 miles *
      // 0.001 / 0.000621371 ≈ 3.22 km.
      return context.getString(
          R.string.distance_km,
          (distanceInMiles * CONVERSION_RATE_FROM_METERS_TO_KILOMETERS)
              / CONVERSION_RATE_FROM_METERS_TO_MILES
      );
    }
  }

  /**
   * Distance calculation conversions from Meter
   */
  public static double getDistanceInKilometers(double distanceInMeter) {
    return distanceInMeter * CONVERSION_RATE_FROM_METERS_TO_KILOMETERS;
  }

  public static double getDistanceInMiles(double distanceInMeter) {
    return distanceInMeter * CONVERSION_RATE_FROM_METERS_TO_MILES;
  }
}
