/*
 * Stand-in for Agora RTC SDK 4.x io.agora.base.VideoFrame: a video frame (pixel buffer, rotation,
 * timestamp) as handed to IVideoFrameObserver. Plain Java.
 */
package io.agora.base;

import java.nio.ByteBuffer;

public class VideoFrame {

    /** Pixel storage of a frame. */
    public interface Buffer {
        int getWidth();

        int getHeight();

        /** Returns the pixels as a new I420 buffer, which the caller releases. */
        I420Buffer toI420();

        void release();
    }

    /** Planar Y, U, V storage. */
    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();
    }

    /** A frame held in a GL texture. */
    public interface TextureBuffer extends Buffer {
        int getTextureId();
    }

    private Buffer buffer;
    private int rotation;
    private long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    /** Swaps in another buffer; the old one is released. */
    public void replaceBuffer(Buffer newBuffer, int rotation, long timestampNs) {
        if (buffer != null && buffer != newBuffer) {
            buffer.release();
        }
        this.buffer = newBuffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public void release() {
        if (buffer != null) {
            buffer.release();
        }
    }
}
