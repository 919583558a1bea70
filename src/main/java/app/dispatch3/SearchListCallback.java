package app.dispatch3;

import app.data.repository.ServiceType;

import app.koin.modules.BuildersKt;

import collections.EmptyList;
import collections.EmptyMaps;

import com.elvotia.air.core.entities.StructureFieldType;
import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

import coroutines.context.EmptyContext;

import java.util.List;
import java.util.Map;

import internal.Intrinsics;

/**
 * Backs the script call services.searchList(options). It reads type, value, parent or parentId,
 * and operator from the first argument, and always answers with a V8 array unless no argument is
 * given.
 */
public final class SearchListCallback implements JavaCallback {
    public final V8ServicesHolder services;

    public SearchListCallback(V8ServicesHolder v8ServicesHolder) {
        this.services = v8ServicesHolder;
    }

    @Override // com.eclipsesource.v8.JavaCallback
    public final Object invoke(V8Object v8Object, V8Array v8Array) {
        List result;
        String type;
        ServiceType serviceType;
        String operator = null;
        // With no arguments the script gets null instead of an array.
        if (v8Array.length() <= 0) {
            return null;
        }
        Object firstArgument = v8Array.get(0);
        Intrinsics.e(firstArgument, "get(...)");
        Object converted = V8ConvertersKt.fromV8(firstArgument);
        // An argument that is not a map is treated as empty options, which ends in an empty array.
        Map map = converted instanceof Map ? (Map) converted : null;
        if (map == null) {
            map = EmptyMaps.INSTANCE;
        }
        EmptyList emptyList = EmptyList.i;
        V8ServicesHolder v8ServicesHolder = this.services;
        StructureFieldType.FormulaParameters formulaParameters = v8ServicesHolder.parameters;
        Long listRootId = formulaParameters.getListRootId();
        // Without a list root id in the formula parameters, no search runs.
        if (listRootId != null) {
            long rootId = listRootId.longValue();
            Object typeValue = map.get("type");
            if (typeValue instanceof String) {
                type = (String) typeValue;
            } else {
                type = null;
            }
            if (type != null) {
                // The type must equal a ServiceType value exactly. An unknown type gives an empty
                // array.
                ServiceType[] serviceTypes = ServiceType.values();
                int length = serviceTypes.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        serviceType = serviceTypes[i];
                        if (serviceType.value.equals(type)) {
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
                        if (parent == null) {
                            parent = map.get("parentId");
                        }
                        // "parent" wins over "parentId". Only an Integer is used, so a parent
                        // given as a Long or Double means searching without a parent.
                        Long parentId = parent instanceof Integer ? Long.valueOf(((Number) parent).intValue()) : null;
                        Object operatorValue = map.get("operator");
                        if (operatorValue instanceof String) {
                            operator = (String) operatorValue;
                        }
                        // A failed search yields an empty list to the script
                        try {
                            result = BuildersKt.c(EmptyContext.INSTANCE, new SearchListCoroutine(v8ServicesHolder, value, rootId, serviceType, parentId, operator, null));
                        } catch (Exception ignored) {
                            result = emptyList;
                        }
                        V8 runtime = v8Array.getRuntime();
                        Intrinsics.e(runtime, "getRuntime(...)");
                        return V8ConvertersKt.toV8Array(runtime, result);
                    }
                }
            }
        }
        V8 runtime2 = v8Array.getRuntime();
        Intrinsics.e(runtime2, "getRuntime(...)");
        return V8ConvertersKt.toV8Array(runtime2, emptyList);
    }
}
