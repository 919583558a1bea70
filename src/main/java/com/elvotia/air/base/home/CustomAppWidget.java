/*
 * Builds one home-screen tile for a CustomAppScreenWidget: a ConstraintLayout with a content area
 * and a label whose text, badge, background colour and font icon come from the assigned widget.
 * Picasso and the SessionStore are fetched from Koin lazily on first use, through synchronized
 * Kotlin lazies kept in Object fields. Callers must assign the widget field before calling
 * updateLabel, getTarget or showIcon, and must call setListener before getListener. Otherwise
 * these throw Kotlin's uninitialized-property exception. updateCount stores a badge number and
 * refreshes the label. The two static helpers load a Uri into an ImageView through a given tile's
 * Picasso.
 */
package com.elvotia.air.base.home;

import bindings.CustomAppWidgetBinding;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.label.TranslateKt;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import serialization.SessionStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.mikepenz.iconics.view.IconicsTextView;
import android.text.TextUtils;
import app.ui.icons.IconFactory;
import androidx.constraintlayout.widget.ConstraintSet;
import com.elvotia.air.core.entities.CustomAppScreenWidget;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvotia.air.core.entities.AppTarget;
import com.elvotia.air.core.entities.CustomAppScreenWidget;
import com.elvotia.air.v2.base.R;

import java.io.File;

