/*
 * Spring Data JPA CRUD repository for User entities keyed by Long, using only the inherited
 * methods.
 */
package ttc.driver.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

import ttc.driver.entity.User;

@EnableJpaRepositories
public interface UserRepository extends JpaRepository<User, Long> {
    
}
