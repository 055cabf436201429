// Stand-in for com.example.lame.lame.JNIMp3eNCODE2, the app's local JNI wrapper around the LAME MP3 encoder, which no
// registry serves. It encodes with jump3r (de.sciss:jump3r, a Java port of LAME): the PCM it is given is 16-bit mono
// at 4000 Hz, the format the recorder's WAV header names.
package com.example.lame.lame;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;

public class JNIMp3eNCODE2 {

    private LameEncoder encoder;
    private FileOutputStream out;
    private byte[] mp3Buffer;

    public synchronized void start(String path) {
        flush();
        try {
            out = new FileOutputStream(path);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        encoder = new LameEncoder(new AudioFormat(4000f, 16, 1, true, false));
        mp3Buffer = new byte[encoder.getMP3BufferSize()];
    }

    public synchronized void encode(short[] buffer, int length) {
        if (encoder == null) {
            return;
        }
        byte[] pcm = new byte[length * 2];
        for (int i = 0; i < length; i++) {
            pcm[2 * i] = (byte) buffer[i];
            pcm[2 * i + 1] = (byte) (buffer[i] >> 8);
        }
        try {
            int chunk = encoder.getPCMBufferSize();
            for (int off = 0; off < pcm.length; off += chunk) {
                int n = encoder.encodeBuffer(pcm, off, Math.min(chunk, pcm.length - off), mp3Buffer);
                out.write(mp3Buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized void flush() {
        if (encoder == null) {
            return;
        }
        try {
            int n = encoder.encodeFinish(mp3Buffer);
            out.write(mp3Buffer, 0, n);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        encoder.close();
        encoder = null;
        out = null;
    }
}
