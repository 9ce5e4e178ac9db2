/*
 * Holds one puzzle: an image reference, a display string for the result, the list of accepted
 * answers and the list of suggestion tiles, and moves them across Android Parcels or Java
 * serialization. Parcel writing and reading go field by field in one fixed order, and each nested
 * list is handed to its element type's own Parcel code.
 */
package com.evvora.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvora.core.entity.database.BatChuCorrectResult;

import java.io.Serializable;
import java.util.ArrayList;

public class BatChuEntity implements Parcelable, Serializable, Cloneable {
    private String image;
    private String resultShow;
    private ArrayList<BatChuCorrectResult> result;
    private ArrayList<BatChuSuggestionEntity> suggestion;

    public BatChuEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: suggestions, answers,
     * resultShow, then image. Changing the order on only one side misaligns every later field.
     */
    public BatChuEntity(Parcel in) {
        suggestion = in.createTypedArrayList(BatChuSuggestionEntity.CREATOR);
        result = in.createTypedArrayList(BatChuCorrectResult.CREATOR);
        resultShow = in.readString();
        image = in.readString();
    }

    public static final Creator<BatChuEntity> CREATOR = new Creator<BatChuEntity>() {
        @Override
        public BatChuEntity createFromParcel(Parcel in) {
            return new BatChuEntity(in);
        }

        @Override
        public BatChuEntity[] newArray(int size) {
            return new BatChuEntity[size];
        }
    };

    public String getImage() {
        return image;
    }

    public ArrayList<BatChuCorrectResult> getResult() {
        return result;
    }

    public String getResultShow() {
        return resultShow;
    }

    public ArrayList<BatChuSuggestionEntity> getSuggestion() {
        return suggestion;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setResult(ArrayList<BatChuCorrectResult> result) {
        this.result = result;
    }

    public void setSuggestion(ArrayList<BatChuSuggestionEntity> suggestion) {
        this.suggestion = suggestion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lists are written through each element's writeToParcel, so BatChuSuggestionEntity and
        // BatChuCorrectResult must keep their own read and write orders matched.
        dest.writeTypedList(suggestion);
        dest.writeTypedList(result);
        dest.writeString(resultShow);
        dest.writeString(image);
    }
}
