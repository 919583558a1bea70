/*
 * Click handler for a group header row: it hands the group to the holder's action listener, then
 * redraws the row from the same content and group.
 */
package app.editor.groups;

import android.view.View;

/**
 * Passes the clicked group to the holder's action listener and binds the group again.
 */
public final class GroupClickListener implements View.OnClickListener {
    public final GroupTitleViewHolder holder;
    public final SubmissionGroup group;
    public final GroupContent content;

    public GroupClickListener(GroupTitleViewHolder groupTitleViewHolder, SubmissionGroup submissionGroup, GroupContent groupContent) {
        this.holder = groupTitleViewHolder;
        this.group = submissionGroup;
        this.content = groupContent;
    }

    @Override
    public final void onClick(View view) {
        this.holder.actionListener.setSubmissionGroup(this.group);
        // This runs after the listener call, so the redraw reads the group's visible flag and
        // selection as they stand afterwards.
        this.holder.bindGroup(this.content, this.group);
    }
}
