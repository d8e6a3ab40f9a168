/*
 * Holds one recording draft: its camera, microphone, video encoding, audio encoding, face beauty,
 * record and watermark settings, and a stack of recorded sections. It converts the draft to and
 * from org.json objects. fromJson calls one static parse helper for each settings block present in
 * the JSON and leaves absent blocks null. toJson walks the same fields through the matching ToJson
 * helpers and skips null ones. Each parse and ToJson pair uses the same key names, so renaming a
 * key on one side means renaming it on the other. Two drafts are equal when their tags are equal.
 */
package media.draft;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.media.MediaRecorder;

import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;
import com.qiniu.pili.droid.shortvideo.core.h_2;

import java.io.File;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 草稿，包含视频录制所需的参数设置
 */

public class Draft {

    /**
     * Each settings field stays null until its setter or fromJson assigns it, and toJson leaves
     * out every block that is still null.
     */
    public PLCameraSetting pLCameraSetting;
    public PLMicrophoneSetting pLMicrophoneSetting;
    public PLVideoEncodeSetting pLVideoEncodeSetting;
    public PLAudioEncodeSetting pLAudioEncodeSetting;
    public PLFaceBeautySetting pLFaceBeautySetting;
    public PLRecordSetting pLRecordSetting;
    public PLWatermarkSetting pLWatermarkSetting;

    /**
     * Identity of the draft: equals compares only this value, and fromJson requires it under the
     * draftTag key.
     */
    public String tag;
    /**
     * Sections in push order. The field is final, so setSections refills it in place, and
     * getSections returns a copy instead of this stack.
     */
    public final Stack<h_2 > sections = new Stack<>();
    /**
     * Read only by toJson, which stores its absolute path as the watermark's bitmapFilePath. It
     * must be set before toJson whenever a watermark setting is present.
     */
    public File draftFile;

    public Draft(String tag) {
        this.tag = tag;
    }

    /**
     * optDouble without a fallback yields NaN for a missing key, so any of the three levels that
     * is absent arrives as NaN; enabled defaults to true.
     */
    public static PLFaceBeautySetting parseFaceBeauty(JSONObject object) {
        float beautyLevel = (float) object.optDouble("beautyLevel");
        float whiten = (float) object.optDouble("whiten");
        float redden = (float) object.optDouble("redden");

        PLFaceBeautySetting plFaceBeautySetting = new PLFaceBeautySetting(beautyLevel, whiten, redden);
        plFaceBeautySetting.setEnable(object.optBoolean("enabled", true));
        return plFaceBeautySetting;
    }

    /**
     * Missing keys fall back to the MIC source, 44100 Hz, mono input and 16-bit PCM; of the four
     * flags, only PTS optimization defaults to on. The keys match those written by
     * microphoneToJson.
     */
    public static PLMicrophoneSetting parseMicrophone(JSONObject object) {
        PLMicrophoneSetting plMicrophoneSetting = new PLMicrophoneSetting();
        plMicrophoneSetting.setAudioSource(object.optInt("audioSource", MediaRecorder.AudioSource.MIC));
        plMicrophoneSetting.setSampleRate(object.optInt("sampleRate", 44100));
        plMicrophoneSetting.setChannelConfig(object.optInt("channelConfig", AudioFormat.CHANNEL_IN_MONO));
        plMicrophoneSetting.setAudioFormat(object.optInt("audioFormat", AudioFormat.ENCODING_PCM_16BIT));
        plMicrophoneSetting.setBluetoothSCOEnabled(object.optBoolean("bluetoothSCOEnabled", false));
        plMicrophoneSetting.setPtsOptimizeEnabled(object.optBoolean("audioPtsOptimizeEnabled", true));
        plMicrophoneSetting.setNSEnabled(object.optBoolean("NSEEnabled", false));
        plMicrophoneSetting.setAECEnabled(object.optBoolean("AECEnabled", false));
        return plMicrophoneSetting;
    }

