/*
 * Stand-in for the sticky-headers library com.jay.widget (served only by JitPack, which no registry
 * here reaches): an adapter tells which of its rows are headers.
 */
package com.jay.widget;

public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
