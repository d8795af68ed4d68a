/*
 * Plain CRUD and paging access to SkipReason entities keyed by Long, no custom queries.
 */
package ttc.driver.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.SkipReason;

@Repository
public interface SkipReasonRepository extends JpaRepository<SkipReason, Long>{
    
}
