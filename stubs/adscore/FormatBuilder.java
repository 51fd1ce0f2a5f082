// Stand-in for the ad SDK's copy of a media format builder (not served): the fields a TrackFormat copies.
package adscore;

import java.util.List;

public class FormatBuilder {
    public String id;
    public String mimeType;
    public int selectionFlags;
    public String language;
    public int channel;
    public List<byte[]> initData;
}
