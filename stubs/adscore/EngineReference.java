// Stand-in for an ad SDK internal reference to a script engine (not served).
package adscore;

public interface EngineReference {
    void release();
}
