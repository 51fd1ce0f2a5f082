package app.media;

/**
 * Media (video or image) of a native ad, shown in a MediaContainerView.
 */
public interface AdMediaContent {
}
