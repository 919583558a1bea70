/*
 * Saves a named toolbar and its button records to the toolbar database as an emitter-based source
 * step. The outcome is reported through the emitter rather than thrown to the caller.
 */
package app.toolbar;

import com.soldebex.pdf.widget.toolbar.data.ToolbarDatabase;

import java.util.ArrayList;

import async.ResolveFileContinuation;
import host.HostActivity;
import stream.CreateSource;
import toolstore.ToolButtonRecord;
import toolstore.ToolbarRecord;

public final class SaveToolbarAction implements ResolveFileContinuation<Boolean> {
    public final HostActivity host;
    public final String toolbarName;
    public final String description;
    public final ArrayList buttons;

    public SaveToolbarAction(HostActivity host, String toolbarName, String description, ArrayList buttons) {
        this.host = host;
        this.toolbarName = toolbarName;
        this.description = description;
        this.buttons = buttons;
    }

    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        String toolbarName = this.toolbarName;
        ArrayList buttons = this.buttons;
        try {
            HostActivity context = this.host;
            ToolbarDatabase database = ToolbarDatabase.a(context);
            // The toolbar row, holding the name and description, is written before its buttons.
            // The buttons are then stored under the same name.
            database.b().a(new ToolbarRecord(toolbarName, this.description));
            ToolButtonRecord[] records = new ToolButtonRecord[buttons.size()];
            // The array is sized to the list, so toArray fills and returns that same array, which
            // keeps the cast valid.
            Object[] filled = buttons.toArray(records);
            database.c().b(toolbarName, (ToolButtonRecord[]) filled);
            emitter.onNext(true);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onNext(false);
            emitter.onError(e);
        }
    }
}
