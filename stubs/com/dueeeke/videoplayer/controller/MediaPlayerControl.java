// Stand-in for the DKPlayer 2.x MediaPlayerControl (not served by any registry here): what a controller may ask of
// the player.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    boolean isPlaying();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);
}
