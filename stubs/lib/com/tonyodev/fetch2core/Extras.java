// Stand-in for the Fetch2 library's com.tonyodev.fetch2core.Extras: not the real library; called members only;
// own code written from the callers (FileDownloadManager.kt).
package com.tonyodev.fetch2core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** String key/value pairs that travel with a request to its download. */
public class Extras {

    private final Map<String, String> data;

    public Extras(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public int getInt(String key, int defaultValue) {
        String value = data.get(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public String getString(String key, String defaultValue) {
        String value = data.get(key);
        return value == null ? defaultValue : value;
    }
}
