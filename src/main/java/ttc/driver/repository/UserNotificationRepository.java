/*
 * Plain CRUD and paging access to UserNotification entities keyed by Long, with no custom queries.
 */
package ttc.driver.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

import ttc.driver.entity.UserNotification;

@EnableJpaRepositories
public interface UserNotificationRepository extends JpaRepository<UserNotification, Long> {
    
}
