package com.elvotia.air.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.login.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout fragment_password (the password screen). */
public final class FragmentPasswordBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView fragmentPasswordSubtitle;
    public final TextView fragmentPasswordConnectionServer;
    public final TextInputEditText fragmentPasswordEditText;
    public final MaterialButton fragmentPasswordLoginButton;
    /** The login button under the name the Java observers read. */
    public final MaterialButton loginButton;
    public final MaterialButton fragmentPasswordForgotPwdButton;
    public final TextView fragmentPasswordCopyright;

    private FragmentPasswordBinding(ConstraintLayout rootView, TextView subtitle, TextView connectionServer,
            TextInputEditText editText, MaterialButton loginButton, MaterialButton forgotPwdButton, TextView copyright) {
        this.rootView = rootView;
        this.fragmentPasswordSubtitle = subtitle;
        this.fragmentPasswordConnectionServer = connectionServer;
        this.fragmentPasswordEditText = editText;
        this.fragmentPasswordLoginButton = loginButton;
        // This is the same object as fragmentPasswordLoginButton, so both fields refer to one
        // button.
        this.loginButton = loginButton;
        this.fragmentPasswordForgotPwdButton = forgotPwdButton;
        this.fragmentPasswordCopyright = copyright;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPasswordBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so the first missing view in this order is
        // the one reported. With the subtitle present and the server text absent, the message
        // names fragment_password_connection_server.
        return new FragmentPasswordBinding((ConstraintLayout) rootView,
                require(rootView, R.id.fragment_password_subtitle),
                require(rootView, R.id.fragment_password_connection_server),
                require(rootView, R.id.fragment_password_edit_text),
                require(rootView, R.id.fragment_password_login_button),
                require(rootView, R.id.fragment_password_forgot_pwd_button),
                require(rootView, R.id.fragment_password_copyright));
    }

    /**
     * T is inferred from the constructor parameter each call feeds. A view of the wrong type
     * therefore fails with a ClassCastException at that call in bind rather than inside this
     * method.
     */
    static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
