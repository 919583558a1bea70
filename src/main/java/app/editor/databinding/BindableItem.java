package app.editor.databinding;

import I5.T8_2;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.functions.Function2;

import app.data.local.LazyProvider;

/**
 * Base for list items that are their own LifecycleOwner. w() passes the item to the view binding
 * both as view model and as lifecycle owner.
 */
public abstract class BindableItem extends ja.a_2 implements LifecycleOwner {

	public final Context context;
	public final Resources resources;
	public boolean active;
	public final LifecycleRegistry lifecycleRegistry;
	public final ab.o_2 delegate;

	public abstract int getLayoutRes();

	/**
	 * When this returns null, s() falls back to the inherited n value as the item id.
	 */
	public Long stableId() {
		return null;
	}

	public BindableItem(Context context) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
		Resources resources = context.getResources();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
		this.resources = resources;
		this.active = true;
		// The delegate is resolved lazily. w() calls the callback only when its value is non-null.
		this.delegate = T8_2.L(new LazyProvider(9, this));
		// Must exist before the resume coroutine below is launched, because that coroutine writes
		// to this registry.
		this.lifecycleRegistry = new LifecycleRegistry(this);
		LifecycleCoroutineScope lifecycleScope = D7.a_2.v(this);
		Qc.c_2 dispatcher = Jc.N_2.a;
		// Moves the item's lifecycle to RESUMED once the main dispatcher runs it.
		@gb.e(c = "com.elvotia.air.editor.databinding.BindItem$1", f = "BindItem.kt", l = {}, m = "invokeSuspend")
		final class ResumeLifecycle extends gb.i_2 implements Function2 {
			public ResumeLifecycle(eb.d_2<? super ResumeLifecycle> continuation) {
				super(2, (eb.d_2) continuation);
			}

			@Override
			public final eb.d_2<ab.B_2> create(Object value, eb.d_2<?> continuation) {
				return (eb.d_2<ab.B_2>) (eb.d_2) new ResumeLifecycle((eb.d_2) continuation);
			}

			@Override
			public final Object invoke(Object scope, Object continuation) {
				return ((ResumeLifecycle) (Object) create((Jc.z_2) scope, (eb.d_2) continuation))
						.invokeSuspend(ab.B_2.a);
			}

			@Override
			public final Object invokeSuspend(Object result) {
				fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
				ab.m_2.b(result);
				BindableItem.this.lifecycleRegistry.h(Lifecycle.State.RESUMED);
				return ab.B_2.a;
			}
		}
		Jc.f_2.b(lifecycleScope, Oc.p_2.a, new ResumeLifecycle(null), 2);
	}

	public void onUnbind() {
	}

	@Override
	public final LifecycleRegistry getLifecycle() {
		return this.lifecycleRegistry;
	}

	@Override
	public final long s() {
		Long stableId = stableId();
		return stableId != null ? stableId.longValue() : n;
	}

	@Override
	public final int t() {
		return getLayoutRes();
	}

	@Override
	public final void v(ia.i_2 fieldViewHolder) {
		ia.i_2 viewHolder = (ja.b_2) fieldViewHolder;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
		viewHolder.G = null;
	}

	@Override
	public void w(androidx.databinding.ViewDataBinding viewDataBinding, int i) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewDataBinding, "viewBinding");
		onBindViewBinding(viewDataBinding);
		viewDataBinding.setVariable(com.elvotia.air.editor.BR.item, this);
		viewDataBinding.G(this);
		viewDataBinding.t();
		onBound();
		BindingCallback callback = (BindingCallback) delegate.getValue();
		if (callback != null) {
			callback.bind(viewDataBinding);
		}
	}

	public void onBound() {
	}

	public void onBindViewBinding(androidx.databinding.ViewDataBinding viewDataBinding) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewDataBinding, "viewBinding");
	}

	public BindingCallback<?> getBindingHandler() {
		return null;
	}
}
