package com.oblalio.colorfy.textify;

/**
 * One sticker of the textify catalogue: its analytics name and its drawable.
 */
public class TextifySticker {
    private final String name;
    private final int resId;

    public TextifySticker(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
