/*
 * Builds a plain-text report body from a Bundle. The body starts with the free-text message, then
 * has one numbered block per described person, then one per described vehicle. Each block has a
 * localized heading and one line per non-empty attribute. Each line's label comes from a string
 * resource formatted with the attribute's value.
 */
package com.welrotra.composition.model;

import android.content.Context;
import android.os.Bundle;

import com.welrotra.composition.R;

import java.util.List;

public class CrimeAndSafetyBodyParams {
    private static final String SPACE = " ";
    public static final String NEWLINE = "\n";

    // Person and vehicle descriptions are numbered starting at 1
    private static final int OFFSET = 1;

    /**
     * Either list may be absent from the bundle; a null or empty list adds nothing, which leaves
     * just the message. Example: one person with only hair and age filled and no vehicles gives
     * the message, a blank line, the person heading formatted with 1, then a hair line and an age
     * line, each ending in a newline.
     */
    public static String createBody(Context context, Bundle bundle) {
        StringBuilder builder = new StringBuilder();

        builder.append(bundle.getString("message"));
        List<CrimeAndSafetyPerson> persons = bundle.getParcelableArrayList("personList");
        if (persons != null) {
            for (int i = 0; i < persons.size(); i++) {
                CrimeAndSafetyPerson person = persons.get(i);
                // The two newlines end the previous text and leave one blank line before the
                // heading, and i + OFFSET turns index 0 into 1 for the first heading.
                builder.append(NEWLINE).append(NEWLINE).append(String.format(context.getString(R.string.description_of_person), (i + OFFSET))).append(NEWLINE);
                appendNonEmptyAttributes(context, builder, R.string.person_hair, person.getHair());
                appendNonEmptyAttributes(context, builder, R.string.person_top, person.getTop());
                appendNonEmptyAttributes(context, builder, R.string.person_bottom, person.getBottom());
                appendNonEmptyAttributes(context, builder, R.string.person_shoes, person.getShoes());
                appendNonEmptyAttributes(context, builder, R.string.person_age, person.getAge());
                appendNonEmptyAttributes(context, builder, R.string.person_sex, person.getSex());
                appendNonEmptyAttributes(context, builder, R.string.person_race, person.getRace());
                appendNonEmptyAttributes(context, builder, R.string.person_build, person.getBuild());
                appendNonEmptyAttributes(context, builder, R.string.person_other, person.getOther());
            }
        }
        List<CrimeAndSafetyVehicle> vehicles = bundle.getParcelableArrayList("vehicleList");
        if (vehicles != null) {
            for (int i = 0; i < vehicles.size(); i++) {
                CrimeAndSafetyVehicle vehicle = vehicles.get(i);
                // Vehicle numbering restarts from 1, separately from persons. With two persons and
                // one vehicle, the headings read 1, 2 and then 1.
                builder.append(NEWLINE).append(NEWLINE).append(String.format(context.getString(R.string.description_of_vehicle), (i + OFFSET))).append(NEWLINE);
                appendNonEmptyAttributes(context, builder, R.string.vehicle_color, vehicle.getColor());
                appendNonEmptyAttributes(context, builder, R.string.vehicle_make, vehicle.getMake());
                appendNonEmptyAttributes(context, builder, R.string.vehicle_model, vehicle.getModel());
                appendNonEmptyAttributes(context, builder, R.string.vehicle_year, vehicle.getYear());
                appendNonEmptyAttributes(context, builder, R.string.vehicle_type, vehicle.getType());
                appendNonEmptyAttributes(context, builder, R.string.vehicle_license, vehicle.getLicense());
                appendNonEmptyAttributes(context, builder, R.string.vehicle_other, vehicle.getOther());
            }
        }
        return builder.toString();
    }

    private static void appendNonEmptyAttributes(Context context, StringBuilder sb, int attributeLabelId, String attribute) {
        // An empty value drops the whole line, label included, so blank fields leave no trace in
        // the body.
        if (attribute.isEmpty()) {
            return;
        }
        // The label resource is used as a format string with the value as its argument, so the
        // resource decides where the value sits within the line.
        sb.append(context.getString(attributeLabelId, attribute)).append(NEWLINE);
    }
}
