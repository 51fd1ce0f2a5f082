// Stand-in for an ad SDK internal renderer provider (not served).
package adscore;

public interface RendererFactory {
    RendererComponent createRenderer();
}
