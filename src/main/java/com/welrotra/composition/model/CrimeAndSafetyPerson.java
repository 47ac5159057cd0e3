/*
 * Holds nine free-text attributes of a described person and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists have
 * to change together. Each setter turns a null argument into an empty string.
 */
package com.welrotra.composition.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person described in a crime and safety report. Every field is text as typed and never null, empty when not given.
 */
public class CrimeAndSafetyPerson implements Parcelable {

    /**
     * Empty defaults mean a person built with the no-argument constructor returns "" from every
     * getter before any setter runs.
     */
    private String hair = "";
    private String top = "";
    private String bottom = "";
    private String shoes = "";
    private String age = "";
    private String sex = "";
    private String race = "";
    private String build = "";
    private String other = "";

    public CrimeAndSafetyPerson() {
    }

    /**
     * Reads in the order writeToParcel writes: hair, top, bottom, shoes, age, sex, race, build,
     * other. All nine are Strings, so two swapped reads would not fail; they would just move text
     * between fields. The values are assigned as read rather than through the setters.
     */
    protected CrimeAndSafetyPerson(Parcel in) {
        hair = in.readString();
        top = in.readString();
        bottom = in.readString();
        shoes = in.readString();
        age = in.readString();
        sex = in.readString();
        race = in.readString();
        build = in.readString();
        other = in.readString();
    }

    /**
     * Android rebuilds instances through this static field; newArray only allocates the array,
     * leaving each slot null.
     */
    public static final Creator<CrimeAndSafetyPerson> CREATOR = new Creator<CrimeAndSafetyPerson>() {
        @Override
        public CrimeAndSafetyPerson createFromParcel(Parcel in) {
            return new CrimeAndSafetyPerson(in);
        }

        @Override
        public CrimeAndSafetyPerson[] newArray(int size) {
            return new CrimeAndSafetyPerson[size];
        }
    };

    public String getHair() {
        return hair;
    }

    public void setHair(String hair) {
        // For example, setHair(null) stores "", so getHair then returns "" rather than null; the
        // other eight setters work the same way.
        this.hair = hair == null ? "" : hair;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top == null ? "" : top;
    }

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom == null ? "" : bottom;
    }

    public String getShoes() {
        return shoes;
    }

    public void setShoes(String shoes) {
        this.shoes = shoes == null ? "" : shoes;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age == null ? "" : age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex == null ? "" : sex;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race == null ? "" : race;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build == null ? "" : build;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other == null ? "" : other;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Add any new field at the same position here and in the Parcel constructor, or every
        // later field reads the wrong value.
        dest.writeString(hair);
        dest.writeString(top);
        dest.writeString(bottom);
        dest.writeString(shoes);
        dest.writeString(age);
        dest.writeString(sex);
        dest.writeString(race);
        dest.writeString(build);
        dest.writeString(other);
    }
}
