// Stand-in for Groupie (com.github.lisawray.groupie, not served by the registries here): told when GroupAdapter.updateAsync has put the new groups in place.
package com.xwray.groupie;

public interface OnAsyncUpdateListener {
    void onUpdateComplete();
}
