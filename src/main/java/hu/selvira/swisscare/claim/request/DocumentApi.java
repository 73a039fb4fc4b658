package hu.selvira.swisscare.claim.request;

import hu.selvira.swisscare.error.FailureException;
import hu.selvira.swisscare.claims.ClaimType;
import hu.selvira.swisscare.insurance.Insurance;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions; submitDocument resumes with a Boolean, the two fetch calls with lists
 * of Insurance and ClaimType.
 */
public interface DocumentApi {

    Object fetchDocuments(Continuation<? super d.g.b.a.a.a<? extends List<Insurance>, ? extends FailureException>> continuation);

    Object fetchSummaries(Continuation<? super d.g.b.a.a.a<? extends List<ClaimType>, ? extends FailureException>> continuation);

    Object submitDocument(ClaimRequest claimRequest, Continuation<? super d.g.b.a.a.a<Boolean, ? extends FailureException>> continuation);
}
