/*
 * Declares the callback that receives a finished MediaCatalog, plus an empty marker type.
 */
package app.media;

public interface CatalogContracts {

    public interface Listener {
        void onCatalogReady(MediaCatalog catalog);
    }

    public interface Marker {
    }
}
