/*
 * Declares bulk insertion of contacts and lookup of contacts by insurance id.
 */
package hu.selvira.swisscare.contact.dao;

import hu.selvira.swisscare.contact.Contact;

import java.util.List;

public interface ContactDao {

    void insertAll(List<Contact> contacts);

    List<Contact> findByInsuranceId(String insuranceId);
}
