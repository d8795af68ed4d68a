/*
 * Plain CRUD and paging access to RateList entities keyed by Long.
 */
package ttc.driver.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.RateList;

@Repository
public interface RateListRepository extends JpaRepository<RateList, Long>{
    
}
