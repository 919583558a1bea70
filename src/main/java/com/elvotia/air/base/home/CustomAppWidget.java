package com.elvotia.air.base.home;

import D3.DeviceAppDataLazyInitializer;
import D3.PicassoLazyInitializer;

import F4.CustomAppWidgetBinding;

import I5.ViewUtils;

import Q0.HostActivity;

import ab.B_2;
import ab.h_2;
import ab.i_2;

import app.concurrent.LabelFormatter;

import ga.p_2;
import ga.t_2;

import serialization.SessionStore;

import nb.l_2;

import ob.k;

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
        implements Pd.a_2 {

    public interface CustomAppWidgetListener {

        void fetchImage(final String url, final l_2<? super Uri, B_2> onSuccess);

        void onWidgetClicked(final CustomAppScreenWidget widget);
    }

    public final CustomAppWidgetBinding binding;
    public final Object picassoLazy;

    public final Object deviceAppDataLazy;

    public CustomAppScreenWidget widget;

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
    public CustomAppWidget(final HostActivity context) {
        super(context);

        // Both lazy values use SYNCHRONIZED mode, so each initializer runs at most once, even
        // across threads.
        final var mode = i_2.SYNCHRONIZED;

        picassoLazy = ViewUtils.createLazyValue(mode, new PicassoLazyInitializer(8, this));
        deviceAppDataLazy = ViewUtils.createLazyValue(mode, new DeviceAppDataLazyInitializer(4, this));

        // The view is inflated with attachToRoot false and then added explicitly, so the layout
        // root becomes this widget's only child.
        final var view = LayoutInflater.from(context).inflate(R.layout.fragment_customapp_widget_layout,
                this, false);
        addView(view);

        final var root = (ConstraintLayout) view;
        // id is reassigned before each lookup. If a lookup fails, the exception below names the
        // first view that was missing.
        int id = R.id.fragment_customapp_widget_layout_content;
        final var content = (LinearLayout) L6.b_2.b(view, id);
        if (content != null) {
            id = R.id.fragment_customapp_widget_layout_label;
            final var labelView = (TextView) L6.b_2.b(view, id);
            if (labelView != null) {
                binding = new CustomAppWidgetBinding(root, root, content, labelView, 0);
                return;
            }
        }
        // This line is reached only when a required child view is absent.
        final var resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The image loads with a progress placeholder. It is resized only when both dimensions are
     * positive; otherwise it loads at its natural size.
     */
    public static B_2 loadWithPlaceholder(int width, int height, Uri url, ImageView imageView, CustomAppWidget customAppWidget) {
        final var requestHandler = customAppWidget.getPicasso();
        requestHandler.getClass();

        t_2 requestCreator = new t_2(requestHandler, url);
        int image = R.drawable.progress_placeholder;
        if (image == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        } else if (requestCreator.f != null) {
            throw new IllegalStateException("Placeholder image already set.");
        } else {
            requestCreator.d = image;
            if ((width > 0) && (height > 0)) {
                requestCreator.b.a(width, height);
                requestCreator.a();
            }

            requestCreator.b(imageView);
            return B_2.a;
        }
    }

    public static B_2 loadImageCenterInside(int width, int height, Uri url, ImageView imageView, CustomAppWidget customAppWidget) {
        // A null url loads nothing and leaves the view untouched.
        if (url != null) {
            boolean shouldHide = false;

            // The uri path is treated as a local file. A missing file or a non-file hides the
            // view, but the load still runs.
            final var userImageFile = new File(url.getPath());
            if (!userImageFile.exists() || !userImageFile.isFile()) {
                shouldHide = true;
            }

            if (shouldHide) {
                imageView.setVisibility(View.INVISIBLE);
            }
            final var requestHandler = customAppWidget.getPicasso();
            requestHandler.getClass();
            t_2 requestCreator = new t_2(requestHandler, url);
            if ((width > 0) && (height > 0)) {
                // The target is half the given size, truncated. For example, 201x120 becomes
                // 100x60.
                int halfWidth = width / 2;
                int halfHeight = height / 2;
                var bounder = requestCreator.b;
                bounder.a(halfWidth, halfHeight);

                if (bounder.d) {
                    throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                } else {
                    bounder.f = true;
                }
            }
            requestCreator.b(imageView);

            return B_2.a;
        }
        return B_2.a;
    }

    @SuppressLint("SetTextI18n")
    public final void updateLabel() {
        // A widget must be assigned first; otherwise this throws instead of returning.
        final var widget = this.widget;
        if (widget != null) {
            final var label = LabelFormatter.format(widget.getLabel(), getDeviceAppData());
            // The badge count goes after the label. For example, "Tasks" with 3 becomes "Tasks
            // (3)".
            if (badgeCount != null) {
                ((TextView) binding.labelView).setText(label + " (" + badgeCount + ")");
            } else {
                ((TextView) binding.labelView).setText(label);
            }
            return;
        }
        k.m("widget");
        throw null;
    }

    private SessionStore getDeviceAppData() {
        return (SessionStore) ((h_2) deviceAppDataLazy).getValue();
    }

    private p_2 getPicasso() {
        return (p_2) ((h_2) picassoLazy).getValue();
    }

    public final void updateBackgroundColor() {
        int color;

        // Color.parseColor throws IllegalArgumentException for an unrecognised color string. That
        // case falls back to white instead of failing.
        try {
            final var widget = this.widget;

            if (widget != null) {
                color = Color.parseColor(widget.getColor());
            } else {
                k.m("widget");
                throw null;
            }
        } catch (final RuntimeException e) {
            color = Color.parseColor("#ffffff");
        }
        setBackgroundColor(color);
    }

    @Override
    public Od.a_2 getKoin() {
        return Pd.a_2.a_3.a();
    }

    /**
     * This never returns null: it throws when no listener has been set.
     */
    public final CustomAppWidgetListener getListener() {
        final var listener = this.listener;

        if (listener != null) {
            return listener;
        }
        k.m("listener");
        throw null;
    }

    public final AppTarget getTarget() {
        // This throws when widget has not been assigned.
        final var widget = this.widget;

        if (widget != null) {
            return widget.getTarget();
        }
        k.m("widget");
        throw null;
    }

    public final void setListener(final CustomAppWidgetListener listener) {
        k.f(listener, "<set-?>");
        this.listener = listener;
    }
}
