// Stand-in for the ad SDK's copy of a media library's parsable byte array (not served): one frame's bytes.
package adscore;

public class ByteSource {
    public final byte[] data;

    public ByteSource(byte[] data) {
        this.data = data;
    }
}
