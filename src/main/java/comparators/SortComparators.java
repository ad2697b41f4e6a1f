package comparators;

import java.util.Collections;
import java.util.Comparator;

import model.MediaItem;

/**
 * The Sort by choices, in the order of R.array.sort_by.
 */
public class SortComparators {

    /** Name (A to Z). */
    public static final Comparator<MediaItem> OPTION_0 = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem a, MediaItem b) {
            return a.displayName.compareToIgnoreCase(b.displayName);
        }
    };

    /** Name (Z to A). */
    public static final Comparator<MediaItem> OPTION_1 = Collections.reverseOrder(OPTION_0);

    /** Size (smallest first). */
    public static final Comparator<MediaItem> OPTION_2 = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem a, MediaItem b) {
            return Long.compare(Long.parseLong(a.size), Long.parseLong(b.size));
        }
    };

    /** Size (largest first). */
    public static final Comparator<MediaItem> OPTION_3 = Collections.reverseOrder(OPTION_2);

    /** Length (shortest first). */
    public static final Comparator<MediaItem> OPTION_4 = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem a, MediaItem b) {
            return Integer.compare(a.duration, b.duration);
        }
    };

    /** Length (longest first). */
    public static final Comparator<MediaItem> OPTION_5 = Collections.reverseOrder(OPTION_4);

    /** Resolution (highest first): more pixels first. */
    public static final Comparator<MediaItem> OPTION_6 = new Comparator<MediaItem>() {
        @Override
        public int compare(MediaItem a, MediaItem b) {
            return Long.compare((long) b.width * b.height, (long) a.width * a.height);
        }
    };
}
