/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (the library is not served here). The app only clears the
 * callback (passes null), so the stand-in declares no events.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
