/*
 * Wraps one MediaPlayer for music playback. The source is either a path or URL given to play, or
 * an app asset prepared at construction. Asset playback loops by default or as the caller chooses.
 * release stops and frees the player only once, guarded by the released flag, so repeated calls do
 * nothing. restart rewinds a prepared player to the start and plays it.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {
    public MediaPlayer mediaPlayer;
    /**
     * This is set only after both stop and release succeed; if either throws, it stays false and a
     * later release tries again.
     */
    public boolean released=false;

    public AudioPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public void release(){
        try {
            if(!released){
                mediaPlayer.stop();
                mediaPlayer.release();
                released=true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Expects a player with no data source yet; prepare blocks until the source is ready, and IO
     * failures are rethrown unchecked.
     */
    public void play(String dataSource) {
        try {
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void restart(){
        mediaPlayer.seekTo(0);
        mediaPlayer.start();
    }

    public AudioPlayer(Context context,String fileName) {
        AssetManager assetManager = context.getAssets();
        try {
            // If opening the asset fails, the stack trace is printed and mediaPlayer stays null,
            // because it is assigned only after openFd succeeds.
            AssetFileDescriptor afd = assetManager.openFd(fileName);
            this.mediaPlayer = new MediaPlayer();
            // Points the player at the asset's byte range by using its offset and length within
            // the packaged file.
            this.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            this.mediaPlayer.setLooping(true);
            this.mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public AudioPlayer(Context context,String fileName,boolean loop) {
        AssetManager assetManager = context.getAssets();
        try {
            AssetFileDescriptor afd = assetManager.openFd(fileName);
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            this.mediaPlayer.setLooping(loop);
            this.mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
