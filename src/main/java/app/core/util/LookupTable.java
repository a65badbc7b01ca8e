package app.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared static map with no synchronization; a missing key gives a null label.
 */
public class LookupTable {
    // Labels by key, read when creating label items
    public static Map<String, String> cache = new HashMap<>();
}
