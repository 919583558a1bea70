/*
 * Runs one of two deferred actions, chosen by which constructor was used. Mode 0 gets the picker
 * view model through the fragment's lazy property. It then publishes one list to the view model's
 * filtered-structures LiveData: the full structure list when the text is null or blank, or
 * otherwise a new list of the structures whose names contain the text, ignoring case. Mode 1
 * returns the context's shared preferences file, named from the text.
 */
package app.editor.picker;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.elvotia.air.core.entities.MinimalStructure;
import com.elvotia.air.editor.telbenex.TelbeNexFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A deferred action whose mode is fixed by the constructor used. The target is a
 * TelbeNexFragment in mode 0 and a Context in mode 1.
 */
public final class StructureFilterProvider implements Function0 {
    // 0: filters the picker's structures by text, 1: opens the preferences named by text
    public final int kind;
    public final String text;
    public final Object target;

    public StructureFilterProvider(TelbeNexFragment telbeNexFragment, String str) {
        this.kind = 0;
        this.target = telbeNexFragment;
        this.text = str;
    }

    public StructureFilterProvider(Context context, String str) {
        this.kind = 1;
        this.text = str;
        this.target = context;
    }

    @Override
    public final Object invoke() {
        String str = this.text;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Reading the lazy value creates or fetches the view model, and the cast expects a
                // TelbeNexViewModel.
                TelbeNexViewModel telbeNexViewModel = (TelbeNexViewModel) ((kotlin.Lazy) ((TelbeNexFragment) obj).viewModelLazy).getValue();
                MutableLiveData mutableFilteredStructures = telbeNexViewModel.mutableFilteredStructures;
                List<MinimalStructure> list;
                // Null or whitespace-only text means no filter, so the unfiltered list itself is
                // published without a copy; for example, text "  " publishes allStructures as is.
                if (str != null && !StringsKt.isBlank(str)) {
                    List<MinimalStructure> allStructures = telbeNexViewModel.allStructures;
                    // allStructures must have been assigned before any filtering; if it is still
                    // null, an uninitialized-property exception naming allAvailableStructure is
                    // raised, and the throw after it is never reached.
                    if (allStructures == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allAvailableStructure");
                        throw null;
                    }
                    ArrayList<MinimalStructure> arrayList = new ArrayList<>();
                    list = arrayList;
                    Iterator<MinimalStructure> it = allStructures.iterator();
                    while (it.hasNext()) {
                        MinimalStructure next = it.next();
                        // This is a case-insensitive substring match that keeps the order of
                        // allStructures: the text "ab" keeps a structure named "Cabin" but drops
                        // "Acb".
                        if (StringsKt.contains(next.getName(), str, true)) {
                            arrayList.add(next);
                        }
                    }
                } else {
                    list = telbeNexViewModel.allStructures;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allAvailableStructure");
                        throw null;
                    }
                }
                // LiveData.setValue has to run on the main thread and delivers the list to active
                // observers right away.
                mutableFilteredStructures.setValue(list);
                return Unit.INSTANCE;
            // Every kind other than 0 ends up here; MODE_PRIVATE makes the file readable only by
            // this app.
            default:
                // The file name is the fixed prefix followed by the text.
                return ((Context) obj).getSharedPreferences("com.elvotia.air.v2." + str, Context.MODE_PRIVATE);
        }
    }
}
