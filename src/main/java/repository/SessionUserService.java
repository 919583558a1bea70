/*
 * Declares suspend-style operations over stored session users: lookup, listing, deletion, saving,
 * token and passcode storage, info updates and a passcode count. Each method returns Object and
 * takes its continuation as a parameter. A few take specific continuation classes instead of the
 * general ContinuationImpl, so implementations either return the result or signal suspension
 * through that return value.
 */
package repository;

import app.auth.GetPersistedSessionUsersContinuation;
import app.auth2.RegisterCustomAppCountContinuation;
import app.auth2.RegisterUserInfoContinuation;
import app.auth2.SessionUserCopier;
import app.login.DeleteSessionUserCoroutine;

import com.elvotia.air.core.entities.SessionUser;
import com.elvotia.air.core.entities.SessionUserInfo;
import com.elvotia.air.core.entities.Token;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SessionUserService {
    Object deleteSessionUser(long id, ContinuationImpl continuation);

    Object getAllSessionUsers(Continuation<? super List<SessionUser>> continuation);

    Object getSessionUser(long id, ContinuationImpl continuation);

    /**
     * This and countSessionUsersWithPasscode take only their continuation-type argument, with no id.
     */
    Object handleRequest(GetPersistedSessionUsersContinuation getPersistedSessionUsersContinuation);

    Object loadSessionUser(long id, ContinuationImpl continuation);

    /**
     * The continuation must be a RegisterCustomAppCountContinuation, and the id comes with a
     * SessionUserCopier.
     */
    Object modifySessionUser(long id, SessionUserCopier sessionUserCopier, RegisterCustomAppCountContinuation registerCustomAppCountContinuation);

    Object loadExisting(SessionUser sessionUser, ContinuationImpl continuation);

    Object saveSessionUser(SessionUser sessionUser, ContinuationImpl continuation);

    Object saveToken(long id, Token token, ContinuationImpl continuation);

    /**
     * This is one of two methods whose only parameter is a continuation of a specific class.
     */
    Object countSessionUsersWithPasscode(DeleteSessionUserCoroutine deleteSessionUserCoroutine);

    /**
     * The continuation must be a RegisterUserInfoContinuation.
     */
    Object updateSessionUserInfo(long id, SessionUserInfo sessionUserInfo, RegisterUserInfoContinuation registerUserInfoContinuation);

    /**
     * The continuation sits before the name here, unlike the other methods, which put it last.
     */
    Object savePasscode(long id, ContinuationImpl continuation, String name);
}
