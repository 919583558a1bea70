/*
 * Bindable row model for one picked user, inflated from item_user. It keeps the user's id and
 * name, an observable editable flag and a removal callback that takes a Long id. An observable
 * avatar drawable is prepared once, at construction.
 */
package app.userpicker;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.editor.databinding.BindableItem;

import app.ui.letter.LetterAvatarDrawable;

import com.elvotia.air.editor.R;

public final class UserItemView extends BindableItem {
    public final long userId;
    public final String name;
    public final LetterAvatarDrawable.LetterDrawableFactory style;
    public final androidx.databinding.ObservableBoolean editable;
    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onRemove;
    public final int layoutRes;
    public final androidx.databinding.ObservableField<Drawable> drawable;

    public UserItemView(long userId, String str, LetterAvatarDrawable.LetterDrawableFactory letterDrawableFactory, androidx.databinding.ObservableBoolean observableBoolean, kotlin.jvm.functions.Function1<Long, kotlin.Unit> onRemove, Context context) {
        super(context);
        this.userId = userId;
        this.name = str;
        this.style = letterDrawableFactory;
        this.editable = observableBoolean;
        this.onRemove = onRemove;
        this.layoutRes = R.layout.item_user;
        // The chip is always drawn as checked, so its colours depend only on editable. The flag is
        // read once with get(), so a later change to editable does not redraw this drawable.
        this.drawable = new androidx.databinding.ObservableField<>(ChipDrawables.createChipDrawable(letterDrawableFactory, context, str, true, observableBoolean.get()));
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
