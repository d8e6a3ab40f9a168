/* Stand-in for the Qiniu short-video SDK's record settings (not the vendor's code). */
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {
    private long maxRecordDuration = 10 * 1000;
    private String videoCacheDir;
    private String videoFilepath;
    private PLDisplayMode displayMode = PLDisplayMode.FULL;
    private boolean recordSpeedVariable;

    /** In milliseconds; 0 or less records without a limit. */
    public long getMaxRecordDuration() {
        return maxRecordDuration;
    }

    public void setMaxRecordDuration(long maxRecordDuration) {
        this.maxRecordDuration = maxRecordDuration;
    }

    public String getVideoCacheDir() {
        return videoCacheDir;
    }

    public void setVideoCacheDir(String dir) {
        this.videoCacheDir = dir;
    }

    /** Where concatSections writes the finished recording. */
    public String getVideoFilepath() {
        return videoFilepath;
    }

    public void setVideoFilepath(String path) {
        this.videoFilepath = path;
    }

    public PLDisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(PLDisplayMode mode) {
        this.displayMode = mode;
    }

    /** Both spellings are called: Kotlin property syntax needs this one, Draft the other. */
    public boolean isRecordSpeedVariable() {
        return recordSpeedVariable;
    }

    public boolean IsRecordSpeedVariable() {
        return recordSpeedVariable;
    }

    public void setRecordSpeedVariable(boolean variable) {
        this.recordSpeedVariable = variable;
    }
}
