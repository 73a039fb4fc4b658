package hu.selvira.swisscare.contact.repository;

import hu.selvira.swisscare.error.CodedException;
import hu.selvira.swisscare.contact.Contact;
import hu.selvira.swisscare.insurance.Insurance;

import java.util.List;

import kotlin.c0;
import kotlin.h0.d_2;

/**
 * Loading is scoped to one Insurance, while saving takes any list of contacts.
 */
public interface ContactSyncer {

    Object saveContacts(List<Contact> contacts, d_2<? super c0> completion);

    Object loadContacts(Insurance insurance,
                        d_2<? super d.g.b.a.a.a<? extends List<Contact>, ? extends CodedException>> result);
}
