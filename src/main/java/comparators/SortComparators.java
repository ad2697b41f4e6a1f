/*
 * Static comparators over MediaItem fields. Each descending comparator is Collections.reverseOrder
 * of its ascending one, so both sort by the same key.
 */
package comparators;

import java.util.Collections;
import java.util.Comparator;

import model.MediaItem;

/**
 * The Sort by choices, in the order of R.array.sort_by.
 */
public class SortComparators {

    /** Name (A to Z). */
    public static final Comparator<MediaItem> NAME_A_TO_Z = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem a, MediaItem b) {
            // Case is ignored, so "apple" sorts before "Banana".
            return a.displayName.compareToIgnoreCase(b.displayName);
        }
    };

    /** Name (Z to A). */
    public static final Comparator<MediaItem> NAME_Z_TO_A = Collections.reverseOrder(NAME_A_TO_Z);

    /** Size (smallest first). */
    public static final Comparator<MediaItem> SIZE_SMALLEST_FIRST = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem a, MediaItem b) {
            // Sizes are strings parsed at every comparison; a non-numeric size throws
            // NumberFormatException.
            return Long.compare(Long.parseLong(a.size), Long.parseLong(b.size));
        }
    };

    /** Size (largest first). */
    public static final Comparator<MediaItem> SIZE_LARGEST_FIRST = Collections.reverseOrder(SIZE_SMALLEST_FIRST);

    /** Length (shortest first). */
    public static final Comparator<MediaItem> LENGTH_SHORTEST_FIRST = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem a, MediaItem b) {
            // Integer.compare avoids the overflow that subtracting two durations could hit.
            return Integer.compare(a.duration, b.duration);
        }
    };

    /** Length (longest first). */
    public static final Comparator<MediaItem> LENGTH_LONGEST_FIRST = Collections.reverseOrder(LENGTH_SHORTEST_FIRST);

    /** Resolution (highest first): more pixels first. */
    public static final Comparator<MediaItem> RESOLUTION_HIGHEST_FIRST = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem a, MediaItem b) {
            // The operands are swapped to give descending order, and widths are widened to long
            // before multiplying. For example, 1920x1080 (2073600 pixels) sorts before 1280x720
            // (921600 pixels).
            return Long.compare((long) b.width * b.height, (long) a.width * a.height);
        }
    };
}
