/*
 * Plain CRUD and paging access to SelectedItem entities keyed by Long, no custom queries.
 */
package ttc.driver.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.SelectedItem;

@Repository
public interface SelectedItemRepository extends JpaRepository<SelectedItem, Long>{
    
}
