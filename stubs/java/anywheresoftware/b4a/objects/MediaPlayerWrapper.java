// Stand-in for the Basic4Android runtime's MediaPlayer object, over android.media.MediaPlayer;
// raises <eventName>_complete when a file ends.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.FileNotFoundException;
import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize2(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_complete";
        MediaPlayer mp = new MediaPlayer();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer m) {
                ba.raiseEvent(MediaPlayerWrapper.this, event);
            }
        });
        setObject(mp);
    }

    /** Loads and prepares a file; a missing one throws, as the platform's player does. */
    public void Load(String dir, String fileName) throws IOException {
        // Only a file on disk is read here, while B4A's player also loads File.DirAssets files
        // through the asset manager.
        java.io.File f = new java.io.File(dir, fileName);
        if (!f.exists())
            throw new FileNotFoundException(f.toString());
        getObject().reset();
        getObject().setDataSource(f.toString());
        getObject().prepare();
    }

    public void Play() { getObject().start(); }
    public void Pause() { getObject().pause(); }
    public void Stop() { getObject().stop(); }
    public boolean IsPlaying() { return getObject().isPlaying(); }
    public int getPosition() { return getObject().getCurrentPosition(); }
    public int getDuration() { return getObject().getDuration(); }
    public void Release() { getObject().release(); }
}
