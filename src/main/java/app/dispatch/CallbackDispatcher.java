package app.dispatch;

import com.elvotia.air.core.entities.SessionUser;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;

import java.util.Locale;

import app.di.SentryTrackingTool;

/**
 * Serves several callback interfaces. Where a method has several branches, kind picks one, and
 * owner is cast to the type that branch expects. (Its other arms stand in CallbackDispatcherOtherArms,
 * kept out of the build, and in FieldStateRestorer.)
 */
public final class CallbackDispatcher implements SentryOptions.BeforeSendCallback {
    public final int kind;
    public final Object owner;

    public CallbackDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public SentryEvent execute(SentryEvent event, Hint hint) {
        SentryTrackingTool tool = (SentryTrackingTool) this.owner;
        // The locale is always tagged. The other tags need a session user, and platform and
        // vmShort are added only when they are non-null.
        event.setTag("locale", Locale.getDefault().getLanguage());
        SessionUser user = tool.currentUser;
        if (user != null) {
            String platformShort = user.getPlatformShort();
            if (platformShort != null) {
                event.setTag("platform", platformShort);
            }
            String vmShort = tool.currentUser.getVmShort();
            if (vmShort != null) {
                event.setTag("vmShort", vmShort);
            }
            event.setTag("elvotiaId", String.valueOf(tool.currentUser.getElvotiaId()));
        }
        return event;
    }
}
