/*
 * Starts a click sound as soon as its MediaPlayer is prepared, so playback can follow an
 * asynchronous prepare.
 */
package listener;

import android.media.MediaPlayer;

import base.BaseActivity;

public class ClickSoundPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BaseActivity activity;

    public ClickSoundPreparedListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
