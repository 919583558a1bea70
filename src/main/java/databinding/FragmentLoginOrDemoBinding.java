/*
 * Gathers the views of a login screen into one object, which callers build from views they already
 * found. The constructor only stores them, and three of its arguments are stored twice under a
 * second field so the same view can be reached under either name. Nothing is looked up or checked,
 * and getRoot returns the given root.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_login (the e-mail / demo screen), built by LoginOrDemoFragment
 * from the views it looked up. Some views are also read under the names the Java handlers use.
 */
public final class FragmentLoginOrDemoBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatTextView fragmentLoginCopyright;
    public final MaterialButton fragmentLoginDeleteManualServer;
    /** The delete-manual-server button, shown with the manual server text. */
    public final View manualServerView;
    public final MaterialButton fragmentLoginDemoButton;
    /**
     * This is a ConstraintLayout Group: its visibility applies to the views it references, not to
     * a view of its own.
     */
    public final Group fragmentLoginDemoGroup;
    public final TextInputEditText fragmentLoginEmailEditText;
    public final TextInputLayout fragmentLoginEmailTil;
    /** The e-mail input, enabled and disabled with the buttons. */
    public final View loginInput;
    public final AppCompatTextView fragmentLoginManualServer;
    public final AppCompatTextView manualServerText;
    public final MaterialButton fragmentLoginNextButton;
    public final View fragmentLoginOrLeftSeparator;
    public final View fragmentLoginOrRightSeparator;

    /**
     * Eleven views come in and fourteen fields are set. manualServerView repeats
     * deleteManualServer, loginInput repeats emailTil (the layout, not the edit text), and
     * manualServerText repeats manualServer. Passing a different view for one of these arguments
     * changes both of its fields.
     */
    public FragmentLoginOrDemoBinding(View rootView, AppCompatTextView copyright, MaterialButton deleteManualServer,
            MaterialButton demoButton, Group demoGroup, TextInputEditText emailEditText, TextInputLayout emailTil,
            AppCompatTextView manualServer, MaterialButton nextButton, View orLeftSeparator, View orRightSeparator) {
        this.rootView = rootView;
        this.fragmentLoginCopyright = copyright;
        this.fragmentLoginDeleteManualServer = deleteManualServer;
        this.manualServerView = deleteManualServer;
        this.fragmentLoginDemoButton = demoButton;
        this.fragmentLoginDemoGroup = demoGroup;
        this.fragmentLoginEmailEditText = emailEditText;
        this.fragmentLoginEmailTil = emailTil;
        this.loginInput = emailTil;
        this.fragmentLoginManualServer = manualServer;
        this.manualServerText = manualServer;
        this.fragmentLoginNextButton = nextButton;
        this.fragmentLoginOrLeftSeparator = orLeftSeparator;
        this.fragmentLoginOrRightSeparator = orRightSeparator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
