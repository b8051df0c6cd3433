/*
 * Stand-in for AndroidAudioRecorder's recording screen (the library is not served here). A plain screen in the
 * caller's colour: a timer, a record/stop button and a done button. Recording reads 16-bit PCM from the chosen
 * source with AudioRecord on a worker thread and writes it as a WAV file to the given path; done returns
 * RESULT_OK if something was recorded, back returns RESULT_CANCELED. Needs the RECORD_AUDIO permission (the
 * callers ask for it first) and an <activity> entry in the app's manifest.
 */
package cafe.adriel.androidaudiorecorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

public class AudioRecorderActivity extends Activity {
    private String filePath;
    private AudioSource source;
    private AudioChannel channel;
    private AudioSampleRate sampleRate;
    private TextView timerView;
    private Button recordButton;
    private volatile boolean recording;
    private Thread worker;
    private long recordedMs;
    private long startedAt;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long ms = recordedMs + (recording ? System.currentTimeMillis() - startedAt : 0);
            timerView.setText(String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60));
            if (recording) {
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getIntent().getStringExtra(AndroidAudioRecorder.EXTRA_FILE_PATH);
        source = (AudioSource) getIntent().getSerializableExtra(AndroidAudioRecorder.EXTRA_SOURCE);
        channel = (AudioChannel) getIntent().getSerializableExtra(AndroidAudioRecorder.EXTRA_CHANNEL);
        sampleRate = (AudioSampleRate) getIntent().getSerializableExtra(AndroidAudioRecorder.EXTRA_SAMPLE_RATE);
        if (getIntent().getBooleanExtra(AndroidAudioRecorder.EXTRA_KEEP_DISPLAY_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Only the timer and two buttons are built here. The library's screen also has a waveform
        // visualizer, a play button to listen back and a restart button.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(getIntent().getIntExtra(AndroidAudioRecorder.EXTRA_COLOR, Color.DKGRAY));
        timerView = new TextView(this);
        timerView.setTextColor(Color.WHITE);
        timerView.setTextSize(48);
        timerView.setText("00:00");
        root.addView(timerView);
        recordButton = new Button(this);
        recordButton.setOnClickListener(v -> {
            if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        });
        root.addView(recordButton);
        Button done = new Button(this);
        done.setText("✓");
        done.setOnClickListener(v -> {
            stopRecording();
            File file = filePath == null ? null : new File(filePath);
            setResult(file != null && file.length() > 44 ? RESULT_OK : RESULT_CANCELED);
            finish();
        });
        root.addView(done);
        setContentView(root);
        updateButton();
        if (getIntent().getBooleanExtra(AndroidAudioRecorder.EXTRA_AUTO_START, false)) {
            startRecording();
        }
    }

    @Override
    public void onBackPressed() {
        stopRecording();
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        stopRecording();
        super.onDestroy();
    }

    private void updateButton() {
        recordButton.setText(recording ? "■" : "●");
    }

    @SuppressLint("MissingPermission")
    private void startRecording() {
        if (recording || filePath == null) {
            return;
        }
        final int rate = sampleRate.getSampleRate();
        final int channels = channel.getCount();
        final int bufferSize = Math.max(4096, AudioRecord.getMinBufferSize(rate, channel.getChannel(), AudioFormat.ENCODING_PCM_16BIT));
        final AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(source.getSource(), rate, channel.getChannel(), AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            return;
        }
        recording = true;
        startedAt = System.currentTimeMillis();
        updateButton();
        handler.post(tick);
        worker = new Thread(() -> {
            try (RandomAccessFile out = new RandomAccessFile(filePath, "rw")) {
                // Each new start empties the file and writes a fresh header, so a second take
                // replaces the first while recordedMs keeps adding the earlier time to the timer.
                // The library's screen pauses and resumes one recording instead.
                out.setLength(0);
                writeHeader(out, rate, channels, 0);
                byte[] buf = new byte[bufferSize];
                long total = 0;
                while (recording) {
                    int n = audioRecord.read(buf, 0, buf.length);
                    if (n > 0) {
                        out.write(buf, 0, n);
                        total += n;
                    }
                }
                out.seek(0);
                writeHeader(out, rate, channels, total);
            } catch (IOException ignored) {
                // the file stays short and done reports RESULT_CANCELED
            } finally {
                try {
                    audioRecord.stop();
                } catch (RuntimeException ignored) {
                    // already stopped
                }
                audioRecord.release();
            }
        });
        worker.start();
    }

    private void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        recordedMs += System.currentTimeMillis() - startedAt;
        try {
            worker.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        updateButton();
        tick.run();
    }

    /** RIFF/WAVE header for 16-bit PCM. */
    private static void writeHeader(RandomAccessFile out, int rate, int channels, long dataLength) throws IOException {
        int byteRate = rate * channels * 2;
        out.writeBytes("RIFF");
        writeIntLe(out, (int) (36 + dataLength));
        out.writeBytes("WAVEfmt ");
        writeIntLe(out, 16);
        writeShortLe(out, 1);
        writeShortLe(out, channels);
        writeIntLe(out, rate);
        writeIntLe(out, byteRate);
        writeShortLe(out, channels * 2);
        writeShortLe(out, 16);
        out.writeBytes("data");
        writeIntLe(out, (int) dataLength);
    }

    private static void writeIntLe(RandomAccessFile out, int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }

    private static void writeShortLe(RandomAccessFile out, int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8)});
    }
}
