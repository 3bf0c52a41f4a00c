package com.mitetec.resoruceplayer.model;

/** The web player's request to show or hide the watermark, and its text. */
public class WatermarkInfo {
    private boolean show;
    private String text;

    public boolean isShow() {
        return show;
    }

    public String getText() {
        return text;
    }
}
