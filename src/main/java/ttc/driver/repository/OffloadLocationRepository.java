/*
 * Standard CRUD and paging access to OffloadLocation entities keyed by Long, with no custom
 * queries.
 */
package ttc.driver.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.OffloadLocation;

@Repository
public interface OffloadLocationRepository extends JpaRepository<OffloadLocation, Long>{
    
}
