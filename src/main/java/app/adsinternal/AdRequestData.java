package app.adsinternal;

import android.location.Location;

import java.util.List;

/**
 * Targeting of one ad request: keywords, gender code (1 male, 2 female), birthday in epoch
 * milliseconds and location.
 */
public class AdRequestData {
    public List<String> keywords;
    public int gender;
    public long birthday;
    public Location targeting;
}
