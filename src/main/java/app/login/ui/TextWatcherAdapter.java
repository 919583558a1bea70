/*
 * Routes Android text-change callbacks to one of three targets chosen by kind: kind 0 revalidates
 * an AuthErrorFragment after each edit, kind 1 passes the typed query to the e target's M and
 * updates its views while typing, and any other kind refreshes a PasswordFragment's login button.
 * Only afterTextChanged and onTextChanged act; beforeTextChanged merely null-checks.
 */
package app.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.elvotia.air.login.autherror.AuthErrorFragment;
import com.elvotia.air.login.password.PasswordFragment;

import kotlin.jvm.internal.Intrinsics;

import m8.e;

/* One watcher class shared by several screens; kind selects the behaviour. */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    /**
     * Must match kind: the casts below throw ClassCastException if, for example, kind 0 is paired
     * with a target that is not an AuthErrorFragment.
     */
    public final Object target;

    public TextWatcherAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleEditable(Editable editable) {
    }

    private final void handleChange(int start, int count, int after, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                ((AuthErrorFragment) this.target).updateValidateState();
                return;
            case 1:
                // Kind 1 reacts in onTextChanged instead, so nothing happens here.
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                ((PasswordFragment) this.target).updateLoginButton();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 1:
                String text = s.toString();
                // r is hidden first and set back to visible only if the new result list in p is
                // empty.
                e filterable = (e) this.target;
                filterable.r.setVisibility(8);
                String lowerCase = text.toLowerCase();
                // A leading '+' is ignored when searching
                String query;
                // Example: "+33" becomes query "33"; a lone "+" becomes ""; text not starting with
                // '+' is used as lowercased, and empty text stays empty.
                if (!(lowerCase.length() > 0) || lowerCase.charAt(0) != '+') {
                    query = lowerCase;
                } else {
                    query = lowerCase.substring(1);
                }
                filterable.p = filterable.M(query);
                if (filterable.p.size() == 0) {
                    filterable.r.setVisibility(0);
                }
                filterable.t();
                // Uses the raw text, not the query, so whitespace-only input such as "  " hides x
                // even though it is not empty.
                if (s.toString().trim().equals("")) {
                    filterable.x.setVisibility(8);
                } else {
                    filterable.x.setVisibility(0);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
        }
    }
}
