// Stand-in for the ad SDK's copy of a media track output (not served): takes a format, then timed samples.
package adscore;

public interface SampleTrack {
    void setFormat(TrackFormat format);

    void sampleData(long timeUs, byte[] data);
}
