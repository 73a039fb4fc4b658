/*
 * Interface extending ContactSyncer that adds no methods of its own.
 */
package hu.selvira.swisscare.contact.repository;

public interface ContactLoader extends ContactSyncer {
}
