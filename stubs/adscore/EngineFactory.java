// Stand-in for the crypto engine factory interface bundled inside the ads SDK (not served).
package adscore;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    /** An engine for the algorithm, from the provider, or from the default providers when null. */
    Object createDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
