/*
 * Dispatches on type: 0 hides a PresetToolbar's bar (8 is View.GONE), 1 calls b() on an nb.a_2 and
 * 2 calls f() on a p5.x_2. Any other value plays an AudioStreamer's file: the file is read whole
 * into memory, passed through prepareSamples, written to the streamer's AudioTrack in chunks, and
 * then the track is stopped and released. target must suit the type or the cast throws
 * ClassCastException.
 */
package app.preset.toolbar;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import audio.AudioStreamer;

import java.io.FileInputStream;
import java.io.IOException;

import redaction.ViewUtils;

/**
 * Runnable that performs one of several posted actions, chosen by {@code type}.
 */
public final class BackgroundTask implements Runnable {
    public final int type;
    public final Object target;

    public BackgroundTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type 1, so run() calls b() on the callback.
     */
    public BackgroundTask(nb.a_2 callback) {
        this.type = 1;
        this.target = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((PresetToolbar) this.target).barContainer.setVisibility(8);
                return;
            case 1:
                ((nb.a_2) this.target).b();
                return;
            case 2:
                ((p5.x_2) this.target).f();
                return;
            // Reached for every type other than 0, 1 and 2, including negative values.
            default: {
                AudioStreamer streamer = (AudioStreamer) this.target;
                FileInputStream stream = null;
                byte[] samples = null;
                try {
                    stream = new FileInputStream(streamer.filePath);
                    xd.a_2 buffer = new xd.a_2();
                    wd.e.b(stream, buffer);
                    samples = buffer.e();
                    samples = AudioStreamer.prepareSamples(samples);
                } catch (IOException ex) {
                    ex.printStackTrace();
                } finally {
                    // On a read failure samples stays null, so nothing below plays; the stream,
                    // still null if opening failed, goes to closeQuietly either way.
                    ViewUtils.closeQuietly(stream);
                }
                if (samples != null) {
                    AudioTrack audioTrack = streamer.audioTrack;
                    if (audioTrack != null && audioTrack.getState() == 1) {
                        streamer.audioTrack.play();
                        Handler handler = streamer.handler;
                        Runnable monitor = streamer.playbackMonitor;
                        // Removing the monitor first leaves a single pending copy, which runs 100
                        // ms after playback starts.
                        handler.removeCallbacks(monitor);
                        handler.postDelayed(monitor, 100L);
                        Log.v("z9.h", "Audio streaming started");
                        int length = samples.length;
                        int chunk;
                        // Write the samples in chunks until done, stopped or interrupted
                        for (int offset = 0; offset < length && streamer.streaming && !Thread.interrupted(); offset += streamer.audioTrack.write(samples, offset, chunk)) {
                            // Chunks are capped at bufferSize and offset moves by what write
                            // returns: 10000 bytes with bufferSize 4096 go out as 4096, 4096 and
                            // 1808 when each write takes the whole chunk. Clearing streaming or
                            // interrupting the thread ends the loop early.
                            chunk = Math.min(streamer.bufferSize, length - offset);
                        }
                        AudioTrack track = streamer.audioTrack;
                        // releasing keeps a release already in progress from being repeated;
                        // audioTrack is set to null afterwards.
                        if (track != null && !streamer.releasing) {
                            streamer.releasing = true;
                            track.stop();
                            streamer.audioTrack.release();
                            streamer.audioTrack = null;
                            streamer.releasing = false;
                        }
                        // No completion message is sent when streaming was cleared during
                        // playback.
                        if (streamer.streaming) {
                            streamer.completionHandler.sendEmptyMessage(0);
                        }
                        Log.v("z9.h", "Audio streaming finished. Samples written: " + samples.length);
                    } else {
                        Log.e("z9.h", "Audio Track can't initialize!");
                    }
                }
                return;
            }
        }
    }
}
