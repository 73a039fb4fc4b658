/*
 * Declares the customer storage operations: lookup by insurance id or by id, and batch insert and
 * delete of customers.
 */
package hu.selvira.swisscare.customer.repository.room;

import java.util.List;

import hu.selvira.swisscare.customer.Customer;

public interface CustomerDao {

    List<Customer> getCustomersByInsuranceId(String insuranceId);

    Customer getCustomerById(String id);

    void insertCustomers(List<Customer> customers);

    void deleteCustomers(List<Customer> customers);
}
