/*
 * Reacts to each new signature list by keeping at most its first two entries. For a non-empty
 * list, it builds a chain: wrap the list, map each entry through PresetFileMapper, apply Ua.a_2.b
 * and Da.a_2.a(), feed results to PathCollector, and run ShowButtonsTask on completion. The
 * subscription is added to the manager's disposables. An empty list clears the preset buttons and
 * dismisses the dialog.
 */
package signature;

import Na.p_2;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class SignatureListObserver implements Observer {

    public final SignatureManager host;

    public SignatureListObserver(SignatureManager host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object o) {
        List signatureList = (List) o;
        SignatureManager manager = host;
        int size = signatureList.size();
        // For example, 5 entries become subList(0, 2), 1 stays subList(0, 1), and 0 gives an empty
        // view; the sublist is a view of the original list.
        signatureList = signatureList.subList(0, Math.min(size, 2));

        if (!signatureList.isEmpty()) {

            // This list is shared by PathCollector, which fills it, and ShowButtonsTask, which
            // reads it when the chain completes.
            ArrayList paths = new ArrayList();

            Ea.a_2 disposables = manager.disposables;
            p_2 presetFiles = new Na.j_2(
                    new Ma.a_2(new Oa.f_2(signatureList), new ListWrapper()),
                    new PresetFileMapper(this)
            ).i(Ua.a_2.b).f(Da.a_2.a());
            Ca.c_2 withCompletion = new Na.e(presetFiles, new ShowButtonsTask(this, paths, size));
            Ka.g_2 observer = new Ka.g_2(new PathCollector(paths), Ia.a_2.e, Ia.a_2.c);
            withCompletion.d(observer);
            // Registering the subscriber with the manager's disposables ties it to the e() call
            // that DestroyObserver makes on ON_DESTROY.
            disposables.b(observer);
            return;
        }
        // Only an empty list reaches this point: the buttons are reset with no paths, and then the
        // sheet is dismissed.
        SignatureSelectionFragment fragment = manager.dialog;
        if (fragment != null) {
            fragment.updatePresetButtons(new ArrayList());
        }
        manager.dismissDialog();
    }
}
