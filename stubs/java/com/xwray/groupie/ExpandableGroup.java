// Stand-in for Groupie (com.github.lisawray.groupie, not served by the registries here): a header group that shows its children only while expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group, GroupDataObserver {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;
    private GroupDataObserver observer;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        expandableItem.registerGroupDataObserver(this);
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
    }

    /**
     * Every add is reported to the observer as a whole change, even while collapsed, unlike
     * Groupie, which reports a ranged insert and only while expanded.
     */
    public void add(Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        if (observer != null) {
            observer.onChanged(this);
        }
    }

    public void addAll(java.util.Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        if (observer != null) {
            observer.onChanged(this);
        }
    }

    /** Puts the given children in place of the current ones and notifies. */
    public void replaceAll(java.util.Collection<? extends Group> groups) {
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        if (observer != null) {
            observer.onChanged(this);
        }
    }

    public int getChildCount() {
        return children.size();
    }

    /** Position 0 is the header item, the children follow. */
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        if (isExpanded != expanded) {
            onToggleExpanded();
        }
    }

    /**
     * Toggling is reported here as a whole change; Groupie reports the children's items as a
     * ranged insert or removal.
     */
    public void onToggleExpanded() {
        isExpanded = !isExpanded;
        if (observer != null) {
            observer.onChanged(this);
        }
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (isExpanded) {
            for (Group child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        if (position < parent.getItemCount()) {
            return parent.getItem(position);
        }
        int offset = parent.getItemCount();
        for (Group child : children) {
            if (position < offset + child.getItemCount()) {
                return child.getItem(position - offset);
            }
            offset += child.getItemCount();
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(Item item) {
        int index = parent.getPosition(item);
        if (index >= 0 || !isExpanded) {
            return index;
        }
        int offset = parent.getItemCount();
        for (Group child : children) {
            int childIndex = child.getPosition(item);
            if (childIndex >= 0) {
                return offset + childIndex;
            }
            offset += child.getItemCount();
        }
        return -1;
    }

    /**
     * This stub keeps one observer, and unregister clears it whatever observer is passed;
     * Groupie's groups keep a list and remove only the one given.
     */
    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        observer = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        observer = null;
    }

    @Override
    public void onChanged(Group group) {
        if (observer != null) {
            observer.onChanged(this);
        }
    }

    /**
     * Child inserts and removals become whole changes here through onChanged, whereas Groupie
     * passes them on with positions while expanded.
     */
    @Override
    public void onItemInserted(Group group, int position) {
        onChanged(group);
    }

    @Override
    public void onItemChanged(Group group, int position) {
        if (observer != null && (group == parent || isExpanded)) {
            observer.onItemChanged(this, getPosition(group.getItem(position)));
        }
    }

    @Override
    public void onItemRemoved(Group group, int position) {
        onChanged(group);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        onChanged(group);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        onChanged(group);
    }
}
