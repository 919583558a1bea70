/*
 * Alert dialog that inflates a signature info layout, keeps the six SignatureInfoView rows as
 * public fields, and sets a title and an OK button.
 */
package app.signature;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldebex.pdf.dialog.digitalsignature.SignatureInfoView;
import com.soldebex.pdf.tools.R;

public final class SignatureInfoDialog extends AlertDialog {
    public final SignatureInfoView permissionView;
    public final SignatureInfoView nameView;
    public final SignatureInfoView locationView;
    public final SignatureInfoView contactView;
    public final SignatureInfoView reasonView;
    public final SignatureInfoView signingTimeView;

    public SignatureInfoDialog(Context context) {
        super(context);
        // Inflated with a null parent, so the layout root's own layout params are dropped; the
        // dialog supplies the frame through setView.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.tools_dialog_signatureinfo, (ViewGroup)null);
        // findViewById yields null for an id missing from the layout, and a view of another type
        // fails the cast.
        this.permissionView = (SignatureInfoView)view.findViewById(R.id.sig_info_permission);
        this.nameView = (SignatureInfoView)view.findViewById(R.id.sig_info_name);
        this.locationView = (SignatureInfoView)view.findViewById(R.id.sig_info_location);
        this.contactView = (SignatureInfoView)view.findViewById(R.id.sig_info_contact);
        this.reasonView = (SignatureInfoView)view.findViewById(R.id.sig_info_reason);
        this.signingTimeView = (SignatureInfoView)view.findViewById(R.id.sig_info_signing_time);

        this.setView(view);
        this.setTitle(context.getString(R.string.tools_digitalsignature_signature_info));
        // -1 is the positive button; with a null listener, a click only dismisses the dialog.
        this.setButton(-1, (CharSequence)context.getString(R.string.ok), (DialogInterface.OnClickListener)null);
    }

}
