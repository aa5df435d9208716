// Stand-in for a helper of the CyberAgent adtech/AirTrack SDK that the partial copy under
// src/main/java/jp/co/cyberagent lacks (not served by any registry): only the members it calls.
package jp.co.cyberagent.adtech.net;

public class NetUtil extends NetUtilListenerSupport {
    public interface NetUtilListener {
        void onStart(NetUtil netUtil);

        void onEnd(NetUtil netUtil);

        void onProgress(NetUtil netUtil, float rate, long total, long length);
    }
}
