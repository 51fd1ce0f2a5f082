// Stand-in for an ad SDK internal component registry (not served).
package adscore;

public class ComponentRegistry {
}
