/*
 * Static helpers for dependency registration, PDF tool preferences, Room query binding, string
 * building and map copying; the class has no fields, so the helpers share no state.
 */
package app.proto;

import android.content.SharedPreferences;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.Tool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Static helpers of an R8-merged class. Its library callback half (switchCase) is kept, out of the
 * build, in SwitchDelegateLibraryCallbacks.
 */
public final class SwitchDelegate {

    public static SingleInstanceFactory createAndRegister(BeanDefinition definition, Module module) {
        // The factory is indexed in the module before it is returned, so callers receive an
        // instance that is already registered.
        SingleInstanceFactory instance = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(instance);
        return instance;
    }

    public static SharedPreferences.Editor getToolPreferencesEditor(PDFViewCtrl pdfViewCtrl) {
        // Changes made through the returned editor take effect only after the caller commits or
        // applies it.
        return Tool.getToolPreferences(pdfViewCtrl.getContext()).edit();
    }

    public static CancellationSignal newCancellationSignal(RoomSQLiteQuery query, int i, long j) {
        // Binds j to placeholder i of the query; the signal returned is new and not linked to the
        // query.
        query.bindLong(i, j);
        return new CancellationSignal();
    }

    public static String appendLongAndString(StringBuilder sb_, long j, String str) {
        sb_.append(j);
        // Returns all of the builder's text; for example, a builder holding "id=" with 5 and ";"
        // gives "id=5;".
        sb_.append(str);
        return sb_.toString();
    }

    public static StringBuilder newStringBuilder(long j, String str, String str2, String str3) {
        // Appends in the order str, j, str2, str3; for example, ("a", 7, "b", "c") gives a7bc.
        return new StringBuilder(str).append(j).append(str2).append(str3);
    }

    public static ArrayList putAndCreateList(int i, HashMap hashMap, ArrayList arrayList, int i2, String str) {
        // Replaces any list already stored under key i, which is boxed to an Integer; the new list
        // has capacity i2 and starts out holding only str.
        hashMap.put(i, arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str);
        return arrayList2;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // The copy is shallow, so later changes to hashMap are not seen, and any attempt to change
        // the result throws UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }
}
