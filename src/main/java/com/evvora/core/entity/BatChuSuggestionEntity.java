/*
 * Models one suggestion tile, carried across Parcels field by field: its position, the value it
 * carries and a visible flag.
 */
package com.evvora.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BatChuSuggestionEntity implements Parcelable, Serializable, Cloneable {
    private int position;
    private String value;
    /**
     * When true, BatChuSuggestionAdapter hides the tile's text. A tap handled in
     * SuggestionToggleRunnable flips the flag.
     */
    private boolean visible;

    public BatChuSuggestionEntity() {
    }

    /**
     * Reads position, value, then one byte for visible, in the same order writeToParcel uses; any
     * nonzero byte reads as true.
     */
    public BatChuSuggestionEntity(Parcel in) {
        position = in.readInt();
        value = in.readString();
        visible = in.readByte() != 0;
    }

    public static final Creator<BatChuSuggestionEntity> CREATOR = new Creator<BatChuSuggestionEntity>() {
        @Override
        public BatChuSuggestionEntity createFromParcel(Parcel in) {
            return new BatChuSuggestionEntity(in);
        }

        @Override
        public BatChuSuggestionEntity[] newArray(int size) {
            return new BatChuSuggestionEntity[size];
        }
    };

    public int getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(value);
        // The flag travels as a byte, 1 for true and 0 for false, matching the read in the Parcel
        // constructor.
        dest.writeByte((byte) (visible ? 1 : 0));
    }
}
