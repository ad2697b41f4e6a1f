package app.media;

/**
 * A source of the media catalog.
 */
public interface MediaSource {
}
