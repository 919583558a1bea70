/*
 * Mapping step that rejects a null List with the message "source is null" and otherwise wraps it
 * in an Na.l_2.
 */
package signature;

import java.util.List;

import util.Comparisons;

public final class ListWrapper implements Ga.c_2 {
    @Override
    public final Object apply(Object list) throws Exception {
        List list1 = (List) list;
        Comparisons.requireNonNull(list1, "source is null");
        return new Na.l_2(list1);
    }
}
