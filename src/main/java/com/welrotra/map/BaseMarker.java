/*
 * Wraps a Google Maps MarkerOptions built either from a title, snippet and coordinates, or from
 * the "centroid" object of a location JSON record.
 */
package com.welrotra.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONObject;

public class BaseMarker {
    private static final String CENTROID_JSON_KEY = "centroid";
    private static final String LATITUDE_JSON_KEY = "latitude";
    private static final String LONGITUDE_JSON_KEY = "longitude";

    private MarkerOptions markerOptions;

    public static BaseMarker markerFromJSONObject(JSONObject locationData) {
        return new BaseMarker(locationData);
    }

    public BaseMarker(String title, String snippet, double latitude, double longitude) {
        setMarkerOptions(title, snippet, latitude, longitude);
    }

    public BaseMarker(JSONObject jsonObject) {
        // optJSONObject returns null when the key is absent or not an object; markerOptions then
        // stays null and getMarkerOptions returns null.
        JSONObject centroid = jsonObject.optJSONObject(CENTROID_JSON_KEY);

        if (centroid != null) {
            // A latitude or longitude missing from centroid is read as NaN by optDouble.
            setMarkerOptions(null, null,
                    centroid.optDouble(LATITUDE_JSON_KEY),
                    centroid.optDouble(LONGITUDE_JSON_KEY));
        }
    }

    public void setMarkerOptions(String title, String description, double latitude,
                                 double longitude) {
        // Each call builds a fresh MarkerOptions and discards any earlier one.
        this.markerOptions = new MarkerOptions();
        markerOptions.title(title);
        markerOptions.snippet(description);
        markerOptions.position(new LatLng(latitude, longitude));
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }
}
