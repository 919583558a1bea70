/*
 * Java callback registered as services.searchList in the V8 runtime. It reads an options object
 * from the script's first argument, runs a blocking search through
 * SearchListCoroutineKt.searchList and returns the matches to the script as a V8 array. The
 * options give the search type, the value to match, an optional parent id and an optional
 * operator, and the list root comes from the holder's formula parameters. A missing piece or a
 * thrown search yields an empty array; a call with no arguments returns null.
 */
package app.dispatch3;

import app.data.repository.SearchMode;


import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.elvotia.air.core.entities.StructureFieldType;
import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;


import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SearchListCallback implements JavaCallback {
    public final V8ServicesHolder services;

    public SearchListCallback(V8ServicesHolder v8ServicesHolder) {
        this.services = v8ServicesHolder;
    }

    @Override // com.eclipsesource.v8.JavaCallback
    public final Object invoke(V8Object v8Object, V8Array v8Array) {
        List result;
        String type;
        SearchMode serviceType;
        String operator = null;
        if (v8Array.length() <= 0) {
            return null;
        }
        Object firstArgument = v8Array.get(0);
        Intrinsics.checkNotNullExpressionValue(firstArgument, "get(...)");
        Object converted = V8ConvertersKt.fromV8(firstArgument);
        // A first argument that is not an object is treated as an empty map, which ends in the
        // empty-array result below.
        Map map = converted instanceof Map ? (Map) converted : null;
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        List emptyList = CollectionsKt.emptyList();
        V8ServicesHolder v8ServicesHolder = this.services;
        StructureFieldType.FormulaParameters formulaParameters = v8ServicesHolder.parameters;
        // Without a list root in the parameters, no search runs.
        Long listRootId = formulaParameters.getListRootId();
        if (listRootId != null) {
            long rootId = listRootId.longValue();
            Object typeValue = map.get("type");
            if (typeValue instanceof String) {
                type = (String) typeValue;
            } else {
                type = null;
            }
            if (type != null) {
                // Linear search for the SearchMode whose value equals "type" exactly; an unknown
                // type leaves serviceType null and yields an empty array.
                SearchMode[] serviceTypes = SearchMode.values();
                int length = serviceTypes.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        serviceType = serviceTypes[i];
                        if (serviceType.getValue().equals(type)) {
                            break;
                        }
                        i++;
                    } else {
                        serviceType = null;
                        break;
                    }
                }
                if (serviceType != null) {
                    Object value = map.get("value");
                    if (value != null) {
                        Object parent = map.get("parent");
                        // "parent" takes precedence, and "parentId" is read only when "parent" is
                        // absent.
                        if (parent == null) {
                            parent = map.get("parentId");
                        }
                        // Only an Integer counts as a parent id, so 12 gives 12L while 12.5 or
                        // "12" gives no parent.
                        Long parentId = parent instanceof Integer ? Long.valueOf(((Number) parent).intValue()) : null;
                        Object operatorValue = map.get("operator");
                        if (operatorValue instanceof String) {
                            operator = (String) operatorValue;
                        }
                        // A failed search yields an empty list to the script
                        try {
                            final SearchMode mode = serviceType;
                            final Object searched = value;
                            final String matchMode = operator;
                            // runBlocking holds the calling V8 thread until the suspend search
                            // finishes, because a JavaCallback must return its value
                            // synchronously.
                            result = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SearchListCoroutineKt.searchList(v8ServicesHolder, searched, rootId, mode, parentId, matchMode, (kotlin.coroutines.Continuation) continuation));
                        } catch (Exception ignored) {
                            result = emptyList;
                        }
                        V8 runtime = v8Array.getRuntime();
                        Intrinsics.checkNotNullExpressionValue(runtime, "getRuntime(...)");
                        // The result is built in the runtime that owns the argument array.
                        return V8ConvertersKt.toV8Array(runtime, result);
                    }
                }
            }
        }
        V8 runtime2 = v8Array.getRuntime();
        Intrinsics.checkNotNullExpressionValue(runtime2, "getRuntime(...)");
        return V8ConvertersKt.toV8Array(runtime2, emptyList);
    }
}
