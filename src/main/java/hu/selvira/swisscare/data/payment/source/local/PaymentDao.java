/*
 * Declares lookups of payments by id and by insurance id, plus one bulk write of a list.
 */
package hu.selvira.swisscare.data.payment.source.local;

import hu.selvira.swisscare.payment.model.Payment;

import java.util.List;

public interface PaymentDao {
    Payment getById(String id);

    List<Payment> getByInsuranceId(String insuranceId);

    void replaceAll(List<Payment> list);
}
