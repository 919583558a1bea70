// Stand-in for Groupie (com.github.lisawray.groupie, not served by the registries here): a group of items an adapter shows.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
