/*
 * Stand-in for Agora RTC SDK 4.x io.agora.base.internal.video.YuvHelper: YUV layout conversion
 * in plain Java (the SDK does it natively).
 */
package io.agora.base.internal.video;

import java.nio.ByteBuffer;

public class YuvHelper {

    /**
     * Writes an NV12 image (Y plane, then interleaved U/V) of width x height into dst, starting at
     * its current position, from three I420 planes with the given strides.
     */
    public static void I420ToNV12(ByteBuffer srcY, int srcStrideY, ByteBuffer srcU, int srcStrideU,
                                  ByteBuffer srcV, int srcStrideV, ByteBuffer dst, int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        int base = dst.position();
        int yBase = srcY.position();
        int uBase = srcU.position();
        int vBase = srcV.position();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                dst.put(base + row * width + col, srcY.get(yBase + row * srcStrideY + col));
            }
        }
        int uvBase = base + width * height;
        for (int row = 0; row < chromaHeight; row++) {
            for (int col = 0; col < chromaWidth; col++) {
                int out = uvBase + row * chromaWidth * 2 + col * 2;
                dst.put(out, srcU.get(uBase + row * srcStrideU + col));
                dst.put(out + 1, srcV.get(vBase + row * srcStrideV + col));
            }
        }
    }
}
