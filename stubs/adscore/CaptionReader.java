// Stand-in for the ad SDK's copy of a caption-data reader (not served): hands a frame to every caption track.
package adscore;

public final class CaptionReader {
    public static void consume(long timeUs, ByteSource source, SampleTrack[] tracks) {
        for (SampleTrack track : tracks) {
            track.sampleData(timeUs, source.data);
        }
    }
}
