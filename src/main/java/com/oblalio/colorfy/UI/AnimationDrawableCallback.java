/*
 * Declares an empty class with no fields or methods.
 */
package com.oblalio.colorfy.UI;

public class AnimationDrawableCallback {
}
