// Stand-in for a helper of the CyberAgent adtech/AirTrack SDK that the partial copy under
// src/main/java/jp/co/cyberagent lacks (not served by any registry): only the members it calls.
package jp.co.cyberagent.adtech.net;

import java.io.IOException;
import java.io.InputStream;

/** Reads a response body chunk by chunk into buffer, counting the bytes. */
public class HTTPUtil {
    protected byte[] buffer = new byte[8192];
    protected InputStream stream;
    protected long contentLength = -1;
    private long totalByte;

    /** Bytes read into buffer, or -1 at the end (or with nothing to read). */
    public long read() {
        if (stream == null) return -1;
        try {
            int length = stream.read(buffer);
            if (length > 0) totalByte += length;
            return length;
        } catch (IOException e) {
            return -1;
        }
    }

    public long getTotalByte() { return totalByte; }

    public long getContentLength() { return contentLength; }
}
