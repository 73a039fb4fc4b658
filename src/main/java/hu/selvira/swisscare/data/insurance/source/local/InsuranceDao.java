/*
 * Declares reads and writes of Insurance rows: single and bulk inserts, an update returning an
 * int, the full list and a lookup by id text.
 */
package hu.selvira.swisscare.data.insurance.source.local;

import hu.selvira.swisscare.insurance.Insurance;

import java.util.List;

public interface InsuranceDao {

    void insertInsurance(Insurance insurance);

    void insertInsurances(List<Insurance> insurances);

    int updateInsurance(Insurance insurance);

    List<Insurance> getAllInsurances();

    Insurance getInsuranceById(String insuranceId);
}
