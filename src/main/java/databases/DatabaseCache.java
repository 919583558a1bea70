package databases;

import java.util.LinkedHashMap;

/** The per-user databases opened by the Koin definitions, keyed by the session user's uuid; entries are never removed. */
public final class DatabaseCache {
    public static final LinkedHashMap<String, Object> valuesDatabases = new LinkedHashMap<>();
    public static final LinkedHashMap<String, Object> structuresDatabases = new LinkedHashMap<>();
}
