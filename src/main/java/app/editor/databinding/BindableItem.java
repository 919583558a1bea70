/*
 * Builds list rows that carry their own lifecycle and bind themselves into a data-binding layout.
 * The constructor creates a LifecycleRegistry and posts a coroutine on the main dispatcher that
 * moves it to RESUMED, so LiveData bound in the layout starts delivering once that coroutine runs.
 * bind() calls fixed hooks in a set order: onBindViewBinding, then variable and owner setup, an
 * immediate rebind, onBound, and finally the optional callback from createBinding(). Subclasses
 * supply the layout and may override these hooks.
 */
package app.editor.databinding;


import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.databinding.GroupieViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;


/**
 * Base for list items that are their own LifecycleOwner. bind() passes the item to the view binding
 * both as view model and as lifecycle owner.
 */
public abstract class BindableItem extends com.xwray.groupie.databinding.BindableItem<ViewDataBinding> implements LifecycleOwner {

	/**
	 * The context the item was built with; resources below is read from it once in the
	 * constructor.
	 */
	public final Context context;
	public final Resources resources;
	public boolean active;
	public final LifecycleRegistry lifecycleRegistry;
	/**
	 * Lazy wrapper around createBinding(): the first getValue() in bind() calls it, and every
	 * later bind of the same item reuses that result, including null.
	 */
	public final Lazy delegate;

	/**
	 * Layout resource returned unchanged by getLayout(), which Groupie uses to inflate the row.
	 */
	public abstract int getLayoutRes();

	/**
	 * When this returns null, getId() falls back to the inherited id.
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
		// The delegate is resolved lazily. bind() calls the callback only when its value is non-null.
		this.delegate = LazyKt.lazy(this::createBinding);
		// The registry starts in INITIALIZED; the coroutine launched below is the only shown code
		// that advances it.
		this.lifecycleRegistry = new LifecycleRegistry(this);
		LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
		CoroutineDispatcher dispatcher = Dispatchers.getDefault();
		// Moves the item's lifecycle to RESUMED once the main dispatcher runs it.
		@DebugMetadata(c = "com.elvotia.air.editor.databinding.BindItem$1", f = "BindItem.kt", l = {}, m = "invokeSuspend")
		final class ResumeLifecycle extends SuspendLambda implements Function2<Object, Object, Object> {
			public ResumeLifecycle(Continuation<? super ResumeLifecycle> continuation) {
				super(2, (Continuation) continuation);
			}

			@Override
			public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
				return (Continuation<Unit>) (Continuation) new ResumeLifecycle((Continuation) continuation);
			}

			@Override
			public final Object invoke(Object scope, Object continuation) {
				return ((ResumeLifecycle) (Object) create((CoroutineScope) scope, (Continuation) continuation))
						.invokeSuspend(Unit.INSTANCE);
			}

			@Override
			public final Object invokeSuspend(Object result) {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(result);
				BindableItem.this.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
				return Unit.INSTANCE;
			}
		}
		// Launched on the main dispatcher, so RESUMED is set after the constructor returns, not
		// during it; code running during construction still sees the initial state.
		BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResumeLifecycle(null));
	}

	public void onUnbind() {
	}

	@Override
	public final LifecycleRegistry getLifecycle() {
		return this.lifecycleRegistry;
	}

	@Override
	public final long getId() {
		// Example: a subclass whose stableId() returns 42L makes getId() return 42 whatever the
		// inherited id is.
		Long stableId = stableId();
		return stableId != null ? stableId.longValue() : super.getId();
	}

	@Override
	public final int getLayout() {
		return getLayoutRes();
	}

	@Override
	public final void unbind(GroupieViewHolder<ViewDataBinding> viewHolder) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
		viewHolder.unbind();
	}

	@Override
	public void bind(ViewDataBinding viewDataBinding, int i) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewDataBinding, "viewBinding");
		// Runs before this item is set on the binding, so the hook sees the views before any of
		// this item's values are bound.
		onBindViewBinding(viewDataBinding);
		viewDataBinding.setVariable(com.elvotia.air.editor.BR.item, this);
		// LiveData expressions in the layout then observe this item's own lifecycle, which the
		// constructor's coroutine moves to RESUMED.
		viewDataBinding.setLifecycleOwner(this);
		// Forces the values onto the views now instead of on the next frame, so onBound() and the
		// callback see filled views.
		viewDataBinding.executePendingBindings();
		onBound();
		// With the default createBinding() the value is null and the callback step is skipped.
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

	/**
	 * Called at most once per item, through the lazy delegate.
	 */
	public BindingCallback<?> createBinding() {
		return null;
	}
}
