/*
 * Coroutine body that calls loadImage on its owning ImagePreviewActivity.ItemAdapter for one
 * stored position and then completes. The owner and position are captured by the constructor, and
 * create and invoke copy them into each new run.
 */
package com.elvotia.air.editor.fields.data.image;

import Jc.z_2;

import ab.B_2;
import ab.m_2;

import coroutines.context.d_2;

import gb.e;
import gb.i_2;

import kotlin.jvm.functions.Function2;

@e(c = "com.elvotia.air.editor.fields.data.image.ImagePreviewActivity$ImagePreviewPagerAdapter$onBindViewHolder$1$1$1$1$1", f = "ImagePreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class ImagePreviewBindContinuation extends i_2 implements Function2<z_2, d_2<? super B_2>, Object> {
    public final int $position;
    public final ImagePreviewActivity.ItemAdapter this$0;

    public ImagePreviewBindContinuation(ImagePreviewActivity.ItemAdapter owner, int position, d_2<? super ImagePreviewBindContinuation> completion) {
        super(2, (d_2) completion);
        this.this$0 = owner;
        this.$position = position;
    }

    @Override // gb.i_2
    public final d_2<B_2> create(Object value, d_2<?> continuation) {
        // Builds a fresh instance with the same owner and position, bound to the given
        // continuation, so each start has its own object.
        return (d_2<B_2>) (d_2) new ImagePreviewBindContinuation(this.this$0, $position, (d_2) continuation);
    }

    @Override // Function2
    public final Object invoke(z_2 coroutineScope, d_2<? super B_2> continuation) {
        // Makes a new instance for this scope and continuation and runs its body at once, resuming
        // it with B_2.a.
        return ((ImagePreviewBindContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        m_2.b(obj);
        // The body has no suspension point, so loadImage runs in a single step and the coroutine
        // finishes right after it.
        this.this$0.loadImage($position);
        return B_2.a;
    }
}
