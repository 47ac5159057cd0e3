/*
 * Holds seven free-text attributes of a described vehicle and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor, which CREATOR calls, must
 * keep the same field order.
 */
package com.welrotra.composition.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A vehicle described in a crime and safety report. Every field is text as typed and never null, empty when not given.
 */
public class CrimeAndSafetyVehicle implements Parcelable {

    /**
     * Even year is a String, so a value such as "unknown" or a partial year is kept as typed, with
     * no number parsing.
     */
    private String color = "";
    private String make = "";
    private String model = "";
    private String year = "";
    private String type = "";
    private String license = "";
    private String other = "";

    public CrimeAndSafetyVehicle() {
    }

    /**
     * Reads in the order writeToParcel writes: color, make, model, year, type, license, other. The
     * values bypass the setters and are assigned as read.
     */
    protected CrimeAndSafetyVehicle(Parcel in) {
        color = in.readString();
        make = in.readString();
        model = in.readString();
        year = in.readString();
        type = in.readString();
        license = in.readString();
        other = in.readString();
    }

    public static final Creator<CrimeAndSafetyVehicle> CREATOR = new Creator<CrimeAndSafetyVehicle>() {
        @Override
        public CrimeAndSafetyVehicle createFromParcel(Parcel in) {
            return new CrimeAndSafetyVehicle(in);
        }

        @Override
        public CrimeAndSafetyVehicle[] newArray(int size) {
            return new CrimeAndSafetyVehicle[size];
        }
    };

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        // setColor(null) stores "", and each other setter maps null the same way, so the getters
        // return "" for a cleared field.
        this.color = color == null ? "" : color;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make == null ? "" : make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model == null ? "" : model;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year == null ? "" : year;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license == null ? "" : license;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other == null ? "" : other;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the constructor's reads would shift each later
        // value into the wrong field.
        dest.writeString(color);
        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(year);
        dest.writeString(type);
        dest.writeString(license);
        dest.writeString(other);
    }
}
