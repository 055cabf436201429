package jn;

/**
 * The 44-byte RIFF/WAVE header WaveFile writes in front of the recorded sound.
 */
public class WavHeader {
    public byte[] chunkId;
    public int chunkSize;
    public byte[] format;
    public byte[] subchunk1Id;
    public int subchunk1Size;
    public short audioFormat;
    public short numChannels;
    public int sampleRate;
    public int byteRate;
    public short blockAlign;
    public short bitsPerSample;
    public byte[] subchunk2Id;
    public int subchunk2Size;
}
