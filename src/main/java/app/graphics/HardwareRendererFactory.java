/*
 * Returns a new HardwareRenderer on each call to create; nothing is cached or shared.
 */
package app.graphics;

import android.graphics.HardwareRenderer;

/** Factory for {@link HardwareRenderer}. */
public abstract class HardwareRendererFactory {

  public static HardwareRenderer create() {
    return new HardwareRenderer();
  }
}
