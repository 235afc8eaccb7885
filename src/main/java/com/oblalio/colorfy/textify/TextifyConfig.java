/*
 * Mutable holder of text settings: background, font index and object, size and text.
 */
package com.oblalio.colorfy.textify;

public class TextifyConfig {
    public int textifyBackground = 0;

    public int selectedFont = 0;
    public TextifyFont textifyFont;
    public float textifySize;
    public String textifyText;

}
