/*
 * Collects the absolute path of each File it receives into the list given at construction;
 * SignatureListObserver gives ShowButtonsTask that same list, which later reads it.
 */
package signature;

import java.io.File;
import java.util.ArrayList;

public final class PathCollector implements Ga.Consumer {
    public final ArrayList paths;

    public PathCollector(ArrayList arrayList) {
        this.paths = arrayList;
    }

    @Override // Ga.Consumer
    public final void accept(Object t) throws Exception {
        File file = (File) t;
        ArrayList arrayList = this.paths;
        String absolutePath = file.getAbsolutePath();
        arrayList.add(absolutePath);
    }
}
