package com.elvotia.air.editor.search;

import d1.N_2;

public final class SearchIdValidator extends N_2.c_2<Long> {
    /**
     * Integer.MAX_VALUE is the no-item position and is rejected. Every other position passes.
     */
    @Override // d1.N_2.c_2
    public final boolean a(int id) {
        SubmissionSearchPickerFragment.NoItemKey.INSTANCE.getClass();
        return id != Integer.MAX_VALUE;
    }

    @Override // d1.N_2.c_2
    public final boolean b(Long id) {
        long l = id;
        SubmissionSearchPickerFragment.NoItemKey.INSTANCE.getClass();
        return l != Long.MAX_VALUE;
    }
}
