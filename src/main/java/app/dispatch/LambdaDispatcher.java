/*
 * Routes a one-argument callback to one of six branches chosen by kind, and each branch casts
 * owner, payload and the argument to the types it expects. Kind 0 records a field name in saved
 * state and starts text recognition. Kind 1 formats a field's label and value, and kind 2 forwards
 * null to owner. Kind 3 sets a count badge on a drawer item and refreshes its stored copy, and
 * kind 4 consumes a one-shot close event. Any other kind shares a backup file with device and
 * session details, and every branch except 1 returns B_2.a.
 */
package app.dispatch;

import Eb.C_2;

import ab.B_2;

import app.submission.derived.DerivedInfoBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.SparseArray;

import com.elvotia.air.base.HomeActivity;
import com.elvotia.air.base.parameters.SettingsFragment;
import com.elvotia.air.core.entities.SessionUser;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;
import com.elvotia.air.v2.base.R$string;

import device.DeviceInfo;

import editor.EditorFragment;

import app.editor.EditorConfiguration;

import app.concurrent.Event;

import app.ui.ContextUtilsKt;
import app.ui.MessageType;

import settings.SettingsViewModel;

import app.moment.ZonedMoment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class LambdaDispatcher implements nb.l_2 {
    /**
     * Selects the branch in invoke; every value outside 0 to 4 reaches the sharing branch.
     */
    public final int kind;
    /**
     * Must match kind, since each branch casts it: FieldStateRestorer for 0, DerivedInfoBuilder
     * for 1, Sc.c_2 for 2, HomeActivity for 3, EditorConfiguration for 4 and SettingsFragment
     * otherwise.
     */
    public final Object owner;
    /**
     * Unused by kind 2; otherwise the StructureField for 0, a name-to-value map for 1, an L8.f_2
     * whose a is the drawer identifier for 3, the EditorFragment for 4 and the backup Uri
     * otherwise.
     */
    public final Object payload;

    public LambdaDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) obj;
                FieldStateRestorer restorer = (FieldStateRestorer) this.owner;
                BaseBundle state = restorer.state;
                StructureField field = (StructureField) this.payload;
                // The field name is written to the restorer's bundle before launch, so later reads
                // of FIELD_NAME_STATE_KEY from that bundle find which field started recognition.
                state.putString("FIELD_NAME_STATE_KEY", field.getName());
                Intent intent = new Intent(context, TextRecognitionActivity.class);
                intent.putExtra("FIELD_IS_NUMBER_KEY", field.getType());
                restorer.textRecognitionLauncher.a(intent);
                return B_2.a;
            }
            case 1: {
                StructureField field = (StructureField) obj;
                String label = field.getLabel();
                // The separator follows the device language: label "Price" gives "Price : " when
                // the language is "fr" and "Price: " otherwise.
                String prefix = label != null
                        ? label.concat(((DerivedInfoBuilder) this.owner).deviceInfo.getLanguage().equals("fr") ? " : " : ": ")
                        : null;
                Map map = (Map) this.payload;
                // The value is looked up by field name, so the map {price=12} with that label
                // yields "Price: 12".
                return prefix + (map != null ? (String) map.get(field.getName()) : null);
            }
            case 2:
                ((Sc.c_2) this.owner).a(null);
                return B_2.a;
            case 3: {
                int count = (Integer) obj;
                // Nothing happens while the activity has no drawer; the count becomes the badge
                // text, so 3 becomes "3".
                I8.d_2 drawer = ((HomeActivity) this.owner).drawer;
                if (drawer != null) {
                    long identifier = ((L8.f_2) this.payload).a;
                    C_2 badge = new C_2(String.valueOf(count), 1);
                    I8.e builder = drawer.e;
                    // The identifier is looked up through builder.b().P, and only an entry whose i
                    // is an M8.a_2 receives the badge.
                    ab.k found = builder.b().P(identifier);
                    w8.h_2 item;
                    if (found != null) {
                        item = (M8.b_2) found.i;
                    } else {
                        item = null;
                    }
                    if (item instanceof M8.a_2) {
                        ((M8.a_2) item).o(badge);
                        // After o(badge), the item's own a() id drives the position search; an id
                        // of -1 skips the search and leaves position at -1.
                        long itemId = item.a();
                        int offset = 0;
                        int position;
                        // Looks up the adapter position of the item with this identifier, -1 when absent.
                        search: {
                            if (itemId != -1L) {
                                int size = builder.b().s;
                                for (position = 0; position < size; position++) {
                                    w8.h_2 candidate = (M8.b_2) builder.b().O(position);
                                    if (candidate != null && candidate.a() == itemId) {
                                        break search;
                                    }
                                }
                            }
                            position = -1;
                        }
                        // The stored copy is refreshed only when something sits at the found
                        // position; when drawer.c exists the item replaces that slot and the
                        // adapter path is skipped.
                        if (builder.b().O(position) != null) {
                            List items = drawer.c;
                            B_2 replaced;
                            if (items != null) {
                                items.set(position, item);
                                replaced = B_2.a;
                            } else {
                                replaced = null;
                            }
                            if (replaced == null) {
                                x8.a_2 modelAdapter = builder.D;
                                // Without that list the item passes through modelAdapter.g; when d
                                // is set and the result still has id -1, each call decrements the
                                // shared AtomicLong, so two such items get distinct ids such as -1
                                // and -2 from a counter at 0.
                                w8.i_2 intercepted = (w8.i_2) modelAdapter.g.invoke(item);
                                if (modelAdapter.d) {
                                    B.f_2 idDistributor = modelAdapter.c;
                                    if (intercepted.a() == -1L) {
                                        intercepted.k(((AtomicLong) idDistributor.i).decrementAndGet());
                                    }
                                }
                                w8.a_2 fastAdapter = modelAdapter.a;
                                if (fastAdapter != null && fastAdapter.s != 0) {
                                    SparseArray sizes = fastAdapter.r;
                                    // offset stays 0 when fastAdapter is null or its s is 0;
                                    // otherwise it is the key of sizes at the index that
                                    // w8.a_2.a_3.a returns for position.
                                    offset = sizes.keyAt(w8.a_2.a_3.a(w8.a_2.E, sizes, position));
                                }
                                C8.b_2 itemList = modelAdapter.f;
                                // The item is stored at position minus offset, so position 7 with
                                // offset 4 writes index 3; U and Z then receive that position and
                                // item.
                                itemList.b.set(position - offset, intercepted);
                                w8.a_2 listAdapter = itemList.a;
                                if (listAdapter != null) {
                                    listAdapter.U(position, 1, null);
                                }
                                w8.a_2 registryAdapter = modelAdapter.a;
                                if (registryAdapter != null) {
                                    registryAdapter.Z(intercepted);
                                }
                            }
                        }
                    }
                }
                return B_2.a;
            }
            case 4: {
                Event event = (Event) obj;
                if (event != null) {
                    // An event already handled yields null here, so a repeated delivery does
                    // nothing.
                    Boolean content = (Boolean) event.getContentIfNotHandled();
                    if (content != null) {
                        boolean shouldFinish = content;
                        boolean notifyOnClose = ((EditorConfiguration) this.owner).notifyOnClose;
                        EditorFragment fragment = (EditorFragment) this.payload;
                        // notifyClose depends only on the configuration and runs before any
                        // finishing.
                        if (notifyOnClose) {
                            fragment.notifyClose();
                        }
                        if (shouldFinish) {
                            Activity activity = fragment.C0();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    }
                }
                return B_2.a;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                Q0.h_2 activity = fragment.C0();
                if (activity != null) {
                    SettingsViewModel viewModel = (SettingsViewModel) ((ab.h_2) fragment.viewModelLazy).getValue();
                    String subject = activity.getString(R$string.settings_export_backup_share_subject);
                    Uri uri = (Uri) this.payload;
                    SessionUser user = viewModel.sessionRepository.getSessionUser();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    DeviceInfo deviceInfo = viewModel.deviceInfo;
                    String model = "Model: " + deviceInfo.getModel() + " \n";
                    String android = "Android: " + deviceInfo.getAndroidVersion() + " \n";
                    String app = "App: " + deviceInfo.getAppVersion() + " (" + deviceInfo.getBuildNumber() + ")\n";
                    String url = "URL: " + user.getPlatformUrl() + "\n";
                    String vm = "VM: " + user.getVmShort() + "\n";
                    String createdAt = "Created at: " + ZonedMoment.Companion.now().format() + "\n";
                    // The body joins six labelled lines: model, Android version, app version with
                    // build number, platform URL, VM and creation time, each ending in a newline.
                    String body = model + android + app + url + vm + createdAt;
                    intent.putExtra("android.intent.extra.TEXT", body);
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@vendor.example"});
                    intent.addFlags(1);
                    intent.addFlags(2);
                    intent.putExtra("android.intent.extra.SUBJECT",
                            subject + " (" + user.getCredentials().getUsername() + ")");
                    Intent chooser = Intent.createChooser(intent,
                            fragment.J0(R$string.settings_export_backup_send_to));
                    // With no activity that resolves the chooser, an error message is shown and
                    // nothing is sent.
                    List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(chooser, 65536);
                    if (list.isEmpty()) {
                        String message = activity.getString(R$string.mail_application_not_available);
                        ContextUtilsKt.showMessage$default(activity, message, MessageType.ERROR, null, null, null, 28);
                    } else {
                        // Otherwise the package of the entry that bb.u_2.F picks from the results
                        // is granted access to uri before the chooser starts.
                        activity.grantUriPermission(bb.u_2.F(list).activityInfo.packageName, uri, 3);
                        activity.startActivity(chooser);
                    }
                }
                return B_2.a;
            }
        }
    }
}
