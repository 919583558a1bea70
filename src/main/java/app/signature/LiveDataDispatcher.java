/*
 * Observer whose kind picks both how the changed value is read and which target receives it.
 */
package app.signature;

import androidx.lifecycle.Observer;

import com.soldebex.pdf.model.r_2;

import display.DisplayController;

import imaging.ImageLoadState;

import java.io.File;

public final class LiveDataDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // kind 0 needs a SignatureInputBinder target and a File value. Any other kind needs a
        // DisplayController target and an r_2 value; otherwise the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                File file = (File)value;
                // A null file is skipped, so the image view is left untouched.
                if (file != null) {
                    SignatureInputBinder binder = (SignatureInputBinder)this.target;
                    SignatureInputViews views = binder.views;
                    views.getClass();
                    ImageLoadState.getInstance().load(file).into(views.imageView);
                }
                break;
            
            default:
                r_2 changedModel = (r_2)value;
                // The value is only cast; refresh receives the target alone.
                DisplayController.refresh((DisplayController)this.target);
        }

    }
}
