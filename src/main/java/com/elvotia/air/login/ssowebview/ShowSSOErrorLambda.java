/*
 * Body of the fragment's showSSOError coroutine, which switches the SSO screen to its error view.
 * It sets the error title, puts the fragment in STATE_ERROR, writes the message into the binding's
 * title view and sets a red exclamation-triangle drawable on the icon view. create makes a fresh
 * instance carrying the same fragment and message, and invoke builds one and runs invokeSuspend at
 * once. The body never suspends, so it finishes in a single call. It reads the fragment's binding
 * three times and throws if it is null at any of those reads, so it must run while the view
 * exists.
 */
package com.elvotia.air.login.ssowebview;

import Jc.z_2;

import ab.B_2;
import ab.m_2;

import android.widget.ImageView;

import com.elvotia.air.login.R$color;
import com.elvotia.air.login.R$string;

import app.editor.databinding.ContentBinding;

import coroutines.context.d_2;

import extensions.FragmentExtensions;

import gb.e;
import gb.i_2;

import app.ui.icons.IconFactory;

import kotlin.jvm.functions.Function2;

import color.f_2;

import ob.k;

@e(c = "com.elvotia.air.login.ssowebview.SSOWebviewFragment$showSSOError$1", f = "SSOWebviewFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowSSOErrorLambda extends i_2 implements Function2 {
    public final String message;
    public final SSOWebviewFragment fragment;

    public ShowSSOErrorLambda(SSOWebviewFragment fragment, String message, d_2<? super ShowSSOErrorLambda> completion) {
        // The 2 matches the two arguments of Function2, the scope and the continuation.
        super(2, (d_2) completion);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final d_2<B_2> create(Object value, d_2<?> completion) {
        return (d_2<B_2>) (d_2) (new ShowSSOErrorLambda(this.fragment, this.message, (d_2) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is passed to create, which ignores it; only the captured fragment and message
        // matter.
        return ((ShowSSOErrorLambda) (Object) this.create((z_2) scope, (d_2) completion)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a_2 coroutineSuspended = fb.a_2.COROUTINE_SUSPENDED;
        m_2.b(result);
        FragmentExtensions.setTitle(this.fragment, R$string.fragment_sso_webview_error_title, new Object[0]);
        // The state changes before the title and icon are filled in, so the error view is chosen
        // before its content is set.
        this.fragment.setState(SSOWebviewFragment.State.STATE_ERROR);
        ContentBinding binding = this.fragment.binding;
        // A null binding means no view is attached; k.m is given the name "binding" and the throw
        // ends the coroutine without touching the UI.
        if (binding == null) {
            k.m("binding");
            throw null;
        } else {
            binding.title.setText(this.message);
            // The binding is read again from the fragment field before each use rather than kept
            // from the first read.
            binding = this.fragment.binding;
            if (binding == null) {
                k.m("binding");
                throw null;
            } else {
                ImageView icon = binding.icon;
                // The tint comes from the errorRedBackground color resource, resolved with no
                // theme.
                int color = f_2.b(this.fragment.I0(), R$color.errorRedBackground, null);
                D8.f_2 drawable = IconFactory.createIcon(icon, g4.a_2.a_3.faw_exclamation_triangle, 150, color, null, 16);
                binding = this.fragment.binding;
                if (binding == null) {
                    k.m("binding");
                    throw null;
                }
                binding.icon.setImageDrawable(drawable);
                return B_2.a;
            }
        }
    }
}
