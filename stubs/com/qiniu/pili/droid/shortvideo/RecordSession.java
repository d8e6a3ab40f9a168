/*
 * Part of the stand-in for the Qiniu short-video SDK (not the vendor's code): the section
 * recording both recorder stand-ins share. A section lasts from beginSection to endSection on the
 * uptime clock, reported every 100 ms and cut at the record setting's maximum duration;
 * concatSections writes the recording to the record setting's file path, made from the sample
 * media set through PLShortVideoEnv.setSampleMedia. Every listener call arrives on the main thread.
 */
package com.qiniu.pili.droid.shortvideo;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

final class RecordSession {
    static final int ERROR_NOT_INITIALISED = -1;
    static final int ERROR_NO_INPUT = -2;
    static final int ERROR_NO_SECTIONS = -3;
    static final int ERROR_IO = -4;
    private static final long TICK_MS = 100;

    final Handler main = new Handler(Looper.getMainLooper());
    private PLRecordStateListener listener;
    private PLRecordSetting setting;
    private boolean capturing;
    private boolean readyReported;
    private final List<Long> sections = new ArrayList<>();
    /** Uptime at which the open section began, or -1 when no section is open. */
    private long sectionStart = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - sectionStart;
            long left = left();
            long section = left >= 0 ? Math.min(elapsed, left) : elapsed;
            long sum = total() + section;
            int count = sections.size() + 1;
            report(l -> l.onSectionRecording(section, sum, count));
            if (left >= 0 && elapsed >= left) {
                endSection();
                report(PLRecordStateListener::onRecordCompleted);
            } else {
                main.postDelayed(this, TICK_MS);
            }
        }
    };

    void setListener(PLRecordStateListener listener) {
        this.listener = listener;
    }

    void prepare(PLRecordSetting setting) {
        if (!PLShortVideoEnv.isInitialised()) {
            report(l -> l.onError(ERROR_NOT_INITIALISED));
            return;
        }
        this.setting = setting;
    }

    /** Opens the (stand-in) camera and microphone; the first time reports onReady. */
    void resume() {
        if (setting == null || capturing) return;
        capturing = true;
        if (!readyReported) {
            readyReported = true;
            report(PLRecordStateListener::onReady);
        }
    }

    void pause() {
        endSection();
        capturing = false;
    }

    boolean beginSection() {
        if (!capturing || sectionStart >= 0 || left() == 0) return false;
        File sample = PLShortVideoEnv.getSampleMedia();
        if (sample == null || !sample.isFile()) {
            report(l -> l.onError(ERROR_NO_INPUT));
            return false;
        }
        sectionStart = SystemClock.uptimeMillis();
        report(PLRecordStateListener::onRecordStarted);
        main.postDelayed(tick, TICK_MS);
        return true;
    }

    boolean endSection() {
        if (sectionStart < 0) return false;
        long left = left();
        long duration = SystemClock.uptimeMillis() - sectionStart;
        if (left >= 0) duration = Math.min(duration, left);
        sectionStart = -1;
        main.removeCallbacks(tick);
        report(PLRecordStateListener::onRecordStopped);
        if (duration <= 0) {
            report(PLRecordStateListener::onDurationTooShort);
            return false;
        }
        sections.add(duration);
        long added = duration;
        int count = sections.size();
        long total = total();
        report(l -> l.onSectionIncreased(added, total, count));
        return true;
    }

    void deleteAllSections() {
        long removed = total();
        sections.clear();
        if (removed > 0) report(l -> l.onSectionDecreased(removed, 0, 0));
    }

    void concatSections(PLVideoSaveListener save) {
        main.post(() -> {
            if (sectionStart >= 0 || sections.isEmpty() || setting == null) {
                save.onSaveVideoFailed(ERROR_NO_SECTIONS);
                return;
            }
            saveCopy(PLShortVideoEnv.getSampleMedia(), setting.getVideoFilepath(), save);
        });
    }

    void destroy(boolean clearSections) {
        main.removeCallbacks(tick);
        sectionStart = -1;
        capturing = false;
        setting = null;
        listener = null;
        if (clearSections) sections.clear();
    }

    private long total() {
        long sum = 0;
        for (long s : sections) sum += s;
        return sum;
    }

    /** Milliseconds left before the maximum duration, or -1 without a limit. */
    private long left() {
        long max = setting == null ? 0 : setting.getMaxRecordDuration();
        return max > 0 ? Math.max(0, max - total()) : -1;
    }

    private void report(Consumer<PLRecordStateListener> event) {
        main.post(() -> {
            PLRecordStateListener l = listener;
            if (l != null) event.accept(l);
        });
    }

    /** Copies src to dst, then reports progress 1 and success, or fails with ERROR_IO. */
    static void saveCopy(File src, String dst, PLVideoSaveListener save) {
        try {
            copy(src, dst);
        } catch (IOException | RuntimeException e) {
            save.onSaveVideoFailed(ERROR_IO);
            return;
        }
        save.onProgressUpdate(1f);
        save.onSaveVideoSuccess(dst);
    }

    private static void copy(File src, String dst) throws IOException {
        if (src == null || dst == null) throw new IOException("no source or destination");
        File out = new File(dst);
        File dir = out.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        Files.copy(src.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
