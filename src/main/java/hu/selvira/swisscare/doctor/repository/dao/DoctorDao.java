/*
 * Declares blocking reads and writes of stored Doctor rows: read all, insert a batch, update one
 * and delete all.
 */
package hu.selvira.swisscare.doctor.repository.dao;

import hu.selvira.swisscare.doctor.Doctor;

import java.util.List;

public interface DoctorDao {

    List<Doctor> getAllDoctors();

    void insertDoctors(List<Doctor> doctors);

    void updateDoctor(Doctor doctor);

    void deleteAllDoctors();
}
