/*
 * Keeps search queries that can be added, read back as a raw ArrayList, or removed.
 */
package app.auth2;

import java.util.ArrayList;

public interface RecentSearches {
    void addSearch(String query);

    ArrayList getSearches();

    void removeSearch(String query);
}
