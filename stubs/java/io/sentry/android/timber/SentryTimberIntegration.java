// Stand-in for io.sentry:sentry-android-timber (no registry here serves it): plants a Timber tree that sends
// logs at or above minEventLevel to Sentry as events and logs at or above minBreadcrumbLevel as breadcrumbs.
package io.sentry.android.timber;

import android.util.Log;

import io.sentry.Breadcrumb;
import io.sentry.IHub;
import io.sentry.Integration;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.protocol.Message;

import timber.log.Timber;

/**
 * Plants a Timber tree on register that maps each priority to a Sentry level (VERBOSE, DEBUG and
 * unknown priorities become DEBUG) and compares levels by enum order, so a WARN log with both
 * minimums at WARNING makes one breadcrumb and one event.
 */
public final class SentryTimberIntegration implements Integration {
    private final SentryLevel minEventLevel;
    private final SentryLevel minBreadcrumbLevel;
    private Timber.Tree tree;

    public SentryTimberIntegration(SentryLevel minEventLevel, SentryLevel minBreadcrumbLevel) {
        this.minEventLevel = minEventLevel;
        this.minBreadcrumbLevel = minBreadcrumbLevel;
    }

    @Override
    public void register(IHub hub, SentryOptions options) {
        tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                SentryLevel level = toLevel(priority);
                if (level.ordinal() >= minBreadcrumbLevel.ordinal()) {
                    Breadcrumb breadcrumb = new Breadcrumb();
                    breadcrumb.setLevel(level);
                    breadcrumb.setCategory("Timber");
                    breadcrumb.setMessage(message);
                    hub.addBreadcrumb(breadcrumb);
                }
                if (level.ordinal() >= minEventLevel.ordinal()) {
                    SentryEvent event = t != null ? new SentryEvent(t) : new SentryEvent();
                    Message sentryMessage = new Message();
                    sentryMessage.setMessage(message);
                    event.setMessage(sentryMessage);
                    event.setLevel(level);
                    event.setLogger(tag);
                    hub.captureEvent(event);
                }
            }
        };
        Timber.plant(tree);
    }

    private static SentryLevel toLevel(int priority) {
        switch (priority) {
            case Log.ASSERT:
                return SentryLevel.FATAL;
            case Log.ERROR:
                return SentryLevel.ERROR;
            case Log.WARN:
                return SentryLevel.WARNING;
            case Log.INFO:
                return SentryLevel.INFO;
            default:
                return SentryLevel.DEBUG;
        }
    }
}