    /**
     * maxRecordDuration defaults to 10 * 1000 = 10000. The display mode is read by enum constant
     * name, so an unknown name makes valueOf throw IllegalArgumentException, which fromJson does
     * not catch.
     */
    public static PLRecordSetting parseRecord(JSONObject object) {
        PLRecordSetting plRecordSetting = new PLRecordSetting();
        plRecordSetting.setMaxRecordDuration(object.optInt("maxRecordDuration", 10 * 1000));
        plRecordSetting.setVideoCacheDir(object.optString("videoCacheDir"));
        plRecordSetting.setVideoFilepath(object.optString("recordFilePath"));
        plRecordSetting.setDisplayMode(PLDisplayMode.valueOf(object.optString("displayMode",
                PLDisplayMode.FULL.name())));
        plRecordSetting.setRecordSpeedVariable(object.optBoolean("recordSpeedVariable", false));
        return plRecordSetting;
    }

    /**
     * A missing bitmapFilePath becomes an empty string. BitmapFactory.decodeFile returns null when
     * it cannot decode a file, and the watermark then carries a null bitmap. alpha defaults to
     * 0xff, which is 255.
     */
    public static PLWatermarkSetting parseWatermark(JSONObject object) {
        PLWatermarkSetting plWatermarkSetting = new PLWatermarkSetting();
        plWatermarkSetting.setResourceId(object.optInt("resourceId", 0));
        plWatermarkSetting.setBitmap(BitmapFactory.decodeFile(object.optString("bitmapFilePath", "")));
        plWatermarkSetting.setSize((float) object.optDouble("width", 0), (float) object.optDouble("height", 0));
        plWatermarkSetting.setPosition(object.optInt("positionX", 0), object.optInt("positionY", 0));
        plWatermarkSetting.setAlpha(object.optInt("alpha", 0xff));
        return plWatermarkSetting;
    }

    /**
     * Only draftTag is required: if it is missing, getString throws, the stack trace is printed
     * and null is returned. Each settings block is parsed only when its key exists. A sections
     * value that is not an array reaches parseSections as null through optJSONArray and yields an
     * empty stack.
     */
    public static Draft fromJson(Context ctx, JSONObject object) {
        try {
            String tag = object.getString("draftTag");
            Draft draft = new Draft(tag);
            if (object.has("PLCameraSetting")) {
                draft.setCameraSetting(parseCamera(object.getJSONObject("PLCameraSetting")));
            }
            if (object.has("PLMicrophoneSetting")) {
                draft.setMicrophoneSetting(parseMicrophone(object.getJSONObject("PLMicrophoneSetting")));
            }
            if (object.has("PLVideoEncodeSetting")) {
                draft.setVideoEncodeSetting(parseVideoEncode(ctx, object.getJSONObject("PLVideoEncodeSetting")));
            }
            if (object.has("PLAudioEncodeSetting")) {
                draft.setAudioEncodeSetting(parseAudioEncode(object.getJSONObject("PLAudioEncodeSetting")));
            }
            if (object.has("PLFaceBeautySetting")) {
                draft.setFaceBeautySetting(parseFaceBeauty(object.getJSONObject("PLFaceBeautySetting")));
            }
            if (object.has("PLRecordSetting")) {
                draft.setRecordSetting(parseRecord(object.getJSONObject("PLRecordSetting")));
            }
            if (object.has("PLWatermarkSetting")) {
                draft.setWatermarkSetting(parseWatermark(object.getJSONObject("PLWatermarkSetting")));
            }
            if (object.has("sections")) {
                draft.setSections(parseSections(object.optJSONArray("sections")));
            }
            return draft;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Defaults are 44100 Hz, one channel, a bitrate value of 44100 and hardware encoding on.
     */
    public static PLAudioEncodeSetting parseAudioEncode(JSONObject object) {
        PLAudioEncodeSetting setting = new PLAudioEncodeSetting();
        setting.setSampleRate(object.optInt("sampleRate", 44100));
        setting.setChannels(object.optInt("channels", 1));
        setting.setBitrate(object.optInt("bitrate", 44100));
        setting.setHWCodecEnabled(object.optBoolean("isHWCodecEnabled", true));
        return setting;
    }

    /**
     * Pushes sections in array order, so element 0 ends up at the bottom of the stack and the last
     * element on top. A null array gives an empty stack, and an element that is not an object
     * makes getJSONObject throw. Missing numbers read as 0 and a missing fileName as an empty
     * string.
     */
    public static Stack<h_2 > parseSections(JSONArray array) throws JSONException {
        Stack<h_2 > sections = new Stack<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject section = array.getJSONObject(i);
                sections.push(new h_2 (section.optString("fileName"),
                        section.optInt("audioIndex"),
                        section.optInt("videoIndex"),
                        section.optLong("startTimeMs"),
                        section.optLong("durationMs"),
                        section.optInt("audioFrameNum"),
                        section.optInt("videoFrameNum")));
            }
        }
        return sections;
    }

