/*
 * Models one answer slot on the board: the value it shows, whether it is marked as a suggestion,
 * and the position of the suggestion tile that filled it.
 */
package com.evvora.core.entity;

import android.text.TextUtils;

public class BatChuResultShowEntity {
    private String value;
    private boolean isSuggestion;
    private int posSuggestion;

    public BatChuResultShowEntity() {
        value = "";
    }

    public int getPosSuggestion() {
        return posSuggestion;
    }

    public String getValue() {
        // Null and empty both come back as an empty string, so a slot cleared with setValue(null)
        // still reads as empty to callers.
        if (TextUtils.isEmpty(value)) return "";
        return value;
    }

    public boolean isSuggestion() {
        return isSuggestion;
    }

    public void setPosSuggestion(int posSuggestion) {
        this.posSuggestion = posSuggestion;
    }

    public void setSuggestion(boolean suggestion) {
        isSuggestion = suggestion;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
