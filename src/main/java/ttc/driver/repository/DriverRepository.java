/*
 * Spring Data JPA repository for Driver entities keyed by Long, with a derived lookup returning
 * every driver with a given mobile.
 */
package ttc.driver.repository;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.Driver;

@Repository
public interface DriverRepository extends JpaRepository<Driver, Long>{
    List<Driver> findByMobile(String mobile);
}
