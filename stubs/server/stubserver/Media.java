/*
 * Part of stubs/server, a stand-in for the app's REST backend, which cannot be had here (not the
 * real service). Computes the media it serves: a quiet tone as PCM WAV (8 kHz, mono, 8-bit) of a
 * given length, and a one-colour placeholder PNG for covers.
 */
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

final class Media {
    static final int SAMPLE_RATE = 8000;
    private static final int COVER_SIZE = 240;

    private Media() {
    }

    static int wavSize(int seconds) {
        return 44 + SAMPLE_RATE * Math.max(1, seconds);
    }

    static byte[] wav(int seconds) {
        int samples = SAMPLE_RATE * Math.max(1, seconds);
        byte[] out = new byte[44 + samples];
        ByteBuffer b = ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1)          // PCM, mono
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE)           // sample rate, byte rate
                .putShort((short) 1).putShort((short) 8)           // block align, bits per sample
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            out[44 + i] = (byte) (128 + Math.round(6 * Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE)));
        }
        return out;
    }

    static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(COVER_SIZE, COVER_SIZE, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[COVER_SIZE * COVER_SIZE];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, COVER_SIZE, COVER_SIZE, pixels, 0, COVER_SIZE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
