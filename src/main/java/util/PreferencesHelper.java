/*
 * Typed getters and setters over one private SharedPreferences file. Each setter uses apply, so
 * the in-memory value changes at once and the disk write happens later.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and counters, all in one preferences file.
 */
public class PreferencesHelper {
    public static final String PREFS_NAME = "evvora_prefs";
    public SharedPreferences sharedPreferences;

    public PreferencesHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isSoundOn() {
        // Sound defaults to on until the user turns it off.
        return sharedPreferences.getBoolean("KEY_SOUND", true);
    }

    public void setSoundOn(boolean soundOn) {
        sharedPreferences.edit().putBoolean("KEY_SOUND", soundOn).apply();
    }

    public int getGems() {
        // A fresh install starts with 0 gems.
        return sharedPreferences.getInt("KEY_GEM", 0);
    }

    public void setGems(int gems) {
        sharedPreferences.edit().putInt("KEY_GEM", gems).apply();
    }

    public String getSavedDay() {
        // Returns an empty string when no day has been saved.
        return sharedPreferences.getString("KEY_DAY", "");
    }

    public void setSavedDay(String day) {
        sharedPreferences.edit().putString("KEY_DAY", day).apply();
    }

    // The three daily counters use the keys the screens read with getInt.
    public void setCountEarnGem(int count) {
        // Holds a count; apply writes it in the background.
        sharedPreferences.edit().putInt("KEY_COUNT_EARN_GEM", count).apply();
    }

    public void setAnswerCount(int count) {
        sharedPreferences.edit().putInt("KEY_COUNT_ANSWER", count).apply();
    }

    public void setNextCount(int count) {
        sharedPreferences.edit().putInt("KEY_COUNT_NEXT", count).apply();
    }
}
