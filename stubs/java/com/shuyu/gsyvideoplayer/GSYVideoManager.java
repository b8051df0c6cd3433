/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (the library is not served here): keeps the players that have
 * been set up and stops them all on releaseAllVideos.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public final class GSYVideoManager {
    private static final List<GSYSampleADVideoPlayer> PLAYERS = new ArrayList<>();

    private GSYVideoManager() {
    }

    public static void register(GSYSampleADVideoPlayer player) {
        if (!PLAYERS.contains(player)) {
            PLAYERS.add(player);
        }
    }

    public static void releaseAllVideos() {
        for (GSYSampleADVideoPlayer player : new ArrayList<>(PLAYERS)) {
            player.release();
        }
        PLAYERS.clear();
    }
}
