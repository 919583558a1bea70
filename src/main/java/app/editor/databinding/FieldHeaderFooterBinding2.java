/*
 * Groups three FilterItemBinding children, header, footer and body, under one ConstraintLayout
 * root, and getRoot returns that root.
 */
package app.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FieldHeaderFooterBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    @NonNull
    public final FilterItemBinding headerBinding;

    @NonNull
    public final FilterItemBinding footerBinding;

    @NonNull
    public final FilterItemBinding bodyBinding;

    /**
     * The argument order is header, footer, then body, so callers must pass the body binding last.
     * Each child binding is stored unchanged and marked NonNull.
     */
    public FieldHeaderFooterBinding2(@NonNull ConstraintLayout root,
                                     @NonNull FilterItemBinding headerBinding,
                                     @NonNull FilterItemBinding footerBinding,
                                     @NonNull FilterItemBinding bodyBinding) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.bodyBinding = bodyBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
