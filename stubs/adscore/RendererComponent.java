// Stand-in for an ad SDK internal renderer component (not served).
package adscore;

public interface RendererComponent {
}
