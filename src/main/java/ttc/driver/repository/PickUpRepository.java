/*
 * Spring Data JPA repository whose JPQL queries find a driver's pickups by joining each PickUp to
 * its HomePoint and that home point's Timeslot, then filtering on the timeslot date and on the
 * pickup status text. Two queries return pickups that are not confirmed, completed, cancelled or
 * skipped, either on the exact date or from that date onward, oldest first. A third returns
 * completed or skipped pickups up to the date, newest first, and the last counts pickups still
 * scheduled, eta or collecting on the date.
 */
package ttc.driver.repository;

import java.sql.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.PickUp;

/**
 * The status filters compare against fixed lowercase literals, so a status stored under any other
 * spelling or case falls outside every query. The named parameters :date and :driverId are bound
 * by method parameter name, which Spring Data can do only when those names are kept at compile
 * time.
 */
@Repository
public interface PickUpRepository extends JpaRepository<PickUp, Long> {


        // For findPickUpFromDate
        @Query("SELECT p FROM PickUp p JOIN HomePoint hp ON p.hp_id = hp.hp_id JOIN Timeslot ts ON hp.timeslot.id = ts.id WHERE ts.date = :date AND p.driver.driver_id = :driverId AND (p.pickupStatus.status != 'confirmed' AND p.pickupStatus.status != 'completed' AND p.pickupStatus.status != 'cancelled' AND p.pickupStatus.status != 'skipped') ORDER BY ts.date ASC")
        List<PickUp> findPickUpFromDate(Date date, Long driverId);
    
        // For findAssignedPickUpFromDate
        @Query("SELECT p FROM PickUp p JOIN HomePoint hp ON p.hp_id = hp.hp_id JOIN Timeslot ts ON hp.timeslot.id = ts.id WHERE ts.date >= :date AND p.driver.driver_id = :driverId AND (p.pickupStatus.status != 'confirmed' AND p.pickupStatus.status != 'completed' AND p.pickupStatus.status != 'cancelled' AND p.pickupStatus.status != 'skipped') ORDER BY ts.date ASC")
        List<PickUp> findAssignedPickUpFromDate(Date date, Long driverId);
    
        // For findCompletedPickUpFromDate
        @Query("SELECT p FROM PickUp p JOIN HomePoint hp ON p.hp_id = hp.hp_id JOIN Timeslot ts ON hp.timeslot.id = ts.id WHERE ts.date <= :date AND p.driver.driver_id = :driverId AND (p.pickupStatus.status = 'completed' OR p.pickupStatus.status = 'skipped') ORDER BY ts.date DESC")
        List<PickUp> findCompletedPickUpFromDate(Date date, Long driverId);
    
        // For findAssignedPickUpProgress
        @Query("SELECT COUNT(p) FROM PickUp p JOIN HomePoint hp ON p.hp_id = hp.hp_id JOIN Timeslot ts ON hp.timeslot.id = ts.id WHERE ts.date = :date AND p.driver.driver_id = :driverId AND (p.pickupStatus.status = 'scheduled' OR p.pickupStatus.status = 'eta' OR p.pickupStatus.status = 'collecting')")
        Long findAssignedPickUpProgress(Date date, Long driverId);
    
}
