/*
 * Prunes the options of the filter state from viewer.Y0.o.d() so that only options whose key is in
 * the matching kept set remain. It handles four option lists: group IDs, names, labels and tags.
 * Each list is filtered in place through its own iterator. The four passes are independent, so
 * their order does not change the result. When d() yields null, nothing happens, and no value is
 * returned.
 */
package app.viewer.listeners;

import java.util.HashSet;
import java.util.Iterator;

import com.soldebex.pdf.controls.n_2;

import annotfilter.FilterState;
import annotfilter.GroupOption;
import annotfilter.LabelOption;
import annotfilter.NameOption;
import annotfilter.TagOption;
import functions.RunnableAction;

public final class AnnotationFilterAction implements RunnableAction {

    public final n_2 viewer;
    public final HashSet keptGroupIds;
    public final HashSet keptNames;
    public final HashSet keptLabels;
    public final HashSet keptTags;

    public AnnotationFilterAction(n_2 viewer, HashSet keptGroupIds, HashSet keptNames, HashSet keptLabels, HashSet keptTags) {
        this.viewer = viewer;
        this.keptGroupIds = keptGroupIds;
        this.keptNames = keptNames;
        this.keptLabels = keptLabels;
        this.keptTags = keptTags;
    }

    @Override
    public void run() throws Exception {
        final FilterState filter = viewer.Y0.o.d();
        if (filter != null) {
            Iterator<GroupOption> groupIter = filter.groupOptions.iterator();
            while (groupIter.hasNext()) {
                final Integer groupId = groupIter.next().groupId;
                // HashSet.contains compares with equals, so keptGroupIds must hold Integer values;
                // a Long 5 would not match group 5, and that option would be removed. For example,
                // kept {1, 3} with options for groups 1, 2 and 3 leaves 1 and 3, while an empty
                // kept set removes every group option.
                if (!this.keptGroupIds.contains(groupId)) {
                    // Removal goes through the iterator and not through the list itself, since
                    // changing a standard collection directly while iterating it fails fast.
                    groupIter.remove();
                }
            }

            Iterator<NameOption> nameIter = filter.nameOptions.iterator();
            while (nameIter.hasNext()) {
                final String name = nameIter.next().name;
                // A null name is kept only if keptNames itself contains null, which HashSet
                // allows.
                if (!this.keptNames.contains(name)) {
                    nameIter.remove();
                }
            }

            Iterator<LabelOption> labelIter = filter.labelOptions.iterator();
            while (labelIter.hasNext()) {
                final String label = labelIter.next().label;
                if (!this.keptLabels.contains(label)) {
                    labelIter.remove();
                }
            }

            Iterator<TagOption> tagIter = filter.tagOptions.iterator();
            while (tagIter.hasNext()) {
                final String tag = tagIter.next().tag;
                if (!this.keptTags.contains(tag)) {
                    tagIter.remove();
                }
            }
        }
    }
}
