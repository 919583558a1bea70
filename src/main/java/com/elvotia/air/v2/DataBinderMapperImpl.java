/*
 * Serves as this module's data binding mapper. It hands the framework three dependency mappers and
 * resolves layout ids and tag names through two static tables. Both getDataBinder overloads return
 * null, after a tag check when the layout id maps to a positive value. getLayoutId returns 0 when
 * no name matches.
 */
package com.elvotia.air.v2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a positive local id; SparseIntArray.get returns 0 for a key it does not
     * hold, which skips the tag check.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static final class LayoutIds {
        public static final HashMap<String, Integer> nameToId = new HashMap<>(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added, and the list keeps that order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvotia.air.editor.DataBinderMapperImpl());
        result.add(new com.elvotia.air.v2.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A lookup result of 0 means the layout is not mapped here, so the view is not inspected.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no root view, so null is returned before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // 0 stands for no layout, so a null tag gets it without a map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.nameToId.get(tag);
        // Unboxing only after the null check avoids a NullPointerException for unknown names.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module declares no binding variables.
        return null;
    }
}
