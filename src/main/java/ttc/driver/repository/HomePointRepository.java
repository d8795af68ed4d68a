/*
 * Spring Data JPA CRUD repository for HomePoint entities keyed by Long, declaring no queries of
 * its own.
 */
package ttc.driver.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.HomePoint;

@Repository
public interface HomePointRepository extends JpaRepository<HomePoint, Long> {
}
