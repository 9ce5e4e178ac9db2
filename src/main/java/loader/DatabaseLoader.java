/*
 * Parses database.json from the app's assets with Gson off the main thread, then hands the result
 * to DatabaseLoadListener.onLoaded on the main thread. The listener must be set before execute,
 * because both steps read it.
 */
package loader;

import android.os.AsyncTask;

import com.evvora.core.entity.database.BatChuDatabaseEntity;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import listener.DatabaseLoadListener;

/**
 * Reads the questions shipped in assets/database.json and hands them to the listener.
 */
public class DatabaseLoader extends AsyncTask<String, Void, BatChuDatabaseEntity> {
    public DatabaseLoadListener listener;

    public DatabaseLoader() {
    }

    @Override
    protected BatChuDatabaseEntity doInBackground(String... params) {
        // try-with-resources closes the asset stream on both success and failure. The text is read
        // as UTF-8.
        try (Reader reader = new InputStreamReader(listener.activity.getAssets().open("database.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, BatChuDatabaseEntity.class);
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure null is returned, and onPostExecute still passes it to the
            // listener.
            return null;
        }
    }

    @Override
    protected void onPostExecute(BatChuDatabaseEntity entity) {
        listener.onLoaded(entity);
    }
}
