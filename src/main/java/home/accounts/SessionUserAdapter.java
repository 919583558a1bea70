/*
 * A RecyclerView adapter that lists session accounts. Each row shows a label, a sub-label and a
 * letter avatar, and taps and deletes are reported to a Listener. The constructor copies the given
 * list into its own ArrayList, so later changes to the caller's list don't change the rows. The
 * avatar color provider and the letter drawable factory are looked up in Koin lazily, on the first
 * bind, and then cached. onCreateViewHolder inflates a row, UserViewHolder finds its four child
 * views, and onBindViewHolder fills them for a position.
 */
package home.accounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.elvotia.air.v2.base.R;
import com.mikepenz.iconics.view.IconicsButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;


import app.ui.ThrottleKt;

import app.ui.letter.LetterAvatarDrawable;

import avatar.AvatarColorProvider;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import androidx.viewbinding.ViewBindings;

public final class SessionUserAdapter extends RecyclerView.Adapter implements KoinComponent {

    public final Listener listener;

    /**
     * Typed as Object but holds a Lazy, which is cast back at each use.
     */
    public final Object letterDrawableFactory;

    public final Object avatarColors;

    public final ArrayList<MinimalAccountInfo> sessionUsers;

    public SessionUserAdapter(List<MinimalAccountInfo> immutableAccounts, Listener listener) {
        Intrinsics.checkNotNullParameter(immutableAccounts, "immutableAccounts");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // SYNCHRONIZED lets only one thread run each initializer; other threads wait and then
        // share its result.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.letterDrawableFactory = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public final Object invoke() {
                // This class implements KoinComponent but not KoinScopeComponent, so the lookup
                // always falls to the global root scope.
                SessionUserAdapter sessionUserAdapter = SessionUserAdapter.this;
                // Resolve from the component's own scope if it has one, else from the root scope
                return ((Object) sessionUserAdapter instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) sessionUserAdapter).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(LetterAvatarDrawable.LetterDrawableFactory.class), null, null);
            }
        });
        // Resolved the same way as the drawable factory, with no qualifier and no parameters.
        this.avatarColors = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public final Object invoke() {
                SessionUserAdapter sessionUserAdapter = SessionUserAdapter.this;
                return ((Object) sessionUserAdapter instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) sessionUserAdapter).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(AvatarColorProvider.class), null, null);
            }
        });
        // A copy, so the caller's list can be immutable or change later without affecting item
        // positions.
        this.sessionUsers = new ArrayList<>(immutableAccounts);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UserViewHolder holder = (UserViewHolder) viewHolder;
        // The position must be below getItemCount, or get throws IndexOutOfBoundsException.
        MinimalAccountInfo item = (MinimalAccountInfo) this.sessionUsers.get(i);
        holder.nameText.setText(item.label);
        String subLabel = item.subLabel;
        // A null sub-label is shown as an empty string.
        holder.detailsText.setText(subLabel == null ? "" : subLabel);
        // The first bind triggers the lazy Koin lookups of both dependencies.
        int color = ((AvatarColorProvider) ((Lazy) this.avatarColors).getValue()).colorFor(item.sessionUserHash);
        LetterAvatarDrawable drawable = ((LetterAvatarDrawable.LetterDrawableFactory) ((Lazy) this.letterDrawableFactory).getValue()).createDrawable(color, item.initials);
        holder.avatar.setImageDrawable(drawable);
        // Both click listeners are set again on every bind, so a recycled row acts on its current
        // item and not on the one it showed before.
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Debounced click selects the account
        itemView.setOnClickListener(v -> ThrottleKt.throttle(300L, null, () -> { listener.onAccountSelected(item); return Unit.INSTANCE; }));
        // Only the session user id is passed on for deletion; the click is not throttled.
        holder.deleteButton.setOnClickListener(v -> listener.onDeleteAccount(item.sessionUserId));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_session_user, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new UserViewHolder(viewInflate);
    }

    @Override
    public final Koin getKoin() {
        // Returns the global Koin instance.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getItemCount() {
        return this.sessionUsers.size();
    }

    public interface Listener {

        /**
         * Called with the id of the row whose delete button was tapped.
         */
        void onDeleteAccount(long sessionUserId);

        /**
         * Called with the full row data when a row is tapped.
         */
        void onAccountSelected(MinimalAccountInfo minimalAccountInfo);
    }

    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView nameText;
        public final TextView detailsText;
        public final IconicsButton deleteButton;

        /**
         * Looks up the delete button, details text, icon and name text in that order. The first
         * one that is absent stops the chain.
         */
        public UserViewHolder(View view) {
            super(view);
            int id = R.id.item_delete;
            IconicsButton itemDelete = (IconicsButton) ViewBindings.findChildViewById(view, id);
            if (itemDelete != null) {
                id = R.id.item_user_details;
                TextView itemUserDetails = (TextView) ViewBindings.findChildViewById(view, id);
                if (itemUserDetails != null) {
                    id = R.id.item_user_icon;
                    ImageView itemUserIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (itemUserIcon != null) {
                        id = R.id.item_user_name_and_platform;
                        TextView itemUserNameAndPlatform = (TextView) ViewBindings.findChildViewById(view, id);
                        if (itemUserNameAndPlatform != null) {
                            // Requires the row root to be a ConstraintLayout; any other root
                            // throws ClassCastException here.
                            ConstraintLayout itemLayout = (ConstraintLayout) view;
                            this.avatar = itemUserIcon;
                            this.nameText = itemUserNameAndPlatform;
                            this.detailsText = itemUserDetails;
                            this.deleteButton = itemDelete;
                            return;
                        }
                    }
                }
            }
            // id holds the first view that could not be found
            String resourceName = view.getResources().getResourceName(id);
            // For example, if the details text is absent, id still equals item_user_details and
            // that name ends the message.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
