// Stand-in for the ad SDK's copy of a media extractor output (not served): makes a track per id and type.
package adscore;

public interface TrackOutputFactory {
    SampleTrack track(int id, int type);
}
