/*
 * Creates MessageDigest instances by algorithm name, from the given provider when one is passed
 * and otherwise from the default provider lookup.
 */
package app.ads2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import adscore.EngineFactory;

public class DigestFactory implements EngineFactory {
    public DigestFactory(int i) {}

    @Override
    public Object createDigest(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return MessageDigest.getInstance(str);
        }
        return MessageDigest.getInstance(str, provider);
    }
}
