/*
 * Dialog click listener whose onClick ignores the click entirely.
 */
package redaction;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {}
}
