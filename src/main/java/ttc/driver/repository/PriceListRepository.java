/*
 * Access to PriceList entities, with one query that loads the single row stored under id 0.
 */
package ttc.driver.repository;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.PriceList;

@Repository
public interface PriceListRepository extends JpaRepository<PriceList, Long>{
    /**
     * Returns an empty Optional if no row has id 0.
     */
    @Query("SELECT p FROM PriceList p WHERE p.id = 0")
    Optional<PriceList> getPriceList();
}
