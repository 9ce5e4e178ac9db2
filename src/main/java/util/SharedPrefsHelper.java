/*
 * Turns an object into a Base64 string with Java serialization and stores it in the shared
 * preferences file. It reads the object back the same way. Failures on either side are logged and
 * never thrown.
 */
package util;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stores a Serializable object as a Base64 string in the app's preferences file.
 */
public class SharedPrefsHelper {

    public static void saveObject(String key, Context context, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // writeObject needs the whole object graph to be Serializable. Otherwise the exception
            // is caught below and nothing is stored.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // Closing flushes the stream, so toByteArray holds the complete object.
            out.close();
            // Preferences hold only strings and primitives, hence the Base64 text form.
            context.getSharedPreferences(PreferencesHelper.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored under key or the stored value can't be read.
     */
    public static Object readObject(Context context, String key) {
        String text = context.getSharedPreferences(PreferencesHelper.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, null);
        // A missing key returns null before any decoding is tried.
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            // The caller must cast the result to the stored type.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
