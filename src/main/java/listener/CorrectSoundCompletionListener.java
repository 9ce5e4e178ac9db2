/*
 * Frees the correct-answer sound's MediaPlayer once playback ends, so the player is used for a
 * single play.
 */
package listener;

import android.media.MediaPlayer;

import base.BaseActivity;

public class CorrectSoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BaseActivity activity;

    public CorrectSoundCompletionListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
