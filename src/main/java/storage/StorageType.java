package storage;

/**
 * Where a {@link FileCache} keeps its folder. The order is read by ordinal (app.data.local.ComponentProvider
 * case 14): 0 the app's data dir, 1 its files dir, 2 its cache dir, 3 the public Downloads folder.
 */
public enum StorageType {
    MAIN_FOLDER,
    INTERNAL,
    CACHE,
    EXTERNAL
}
