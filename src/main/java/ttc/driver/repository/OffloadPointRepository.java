/*
 * Finds one driver's OffloadPoint rows that still have no receipt link, fetching the driver and
 * offload location with them.
 */
package ttc.driver.repository;

import java.sql.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.OffloadPoint;

@Repository
public interface OffloadPointRepository extends JpaRepository<OffloadPoint, Long>{
    /**
     * Matches only the exact given date, so it returns one day's offloads that still lack a
     * receipt.
     */
    @Query("SELECT op FROM OffloadPoint op "
         + "JOIN FETCH Driver d ON op.driver.driver_id = d.driver_id "
         + "JOIN FETCH OffloadLocation ol ON op.offloadLocation.id = ol.id "
         + "WHERE op.date = :date AND op.driver.driver_id = :driverId AND op.receipt_link IS null "
         + "ORDER BY op.date ASC")
    List<OffloadPoint> findOffloadFromDate(Date date, Long driverId);

    
    /**
     * Same filter as findOffloadFromDate but with date >= :date, so a given day and every later
     * day come back, earliest first.
     */
    @Query("SELECT op FROM OffloadPoint op JOIN FETCH Driver d ON op.driver.driver_id = d.driver_id JOIN FETCH OffloadLocation ol ON op.offloadLocation.id = ol.id WHERE op.date >= :date AND op.driver.driver_id = :driverId AND op.receipt_link IS null ORDER BY op.date ASC")
    List<OffloadPoint> findAssignedOffloadFromDate(Date date, Long driverId);
}
