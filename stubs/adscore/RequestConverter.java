// Stand-in for an ad SDK internal request converter (not served).
package adscore;

public interface RequestConverter {
    Object convert(Object request);
}
