package hu.selvira.swisscare.claims.repository;

import hu.selvira.swisscare.error.CodedException;
import hu.selvira.swisscare.claims.AppCountry;
import hu.selvira.swisscare.claims.AppCurrency;
import hu.selvira.swisscare.claims.ClaimType;
import hu.selvira.swisscare.insurance.Insurance;

import java.util.List;

import kotlin.h0.d_2;

/**
 * Every load has the same shape: it returns Object and takes a completion typed with a List of
 * results and CodedException.
 */
public interface RemoteDataSource {

    Object loadCurrencies(d_2<? super d.g.b.a.a.a<? extends List<AppCurrency>, ? extends CodedException>> completion);

    Object loadClaimTypes(d_2<? super d.g.b.a.a.a<? extends List<ClaimType>, ? extends CodedException>> completion);

    Object loadInsurances(d_2<? super d.g.b.a.a.a<? extends List<Insurance>, ? extends CodedException>> completion);

    Object loadCountries(d_2<? super d.g.b.a.a.a<? extends List<AppCountry>, ? extends CodedException>> completion);
}
