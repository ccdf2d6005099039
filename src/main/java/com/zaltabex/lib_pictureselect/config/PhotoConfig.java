/*
 * One shared instance holds what the picker reads when it opens and whom it calls back: the
 * maximum count, the mode whose MIME type filters the files, and the result listener. Callers set
 * these before starting the picker. The values stay until changed, so each run inherits the last
 * settings.
 */
package com.zaltabex.lib_pictureselect.config;

import java.util.List;

/**
 * Settings of the next picker run and the listener that receives its result.
 */
public class PhotoConfig {
    private static final PhotoConfig INSTANCE = new PhotoConfig();
    /**
     * 1 means single selection; above 1 the picker allows several files and trims any extras to
     * this count.
     */
    private int maxCount = 1;
    private Mode mode = Mode.PHOTO;
    private OnSelectResultListener onSelectResultListener;

    public static PhotoConfig getInstance() {
        return INSTANCE;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public OnSelectResultListener getOnSelectResultListener() {
        return onSelectResultListener;
    }

    public void setOnSelectResultListener(OnSelectResultListener onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }

    public enum Mode {
        PHOTO("image/*");

        public final String mimeType;

        Mode(String mimeType) {
            this.mimeType = mimeType;
        }
    }

    public static class Result {
        public final String uri;

        public Result(String uri) {
            this.uri = uri;
        }
    }

    public interface OnSelectResultListener {
        void onSelect(List<Result> results);
    }
}
