/*
 * Maps the home_point table: a user's pickup place, linking one user, one timeslot and one item
 * list by foreign key, together with a location string and an sms flag. Each link is many-to-one,
 * so many home points may share a user, timeslot or item list.
 */
package ttc.driver.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "home_point")
public class HomePoint {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long hp_id;

    /**
     * Joined from home_point.user_id to the user's user_id column. The tests create a home point
     * by sending only {"user_id": n} here.
     */
    @ManyToOne
    @JoinColumn(name = "user_id", referencedColumnName = "user_id")
    private User user;

    @ManyToOne
    @JoinColumn(name = "timeslot_id", referencedColumnName = "id")
    private Timeslot timeslot;

    /**
     * Free text. The tests send a latitude,longitude pair such as "6.9,79.8".
     */
    private String location;

    @ManyToOne
    @JoinColumn(name = "item_list_id", referencedColumnName = "id")
    private ItemList itemList;

    private boolean sms;

    public Long getHp_id() {
        return hp_id;
    }

    public void setHp_id(Long hp_id) {
        this.hp_id = hp_id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Timeslot getTimeslot() {
        return timeslot;
    }

    public void setTimeslot(Timeslot timeslot) {
        this.timeslot = timeslot;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ItemList getItemList() {
        return itemList;
    }

    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }

    public boolean getSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }
}