public final class CustomAppWidget
        extends RelativeLayout
        implements KoinComponent {

    /**
     * Callbacks the tile's owner supplies: fetchImage takes a URL and a callback that accepts a
     * Uri, and onWidgetClicked takes the widget concerned.
     */
    public interface CustomAppWidgetListener {

        void fetchImage(final String url, final Function1<? super Uri, Unit> onSuccess);

        void onWidgetClicked(final CustomAppScreenWidget widget);
    }

    public final CustomAppWidgetBinding binding;
    /**
     * Holds a kotlin.Lazy typed as Object; getPicasso casts it and unwraps it on every call.
     */
    public final Object picassoLazy;

    /**
     * Also a kotlin.Lazy, unwrapped by getDeviceAppData; updateLabel uses the resulting
     * SessionStore to translate the label.
     */
    public final Object deviceAppDataLazy;

    /**
     * Null until assigned. updateLabel, getTarget and showIcon throw while it is null, but
     * updateBackgroundColor catches that exception and falls back to white.
     */
    public CustomAppScreenWidget widget;

    /**
     * Assigned through setListener, which rejects null; getListener throws while the field is
     * still unset.
     */
    public CustomAppWidgetListener listener;

    /*
     * Count displayed in parentheses after the label.
     */
    public Integer badgeCount;

    /**
     * Creates a new instance of this widget.
     *
     * @param context the activity context.
     */
    public CustomAppWidget(final FragmentActivity context) {
        super(context);

        // SYNCHRONIZED lets either lazy be touched first from any thread while still creating its
        // value only once.
        final var mode = LazyThreadSafetyMode.SYNCHRONIZED;

        // KoinJavaComponent.get runs on the first getValue, not during construction.
        picassoLazy = LazyKt.lazy(mode, () -> KoinJavaComponent.get(Picasso.class));
        deviceAppDataLazy = LazyKt.lazy(mode, () -> KoinJavaComponent.get(SessionStore.class));

        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes a child of this RelativeLayout.
        final var view = LayoutInflater.from(context).inflate(R.layout.fragment_customapp_widget_layout,
                this, false);
        addView(view);

        final var root = (ConstraintLayout) view;
        // id is reassigned before each lookup so that, on failure, it holds the view that was not
        // found. If the content exists but the label does not, id holds the label id and the
        // exception names the label resource.
        int id = R.id.fragment_customapp_widget_layout_content;
        final var content = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.fragment_customapp_widget_layout_label;
            final var labelView = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelView != null) {
                binding = new CustomAppWidgetBinding(root, content, labelView);
                // Returning here skips the throw below; the final binding field is assigned only
                // on this path.
                return;
            }
        }
        final var resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the progress placeholder until url loads into imageView. When width and height are
     * both positive, the image is resized to exactly that box and centre-cropped; otherwise it
     * keeps its own size.
     */
    public static Unit loadWithPlaceholder(int width, int height, Uri url, ImageView imageView, CustomAppWidget customAppWidget) {
        final var picasso = customAppWidget.getPicasso();
        // getClass serves only as a null check on the resolved Picasso, throwing before any
        // request is built.
        picasso.getClass();

        RequestCreator requestCreator = picasso.load(url);
        int image = R.drawable.progress_placeholder;
        // Rejects a placeholder resource id of 0, which is never a valid resource id.
        if (image == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        } else {
            requestCreator.placeholder(image);
            if ((width > 0) && (height > 0)) {
                requestCreator.resize(width, height);
                requestCreator.centerCrop();
            }

            requestCreator.into(imageView);
            return Unit.INSTANCE;
        }
    }

    /**
     * Does nothing for a null url. Otherwise, if url's path is not an existing regular file, the
     * view is made invisible first, yet the load is still requested, and nothing here makes the
     * view visible again.
     */
    public static Unit loadImageCenterInside(int width, int height, Uri url, ImageView imageView, CustomAppWidget customAppWidget) {
        if (url != null) {
            boolean shouldHide = false;

            final var userImageFile = new File(url.getPath());
            if (!userImageFile.exists() || !userImageFile.isFile()) {
                shouldHide = true;
            }

            if (shouldHide) {
                imageView.setVisibility(View.INVISIBLE);
            }
            final var picasso = customAppWidget.getPicasso();
            picasso.getClass();
            RequestCreator requestCreator = picasso.load(url);
            if ((width > 0) && (height > 0)) {
                // The target box is half the given size, so 200 by 120 becomes 100 by 60, and the
                // image is scaled to fit inside it without cropping.
                int halfWidth = width / 2;
                int halfHeight = height / 2;
                requestCreator.resize(halfWidth, halfHeight);

                requestCreator.centerInside();
            }
            requestCreator.into(imageView);

            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @SuppressLint("SetTextI18n")
    public final void updateLabel() {
        final var widget = this.widget;
        if (widget != null) {
            // Translates through the session store on every call, so a change in the store shows
            // up on the next update.
            final var label = TranslateKt.translate(widget.getLabel(), getDeviceAppData());
            // A null badgeCount shows the bare label. If the translated label is Forms and
            // badgeCount is 3, the text becomes Forms (3).
            if (badgeCount != null) {
                binding.widgetLabel.setText(label + " (" + badgeCount + ")");
            } else {
                binding.widgetLabel.setText(label);
            }
            return;
        }
        // This call always throws; the throw null after it is never reached and only ends the path
        // for Java's return rules.
        Intrinsics.throwUninitializedPropertyAccessException("widget");
        throw null;
    }

    private SessionStore getDeviceAppData() {
        return (SessionStore) ((Lazy) deviceAppDataLazy).getValue();
    }

    private Picasso getPicasso() {
        return (Picasso) ((Lazy) picassoLazy).getValue();
    }

    public final void updateBackgroundColor() {
        int color;

        // Any RuntimeException, whether from a malformed colour string or from the unset-widget
        // throw, lands in the catch below. So "#ff0000" gives opaque red, while an unparseable
        // string gives white.
        try {
            final var widget = this.widget;

            if (widget != null) {
                color = Color.parseColor(widget.getColor());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("widget");
                throw null;
            }
        } catch (final RuntimeException e) {
            color = Color.parseColor("#ffffff");
        }
        setBackgroundColor(color);
    }

    @Override
    public Koin getKoin() {
        // Returns Koin through the interface's default implementation; the lazies above resolve
        // through KoinJavaComponent instead.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final CustomAppWidgetListener getListener() {
        final var listener = this.listener;

        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    public final AppTarget getTarget() {
        final var widget = this.widget;

        if (widget != null) {
            return widget.getTarget();
        }
        Intrinsics.throwUninitializedPropertyAccessException("widget");
        throw null;
    }

    public final void setListener(final CustomAppWidgetListener listener) {
        // checkNotNullParameter throws on null, so once set, the listener stays non-null.
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.listener = listener;
    }

    /** A count of the target's submissions (a number, or the submissions themselves) goes into the badge. */
    public final void updateCount(final Object count) {
        // A List counts as its size and anything else is cast to Integer. A list of 4 items gives
        // 4, 7 gives 7, and null clears the badge; any other type fails the cast before the label
        // is touched.
        badgeCount = count instanceof java.util.List ? ((java.util.List<?>) count).size() : (Integer) count;
        updateLabel();
    }

    /** The font icon of the widget, sized from the laid-out tile (posted once the tile has its size). */
    public final void showIcon(final IconicsTextView payload) {
        String raw;
                ConstraintSet constraintSet = new ConstraintSet();
                CustomAppWidget customAppWidget = this;
                CustomAppWidgetBinding customAppWidgetBinding = customAppWidget.binding;
                // The current constraints are cloned, then reapplied with the content's bottom
                // tied to the label's top, so the icon area sits above the label.
                constraintSet.clone(customAppWidgetBinding.widgetRoot);
                constraintSet.connect(customAppWidgetBinding.widgetContent.getId(), ConstraintSet.BOTTOM, customAppWidgetBinding.widgetLabel.getId(), ConstraintSet.TOP);
                ConstraintLayout constraintLayout = customAppWidgetBinding.widgetRoot;
                constraintSet.applyTo(constraintLayout);
                int height = constraintLayout.getHeight();
                float width = (float) constraintLayout.getWidth();
                float smallerSide = Math.min(width, (float) height);
                float density = customAppWidget.getResources().getDisplayMetrics().density;
                // The text size is half the shorter side divided by the density. A 300 by 400 px
                // tile at density 2.0 gives 300 * 0.5 / 2 = 75, which setTextSize reads as sp.
                float textSize = (smallerSide * 0.5F) / density;
                CustomAppScreenWidget customAppScreenWidget = customAppWidget.widget;
                if (customAppScreenWidget != null) {
                    raw = customAppScreenWidget.getMenuIconValue();
                    // A non-null menu icon value is turned into an icon tag; a null or empty
                    // result falls back to the double right angle icon.
                    if (raw != null) {
                        raw = IconFactory.iconTag(raw);
                    }
                    if (TextUtils.isEmpty(raw)) {
                        raw = IconFactory.iconTag("fa-angle-double-right");
                    }
                    payload.setText(raw);
                    payload.setTextSize(textSize);
                    return;
                }
                // This point is reached only when widget is unset, and by then the constraint
                // change above has already been applied.
                Intrinsics.throwUninitializedPropertyAccessException("widget");
                throw null;
    }
}
