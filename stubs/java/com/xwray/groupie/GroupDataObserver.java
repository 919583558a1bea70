// Stand-in for Groupie (com.github.lisawray.groupie, not served by the registries here): receives the changes of a group.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);

    void onItemInserted(Group group, int position);

    void onItemChanged(Group group, int position);

    void onItemRemoved(Group group, int position);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
