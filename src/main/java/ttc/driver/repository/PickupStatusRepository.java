/*
 * CRUD access to PickupStatus entities, plus a lookup by their status text.
 */
package ttc.driver.repository;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.PickupStatus;

@Repository
@EnableJpaRepositories
public interface PickupStatusRepository extends JpaRepository<PickupStatus, Long> {
    /**
     * Derived query matching status exactly; it returns an empty list, not null, when nothing
     * matches.
     */
    List<PickupStatus> findByStatus(String status);
}