    /**
     * Each camera option is stored by enum constant name. The defaults are the back camera, 16:9
     * and the 480P level, and an unrecognised name makes valueOf throw IllegalArgumentException.
     */
    public static PLCameraSetting parseCamera(JSONObject object) {
        PLCameraSetting plCameraSetting = new PLCameraSetting();
        plCameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID
                .valueOf(object
                        .optString("cameraFacingId",
                                PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.name())));
        plCameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO
                .valueOf(object
                        .optString("cameraPreviewSizeRatio",
                                PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9.name())));
        plCameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL
                .valueOf(object
                        .optString("cameraPreviewSizeLevel",
                                PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P.name())));
        return plCameraSetting;
    }

    /**
     * The Context goes to the setting's constructor. Defaults are a 0 x 0 preferred size, 30 fps,
     * a bitrate of 1000 * 1000 = 1,000,000, an I-frame interval of 30, quality-priority bitrate
     * mode, baseline profile, size level 480P_1, hardware encoding on, rotation 0, constant frame
     * rate off and FIT display mode.
     */
    public static PLVideoEncodeSetting parseVideoEncode(Context ctx, JSONObject object) {
        PLVideoEncodeSetting setting = new PLVideoEncodeSetting(ctx);
        setting.setPreferredEncodingSize(object.optInt("preferredEncodingWidth", 0),
                object.optInt("preferredEncodingHeight", 0));
        setting.setEncodingFps(object.optInt("encodingFps", 30));
        setting.setEncodingBitrate(object.optInt("encodingBitrate", 1000 * 1000));
        setting.setIFrameInterval(object.optInt("iFrameInterval", 30));
        setting.setEncodingBitrateMode(PLVideoEncodeSetting.BitrateMode
                .valueOf(object.optString("bitrateMode",
                        PLVideoEncodeSetting.BitrateMode.QUALITY_PRIORITY.name())));
        setting.setProfileMode(PLVideoEncodeSetting.ProfileMode
                .valueOf(object.optString("profileMode",
                        PLVideoEncodeSetting.ProfileMode.BASELINE.name())));
        setting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL
                .valueOf(object.optString("encodingSizeLevel",
                        PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_1.name())));
        setting.setHWCodecEnabled(object.optBoolean("isHWCodecEnabled", true));
        setting.setRotationInMetadata(object.optInt("rotationInMetadata", 0));
        setting.setConstFrameRateEnabled(object.optBoolean("constFrameRateEnabled", false));
        setting.setDisplayMode(PLDisplayMode.valueOf(object.optString("displayMode",
                PLDisplayMode.FIT.name())));
        return setting;
    }

    public PLMicrophoneSetting getMicrophoneSetting() {
        return pLMicrophoneSetting;
    }

    public PLRecordSetting getRecordSetting() {
        return pLRecordSetting;
    }

    /**
     * Builds a new stack with the same elements in the same order, so pushing or popping on the
     * result leaves the draft's stack untouched. The h_2 objects themselves are shared, not
     * copied.
     */
    public Stack<h_2 > getSections() {
        Stack<h_2 > clone = new Stack<>();
        for (h_2 clip : sections) {
            clone.push(clip);
        }
        return clone;
    }

    public String getTag() {
        return tag;
    }

    public PLVideoEncodeSetting getVideoEncodeSetting() {
        return pLVideoEncodeSetting;
    }

    public PLWatermarkSetting getWatermarkSetting() {
        return pLWatermarkSetting;
    }

    /**
     * draftType is written as record every time but is not read by fromJson. sections is written
     * on every call, as an empty array when there are none. A JSONException is logged and null is
     * returned, so callers must handle null.
     */
    public JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("draftTag", tag);
            object.put("draftType", "record");
            if (pLCameraSetting != null) {
                object.put("PLCameraSetting", cameraToJson(pLCameraSetting));
            }
            if (pLMicrophoneSetting != null) {
                object.put("PLMicrophoneSetting", microphoneToJson(pLMicrophoneSetting));
            }
            if (pLVideoEncodeSetting != null) {
                object.put("PLVideoEncodeSetting", videoEncodeToJson(pLVideoEncodeSetting));
            }
            if (pLAudioEncodeSetting != null) {
                object.put("PLAudioEncodeSetting", audioEncodeToJson(pLAudioEncodeSetting));
            }
            if (pLFaceBeautySetting != null) {
                object.put("PLFaceBeautySetting", faceBeautyToJson(pLFaceBeautySetting));
            }
            if (pLRecordSetting != null) {
                object.put("PLRecordSetting", recordToJson(pLRecordSetting));
            }
            if (pLWatermarkSetting != null) {
                object.put("PLWatermarkSetting", watermarkToJson(pLWatermarkSetting, draftFile));
            }
            object.put("sections", sectionsToJson(sections));

            return object;
        } catch (JSONException e) {
            Logger.instance.e("Draft", "Error on toJson");
            e.printStackTrace();
        }
        return null;
    }

    public PLAudioEncodeSetting getAudioEncodeSetting() {
        return pLAudioEncodeSetting;
    }

    /**
     * Iterates from the bottom of the stack to the top, so the array order matches push order and
     * parsing the result with parseSections rebuilds the same stack order. The seven accessor
     * results go under the keys parseSections reads.
     */
    public final JSONArray sectionsToJson(Stack< h_2 > sections) throws JSONException {
        JSONArray array = new JSONArray();
        for (h_2 clip : sections) {
            JSONObject object = new JSONObject();
            object.put("fileName", clip.e());
            object.put("audioIndex", clip.d());
            object.put("videoIndex", clip.i());
            object.put("startTimeMs", clip.g());
            object.put("durationMs", clip.f());
            object.put("audioFrameNum", clip.c());
            object.put("videoFrameNum", clip.h());
            array.put(object);
        }
        return array;
    }

    /**
     * Compares tags only. The argument is cast without a type check, so it has to be a non-null
     * Draft whose tag is non-null.
     */
    @Override
    public boolean equals(Object obj) {
        Draft other = (Draft) obj;
        return other.getTag().equals(tag);
    }

    /**
     * Writes the four values parseAudioEncode reads back, under the same keys.
     */
    public final JSONObject audioEncodeToJson(PLAudioEncodeSetting setting) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("sampleRate", setting.getSamplerate());
        object.put("channels", setting.getChannels());
        object.put("bitrate", setting.getBitrate());
        object.put("isHWCodecEnabled", setting.isHWCodecEnabled());
        return object;
    }

    /**
     * Stores enum constant names so that parseCamera can rebuild each value with valueOf.
     */
    public final JSONObject cameraToJson(PLCameraSetting setting) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("cameraFacingId", setting.getCameraId().name());
        object.put("cameraPreviewSizeRatio", setting.getCameraPreviewSizeRatio().name());
        object.put("cameraPreviewSizeLevel", setting.getCameraPreviewSizeLevel().name());
        return object;
    }

    /**
     * The enabled flag and the three levels are stored under the keys parseFaceBeauty reads.
     */
    public final JSONObject faceBeautyToJson(PLFaceBeautySetting setting) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("enabled", setting.isEnabled());
        object.put("beautyLevel", setting.getBeautyLevel());
        object.put("whiten", setting.getWhiten());
        object.put("redden", setting.getRedden());
        return object;
    }

    public final JSONObject microphoneToJson(PLMicrophoneSetting setting) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("audioSource", setting.getAudioSource());
        object.put("sampleRate", setting.getSampleRate());
        object.put("channelConfig", setting.getChannelConfig());
        object.put("audioFormat", setting.getAudioFormat());
        object.put("bluetoothSCOEnabled", setting.isBluetoothSCOEnabled());
        object.put("audioPtsOptimizeEnabled", setting.isAudioPtsOptimizeEnabled());
        object.put("NSEEnabled", setting.isNSEnabled());
        object.put("AECEnabled", setting.isAECEnabled());
        return object;
    }

    public final JSONObject recordToJson(PLRecordSetting setting) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("maxRecordDuration", setting.getMaxRecordDuration());
        object.put("videoCacheDir", setting.getVideoCacheDir());
        object.put("recordFilePath", setting.getVideoFilepath());
        object.put("displayMode", setting.getDisplayMode());
        object.put("recordSpeedVariable", setting.IsRecordSpeedVariable());
        return object;
    }

    /**
     * bitmapFilePath comes from the draftFile argument, not from the setting, and parseWatermark
     * later decodes that path as the watermark bitmap. A null draftFile makes getAbsolutePath
     * throw NullPointerException.
     */
    public final JSONObject watermarkToJson(PLWatermarkSetting setting, File draftFile) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("resourceId", setting.getResourceId());
        object.put("bitmapFilePath", draftFile.getAbsolutePath());
        object.put("positionX", setting.getX());
        object.put("positionY", setting.getY());
        object.put("width", setting.getWidth());
        object.put("height", setting.getHeight());
        object.put("alpha", setting.getAlpha());
        return object;
    }

    public void setVideoEncodeSetting(PLVideoEncodeSetting setting) {
        this.pLVideoEncodeSetting = setting;
    }

    public void setWatermarkSetting(PLWatermarkSetting setting) {
        this.pLWatermarkSetting = setting;
    }

    public void setDraftFile(File file) {
        this.draftFile = file;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public PLCameraSetting getCameraSetting() {
        return pLCameraSetting;
    }

    /**
     * The encoder's current width and height are written under the preferred-size keys, and
     * parseVideoEncode passes them back into setPreferredEncodingSize.
     */
    public final JSONObject videoEncodeToJson(PLVideoEncodeSetting setting) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("preferredEncodingWidth", setting.getVideoEncodingWidth());
        object.put("preferredEncodingHeight", setting.getVideoEncodingHeight());
        object.put("encodingFps", setting.getVideoEncodingFps());
        object.put("encodingBitrate", setting.getEncodingBitrate());
        object.put("iFrameInterval", setting.getIFrameInterval());
        object.put("bitrateMode", setting.getBitrateMode().name());
        object.put("profileMode", setting.getProfileMode().name());
        object.put("encodingSizeLevel", setting.getEncodingSizeLevel().name());
        object.put("isHWCodecEnabled", setting.isHWCodecEnabled());
        object.put("rotationInMetadata", setting.getRotationInMetadata());
        object.put("constFrameRateEnabled", setting.IsConstFrameRateEnabled());
        object.put("displayMode", setting.getDisplayMode());
        return object;
    }

    public void setAudioEncodeSetting(PLAudioEncodeSetting setting) {
        this.pLAudioEncodeSetting = setting;
    }

    public void setCameraSetting(PLCameraSetting setting) {
        pLCameraSetting = setting;
    }

    public void setFaceBeautySetting(PLFaceBeautySetting setting) {
        this.pLFaceBeautySetting = setting;
    }

    public void setMicrophoneSetting(PLMicrophoneSetting setting) {
        this.pLMicrophoneSetting = setting;
    }

    public void setRecordSetting(PLRecordSetting setting) {
        pLRecordSetting = setting;
    }

    /**
     * Empties the existing final stack, then copies in the given stack's elements in their order;
     * later changes to the argument stack do not reach the draft.
     */
    public void setSections(Stack< h_2 > sections) {
        this.sections.clear();
        this.sections.addAll(sections);
    }

    public PLFaceBeautySetting getFaceBeautySetting() {
        return pLFaceBeautySetting;
    }
}
