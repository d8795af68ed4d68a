/*
 * Plain CRUD and paging access to SkippedPickup entities keyed by Long, no custom queries.
 */
package ttc.driver.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.SkippedPickup;

@Repository
public interface SkippedPickupRepository extends JpaRepository<SkippedPickup, Long> {
    
}
