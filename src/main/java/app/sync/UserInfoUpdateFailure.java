/*
 * Runs as a coroutine error handler for the user-info update of a sync. Given a throwable, it logs
 * it with the stored tag, records it in the sync report under "USER_INFO" and rethrows it, so the
 * failure still propagates. create copies the handler with the throwable as its argument, and
 * invoke runs that copy at once.
 */
package app.sync;

import kotlin.jvm.functions.Function2;

import app.concurrent.SyncReport;

@gb.e(c = "com.elvotia.air.domain.usecases.SyncUseCase$updateUserInfo$3", f = "SyncUseCase.kt", l = {}, m = "invokeSuspend")
public final class UserInfoUpdateFailure extends gb.i_2 implements Function2 {
    public Object exception;
    public final SyncUseCase syncUseCase;
    public final String tag;

    public UserInfoUpdateFailure(SyncUseCase syncUseCase, String str, eb.d_2<? super UserInfoUpdateFailure> continuation) {
        super(2, (eb.d_2) continuation);
        this.syncUseCase = syncUseCase;
        this.tag = str;
    }

    @Override
    public final eb.d_2<ab.B_2> create(Object obj, eb.d_2<?> continuation) {
        UserInfoUpdateFailure userInfoUpdateFailure = new UserInfoUpdateFailure(this.syncUseCase, this.tag, (eb.d_2) continuation);
        userInfoUpdateFailure.exception = obj;
        return (eb.d_2<ab.B_2>) (eb.d_2) userInfoUpdateFailure;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserInfoUpdateFailure) (Object) create(obj, (eb.d_2) continuation)).invokeSuspend(ab.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        ab.m_2.b(obj);
        Throwable th = (Throwable) this.exception;
        SyncUseCase syncUseCase = this.syncUseCase;
        syncUseCase.errorLogger.log(this.tag, th);
        syncUseCase.getReport().errors.add(new SyncReport.SyncError("USER_INFO", th));
        // sneakyThrow never returns. Its RuntimeException return type only lets the call site be
        // written as a throw.
        throw sneakyThrow(th);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through unchanged
        // without a throws clause.
        throw (T) thrown;
    }
}
