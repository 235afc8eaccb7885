/* Stand-in for the IAB Open Measurement SDK (OMID, voodooio build), which is not served: a plain
 * in-process stand-in that keeps session state and measures nothing. */
package com.iab.omid.library.voodooio.adsession.media;

public enum Position { PREROLL, MIDROLL, POSTROLL, STANDALONE }
