/* Stand-in for the Qiniu short-video SDK's record settings (not the vendor's code). */
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {
    private long maxRecordDuration = 10 * 1000;
    private String videoCacheDir;
    private String videoFilepath;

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

    /** The stand-in records at one speed, so this is accepted and not kept. */
    public void setRecordSpeedVariable(boolean variable) {
    }
}
