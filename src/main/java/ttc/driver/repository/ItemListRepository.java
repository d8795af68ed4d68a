/*
 * Repository typed to ItemList, whose only custom query totals points over PickUp and HomePoint.
 */
package ttc.driver.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.stereotype.Repository;

import ttc.driver.entity.ItemList;

@Repository
@EnableJpaRepositories
public interface ItemListRepository extends JpaRepository<ItemList, Long> {

    /**
     * Totals points of each PickUp whose HomePoint belongs to the user; SUM gives null, not zero,
     * when none match.
     */
    @Query("SELECT SUM(p.points) FROM PickUp p JOIN HomePoint h ON p.hp_id = h.hp_id WHERE h.user.user_id = :userId")
    Long sumPointsByUserId(Long userId);
}
