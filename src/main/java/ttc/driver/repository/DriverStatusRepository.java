/*
 * Spring Data JPA repository for DriverStatus rows, with a derived query that fetches the one row
 * matching a status string.
 */
package ttc.driver.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.DriverStatus;

@Repository
public interface DriverStatusRepository extends JpaRepository<DriverStatus, Long>{
    DriverStatus findByStatus(String status);
}
