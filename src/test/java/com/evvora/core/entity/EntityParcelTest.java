package com.evvora.core.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvora.core.entity.database.BatChuCorrectResult;
import com.evvora.core.entity.database.BatChuDatabaseEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EntityParcelTest {

    private static <T extends Parcelable> T roundTrip(T in, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T out = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return out;
    }

    /** The shipped questions, with their lists and a null-filled entity, survive a Parcel round trip. */
    @Test
    public void entitiesSurviveParcelRoundTrip() throws Exception {
        ArrayList<BatChuEntity> shipped = new Gson().fromJson(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("database.json"), "UTF-8"),
                BatChuDatabaseEntity.class).getDatabase();
        BatChuEntity question = shipped.get(1);
        question.getSuggestion().get(3).setVisible(true);
        ArrayList<BatChuEntity> list = new ArrayList<>();
        list.add(question);
        list.add(new BatChuEntity());

        ArrayList<BatChuEntity> back = roundTrip(new BatChuDatabaseEntity(list), BatChuDatabaseEntity.CREATOR)
                .getDatabase();
        assertEquals(2, back.size());
        BatChuEntity q = back.get(0);
        assertEquals("file:///android_asset/images/q2.png", q.getImage());
        assertEquals("Biển xanh", q.getResultShow());
        assertEquals(8, q.getResult().size());
        assertEquals("X", q.getResult().get(4).getResult());
        assertEquals(14, q.getSuggestion().size());
        BatChuSuggestionEntity tile = q.getSuggestion().get(3);
        assertEquals(3, tile.getPosition());
        assertEquals("L", tile.getValue());
        assertTrue(tile.isVisible());
        assertFalse(q.getSuggestion().get(4).isVisible());

        BatChuEntity blank = back.get(1);
        assertNull(blank.getImage());
        assertNull(blank.getResultShow());
        assertNull(blank.getResult());
        assertNull(blank.getSuggestion());
        assertNull(roundTrip(new BatChuDatabaseEntity(), BatChuDatabaseEntity.CREATOR).getDatabase());
        assertNull(roundTrip(new BatChuCorrectResult(), BatChuCorrectResult.CREATOR).getResult());
        assertNull(roundTrip(new BatChuSuggestionEntity(), BatChuSuggestionEntity.CREATOR).getValue());
    }
}
