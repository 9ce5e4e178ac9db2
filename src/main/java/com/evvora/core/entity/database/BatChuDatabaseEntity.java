/*
 * Wraps the full list of puzzles as one Parcelable and Serializable object. The list is parcelled
 * as a typed list, so each BatChuEntity writes and reads its own fields through its CREATOR.
 */
package com.evvora.core.entity.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvora.core.entity.BatChuEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class BatChuDatabaseEntity implements Parcelable, Serializable, Cloneable {
    private ArrayList<BatChuEntity> database;

    public BatChuDatabaseEntity() {
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getDatabase.
     */
    public BatChuDatabaseEntity(ArrayList<BatChuEntity> database) {
        this.database = database;
    }

    public BatChuDatabaseEntity(Parcel in) {
        // Rebuilds the list through BatChuEntity.CREATOR, which must read in the order that
        // BatChuEntity.writeToParcel writes.
        database = in.createTypedArrayList(BatChuEntity.CREATOR);
    }

    public static final Creator<BatChuDatabaseEntity> CREATOR = new Creator<BatChuDatabaseEntity>() {
        @Override
        public BatChuDatabaseEntity createFromParcel(Parcel in) {
            return new BatChuDatabaseEntity(in);
        }

        @Override
        public BatChuDatabaseEntity[] newArray(int size) {
            return new BatChuDatabaseEntity[size];
        }
    };

    public ArrayList<BatChuEntity> getDatabase() {
        return database;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(database);
    }
}
