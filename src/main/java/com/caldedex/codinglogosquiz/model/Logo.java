/*
 * Holds one quiz question, made of two drawable resource ids, the name to spell, a description and
 * a solved flag kept as a String, and lets it be written to and rebuilt from a Parcel so screens
 * can pass it inside Intents. writeToParcel writes the two ints and then the three strings. The
 * Parcel constructor reads them back in that same order and passes them to the five-argument
 * constructor, so the write and read orders must always change together.
 */
package com.caldedex.codinglogosquiz.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One quiz question: the question and answer drawables, the name to spell, its description and
 * whether it is solved ("true" or "false"). It travels between screens inside Intents.
 */
public class Logo implements Parcelable {
    private int logo_bg;
    private int answer_bg;
    private String logoName;
    private String logoDesc;
    /**
     * The getter for this field is isLogoSolved and returns the String itself, not a boolean;
     * callers and tests compare it with "true" and "false".
     */
    private String logoSolved;

    public Logo() {
    }

    public Logo(int logo_bg, int answer_bg, String logoName, String logoDesc, String logoSolved) {
        this.logo_bg = logo_bg;
        this.answer_bg = answer_bg;
        this.logoName = logoName;
        this.logoDesc = logoDesc;
        this.logoSolved = logoSolved;
    }

    protected Logo(Parcel in) {
        // Java evaluates arguments left to right, so the reads run in the same order as the writes
        // in writeToParcel.
        this(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString());
    }

    /**
     * The Parcelable framework looks up this field to rebuild a Logo from an Intent extra or a
     * Parcel.
     */
    public static final Creator<Logo> CREATOR = new Creator<Logo>() {
        @Override
        public Logo createFromParcel(Parcel in) {
            return new Logo(in);
        }

        @Override
        public Logo[] newArray(int size) {
            return new Logo[size];
        }
    };

    public int getLogo_bg() {
        return logo_bg;
    }

    public void setLogo_bg(int logo_bg) {
        this.logo_bg = logo_bg;
    }

    public int getAnswer_bg() {
        return answer_bg;
    }

    public void setAnswer_bg(int answer_bg) {
        this.answer_bg = answer_bg;
    }

    public String getLogoName() {
        return logoName;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    public String getLogoDesc() {
        return logoDesc;
    }

    public void setLogoDesc(String logoDesc) {
        this.logoDesc = logoDesc;
    }

    public String isLogoSolved() {
        return logoSolved;
    }

    public void setLogoSolved(String logoSolved) {
        this.logoSolved = logoSolved;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(logo_bg);
        dest.writeInt(answer_bg);
        dest.writeString(logoName);
        dest.writeString(logoDesc);
        dest.writeString(logoSolved);
    }
}
