package adapter.selection;

import S5.e;
import S5.f_2;

import android.graphics.Rect;
import android.view.View;

import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

import w8.i_2;

import app.view.H_2;
import app.view.P_2;
import app.view.W_2;
import app.view.t_2;

/**
 * Shared callback whose behaviour depends on its target: it collects selected items,
 * counts down a latch, applies window insets or invokes a no-arg constructor.
 */
public class ResultHolder implements C8.a_2, t_2, f_2, e, S5.c_2, m7.f_2 {
	/**
	 * The type of the target decides which callback is valid. Every method casts it, so calling
	 * one that does not fit the target throws ClassCastException.
	 */
	public final Object target;

	public ResultHolder(Object target) {
		super();
		this.target = target;
	}

	// adds selected items to the target set
	@Override
	public boolean b(w8.b_2 lastParentAdapter, i_2 item, int position) {
		k.g(lastParentAdapter, "lastParentAdapter");
		k.g(item, "item");

		// Only items whose j() is true are added. The predicate always returns false.
		if (item.j()) {
			((b0.b_2) target).add(item);
		}
		return false;
	}

	@Override
	public void c() {
		((CountDownLatch) target).countDown();
	}

	@Override
	public void d(Exception e) {
		((CountDownLatch) target).countDown();
	}

	// stores the insets on the layout and redraws it
	@Override
	public W_2 e(View view, W_2 w2) {
		ScrimInsetsRelativeLayout layout = (ScrimInsetsRelativeLayout) target;
		// The Rect is created lazily and reused for later insets.
		if (layout.n == null) {
			layout.n = new Rect();
		}

		int left = w2.b();
		int top = w2.d();
		int right = w2.c();
		int bottom = w2.a();
		layout.n.set(left, top, right, bottom);
		// Drawing stays disabled while layout.i is null.
		layout.setWillNotDraw(layout.i == null);
		WeakHashMap<View, P_2> viewMap = H_2.a;
		layout.postInvalidateOnAnimation();
		return w2.a.c();

	}

	@Override
	public void h(Object ignore) {
		((CountDownLatch) target).countDown();
	}

	// creates an instance through the target's no-arg constructor
	@Override
	public Object i() {
		Constructor constructor = (Constructor) target;
		try {
			// A null argument array invokes the constructor with no arguments. Constructor
			// failures are rethrown with their own cause.
			return constructor.newInstance(null);

		} catch (InstantiationException e) {
			throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Failed to invoke " + constructor + " with no args",
				e.getTargetException());
		} catch (IllegalAccessException e) {
			// The constructor is expected to be accessible.
			throw new AssertionError(e);
		}
	}

	public ResultHolder() {
		super();
		// A count of 1 means a single callback releases the waiter.
		target = new CountDownLatch(1);
	}

	public ResultHolder(View view) {
		super();
		k.f(view, "view");
		target = view;
	}
}
