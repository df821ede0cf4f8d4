/*
 * Stand-in for com.minlukj.audiolib.MediaRecorderUtils (not served by any registry): records with
 * android.media.MediaRecorder into the cache folder and reports start, stop, errors, and every
 * decibelSpace ms the decibel level and the seconds recorded.
 */
package com.minlukj.audiolib;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class MediaRecorderUtils {

    public interface MediaRecorderCallBack {
        void start();

        void process(int time);

        void error(String msg);

        void stop();

        void decibel(int decibel);
    }

    public static class Builder {
        private final Context context;
        private int audioSource;
        private int audioEncoder;
        private int outputFormat;
        private int decibelSpace = 1000;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setAudioEncoder(int audioEncoder) {
            this.audioEncoder = audioEncoder;
            return this;
        }

        public Builder setOutputFormat(int outputFormat) {
            this.outputFormat = outputFormat;
            return this;
        }

        public Builder setDecibelSpace(int decibelSpace) {
            this.decibelSpace = decibelSpace;
            return this;
        }

        public MediaRecorderUtils build() {
            return new MediaRecorderUtils(this);
        }
    }

    private final Builder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorderCallBack callBack;
    private MediaRecorder recorder;
    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int amplitude = recorder.getMaxAmplitude();
            callBack.decibel(amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0);
            callBack.process((int) ((SystemClock.elapsedRealtime() - startTime) / 1000));
            handler.postDelayed(this, builder.decibelSpace);
        }
    };

    private MediaRecorderUtils(Builder builder) {
        this.builder = builder;
    }

    public void setMediaRecorderCallBack(MediaRecorderCallBack callBack) {
        this.callBack = callBack;
    }

    public void start() {
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(builder.audioSource);
            recorder.setOutputFormat(builder.outputFormat);
            recorder.setAudioEncoder(builder.audioEncoder);
            recorder.setOutputFile(new File(builder.context.getCacheDir(), "record_" + System.currentTimeMillis()).getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            callBack.error(e.getMessage());
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        callBack.start();
        handler.postDelayed(tick, builder.decibelSpace);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after start, before any audio, throws; the recording is dropped.
        }
        recorder.release();
        recorder = null;
        callBack.stop();
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void onDestroy() {
        handler.removeCallbacks(tick);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
