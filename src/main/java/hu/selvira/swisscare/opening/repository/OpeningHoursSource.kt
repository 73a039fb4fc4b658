/*
 * An empty marker interface that declares no members for implementers to provide.
 */
package hu.selvira.swisscare.opening.repository

interface OpeningHoursSource
