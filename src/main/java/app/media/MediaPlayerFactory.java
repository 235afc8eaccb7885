/*
 * Each create call builds a fresh MediaPlayer bound to the given Context; none is reused.
 */
package app.media;

import android.content.Context;
import android.media.MediaPlayer;

/** Factory for {@link MediaPlayer}. */
public abstract class MediaPlayerFactory {

  public static MediaPlayer create(Context context) {
    return new MediaPlayer(context);
  }
}
