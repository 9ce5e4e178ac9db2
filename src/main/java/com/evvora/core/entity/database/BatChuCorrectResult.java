/*
 * Wraps a single accepted answer string so that a puzzle's answers can be listed, parcelled and
 * serialized; the Parcel form is just that one string.
 */
package com.evvora.core.entity.database;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BatChuCorrectResult implements Parcelable, Serializable, Cloneable {
    private String result;

    public BatChuCorrectResult() {
    }

    /**
     * Reads the one string that writeToParcel writes; a null written by writeString comes back as
     * null.
     */
    public BatChuCorrectResult(Parcel in) {
        result = in.readString();
    }

    public static final Creator<BatChuCorrectResult> CREATOR = new Creator<BatChuCorrectResult>() {
        @Override
        public BatChuCorrectResult createFromParcel(Parcel in) {
            return new BatChuCorrectResult(in);
        }

        @Override
        public BatChuCorrectResult[] newArray(int size) {
            return new BatChuCorrectResult[size];
        }
    };

    public String getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
    }
}
