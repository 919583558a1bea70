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
    public final I0.j_2 editable;
    public final CheckSessionUserContinuation parent;
    public final int layoutRes;
    public final I0.k<Drawable> drawable;

    public UserItemView(long userId, String str, LetterAvatarDrawable.LetterDrawableFactory letterDrawableFactory, I0.j_2 observableBoolean, CheckSessionUserContinuation checkSessionUserContinuation, Context context) {
        super(context);
        this.userId = userId;
        this.name = str;
        this.style = letterDrawableFactory;
        this.editable = observableBoolean;
        this.parent = checkSessionUserContinuation;
        this.layoutRes = R.layout.item_user;
        // The drawable is built once, always as checked, with editable taken from
        // observableBoolean at construction time. This class does not rebuild it when that value
        // changes.
        this.drawable = new I0.k<>(ChipDrawables.createChipDrawable(letterDrawableFactory, context, str, true, observableBoolean.n));
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
