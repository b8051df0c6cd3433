/*
 * Stand-in for Agora RTC SDK 4.x io.agora.base.NV21Buffer: a frame buffer over an NV21 byte
 * array (Y plane, then interleaved V/U at half resolution). Plain Java.
 */
package io.agora.base;

import java.nio.ByteBuffer;

/**
 * Holds an NV21 frame in a plain Java array and builds its I420 copy by copying planes byte by
 * byte in Java, where the SDK class does the conversion in native code.
 */
public class NV21Buffer implements VideoFrame.Buffer {
    private final byte[] data;
    private final int width;
    private final int height;
    private final Runnable releaseCallback;

    public NV21Buffer(byte[] data, int width, int height, Runnable releaseCallback) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.releaseCallback = releaseCallback;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /** De-interleaves the V/U plane into separate U and V planes. */
    @Override
    public VideoFrame.I420Buffer toI420() {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        ByteBuffer y = ByteBuffer.allocateDirect(width * height);
        ByteBuffer u = ByteBuffer.allocateDirect(chromaWidth * chromaHeight);
        ByteBuffer v = ByteBuffer.allocateDirect(chromaWidth * chromaHeight);
        y.put(data, 0, width * height);
        y.rewind();
        int uvStart = width * height;
        for (int row = 0; row < chromaHeight; row++) {
            for (int col = 0; col < chromaWidth; col++) {
                int i = uvStart + row * chromaWidth * 2 + col * 2;
                v.put(data[i]);
                u.put(data[i + 1]);
            }
        }
        u.rewind();
        v.rewind();
        return new PlanarI420Buffer(width, height, y, u, v);
    }

    /**
     * Runs the callback on every call, whereas the SDK buffer counts retain and release calls and
     * runs it only once the count reaches zero.
     */
    @Override
    public void release() {
        if (releaseCallback != null) {
            releaseCallback.run();
        }
    }

    /** I420 planes held in direct byte buffers. */
    private static final class PlanarI420Buffer implements VideoFrame.I420Buffer {
        private final int width;
        private final int height;
        private final ByteBuffer y;
        private final ByteBuffer u;
        private final ByteBuffer v;

        PlanarI420Buffer(int width, int height, ByteBuffer y, ByteBuffer u, ByteBuffer v) {
            this.width = width;
            this.height = height;
            this.y = y;
            this.u = u;
            this.v = v;
        }

        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public VideoFrame.I420Buffer toI420() { return this; }
        /**
         * Releasing the converted buffer does nothing here, so its direct buffers are freed only
         * by garbage collection.
         */
        @Override public void release() { }
        @Override public ByteBuffer getDataY() { return y.duplicate(); }
        @Override public ByteBuffer getDataU() { return u.duplicate(); }
        @Override public ByteBuffer getDataV() { return v.duplicate(); }
        @Override public int getStrideY() { return width; }
        @Override public int getStrideU() { return (width + 1) / 2; }
        @Override public int getStrideV() { return (width + 1) / 2; }
    }
}
