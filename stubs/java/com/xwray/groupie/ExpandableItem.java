// Stand-in for Groupie (com.github.lisawray.groupie, not served by the registries here): the header item of an ExpandableGroup.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
