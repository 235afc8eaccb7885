/*
 * Pairs a source URL with the local file it is written to, as one unit of work for
 * DownloadImageTask.
 */
package com.oblalio.colorfy.content.remote;

import java.io.File;
import java.net.URL;

public class DownloadableContent {

    private URL url;
    private File destination;

    public DownloadableContent(URL url, File destination) {
        this.url = url;
        this.destination = destination;
    }

    public File getDestination() {
        return destination;
    }

    public URL getUrl() {
        return url;
    }
}
