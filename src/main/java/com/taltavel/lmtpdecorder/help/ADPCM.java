package com.taltavel.lmtpdecorder.help;

/**
 * IMA ADPCM decoding of the fetal-heart audio in the monitor's sound frames. A frame carries 100
 * bytes of 4-bit codes (low nibble first) and, after them, the decoder state the device started
 * from: the predicted sample (low byte, high byte) and the step index.
 */
public class ADPCM {
    public static final int[] INDEX_TABLE = {-1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8};

    public static final int[] STEP_TABLE = {
            7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45,
            50, 55, 60, 66, 73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307,
            337, 371, 408, 449, 494, 544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066,
            2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899,
            15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767};

    /**
     * Decodes count bytes from in[inOffset] into 2 * count samples at out[outOffset].
     */
    public static void decodeAdpcm(short[] out, int outOffset, byte[] in, int inOffset, int count,
                                   byte predictorLow, byte predictorHigh, byte stepIndex) {
        int predictor = (short) ((predictorLow & 0xFF) | ((predictorHigh & 0xFF) << 8));
        int index = Math.max(0, Math.min(88, stepIndex & 0xFF));
        int o = outOffset;
        for (int i = 0; i < count; i++) {
            int b = in[inOffset + i] & 0xFF;
            for (int half = 0; half < 2; half++) {
                int code = half == 0 ? (b & 0x0F) : (b >> 4);
                int step = STEP_TABLE[index];
                int diff = step >> 3;
                if ((code & 4) != 0) diff += step;
                if ((code & 2) != 0) diff += step >> 1;
                if ((code & 1) != 0) diff += step >> 2;
                predictor += (code & 8) != 0 ? -diff : diff;
                if (predictor > 32767) predictor = 32767;
                if (predictor < -32768) predictor = -32768;
                index += INDEX_TABLE[code];
                if (index < 0) index = 0;
                if (index > 88) index = 88;
                out[o++] = (short) predictor;
            }
        }
    }

    /**
     * For frames that carry 100 ms of sound sampled with a 10- or 12-bit converter: the 2 * count
     * decoded samples are scaled from that many bits to 16 and doubled by linear interpolation,
     * giving 4 * count samples at out[outOffset].
     */
    public static void decodeAdpcmFor10Or12BitAnd100ms(short[] out, int outOffset, byte[] in, int inOffset, int count,
                                                      byte predictorLow, byte predictorHigh, byte stepIndex, byte bits) {
        short[] decoded = new short[count * 2];
        decodeAdpcm(decoded, 0, in, inOffset, count, predictorLow, predictorHigh, stepIndex);
        int shift = Math.max(0, 16 - bits);
        int o = outOffset;
        for (int i = 0; i < decoded.length; i++) {
            int cur = clamp(decoded[i] << shift);
            int next = i + 1 < decoded.length ? clamp(decoded[i + 1] << shift) : cur;
            out[o++] = (short) cur;
            out[o++] = (short) ((cur + next) / 2);
        }
    }

    public static int clamp(int v) {
        return Math.max(-32768, Math.min(32767, v));
    }
}
