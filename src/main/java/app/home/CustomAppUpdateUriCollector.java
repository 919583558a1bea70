/*
 * Body of a coroutine lambda that takes a Uri and stores it as the view model's logo. create makes
 * a fresh instance holding the Uri in L$0. invoke builds one and runs invokeSuspend, which writes
 * that Uri to logoUri and returns.
 */
package app.home;

import android.net.Uri;

import ab.B_2;

import kotlin.jvm.functions.Function2;

@gb.e(c = "com.elvotia.air.base.home.HomeViewModel$onCustomAppUpdate$3$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CustomAppUpdateUriCollector extends gb.i_2 implements Function2 {
    public Object L$0;
    public final HomeViewModel viewModel;

    public CustomAppUpdateUriCollector(HomeViewModel viewModel, eb.d_2<? super CustomAppUpdateUriCollector> completion) {
        super(2, (eb.d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final eb.d_2<B_2> create(Object uri, eb.d_2<?> completion) {
        // A new instance on each call keeps every Uri in its own L$0, so overlapping calls do not
        // overwrite one another's argument.
        CustomAppUpdateUriCollector collector = new CustomAppUpdateUriCollector(this.viewModel, (eb.d_2) completion);

        collector.L$0 = uri;
        return (eb.d_2<B_2>) (eb.d_2) collector;
    }

    @Override
    public final Object invoke(Object uri, Object completion) {
        return ((CustomAppUpdateUriCollector) (Object) create((Uri) uri,
                (eb.d_2) completion)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
        ab.m_2.b(result);
        Uri uri = (Uri) this.L$0;
        // Each call replaces logoUri with the latest Uri; a null Uri is stored as null.
        this.viewModel.logoUri = uri;
        return B_2.a;
    }
}
