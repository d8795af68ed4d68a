/*
 * Spring Data JPA access to DriverNotif rows keyed by Long, with one added lookup that pages
 * results per driver.
 */
package ttc.driver.repository;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.DriverNotif;

@Repository
public interface DriverNotifRepository extends JpaRepository<DriverNotif, Long>{
    /**
     * Derived query filtering on driverId; the Pageable supplies page number, size and sort.
     */
    Page<DriverNotif> findByDriverId(Pageable pageable,Long driverId);
}
