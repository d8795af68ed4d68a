/*
 * JPA entity for a row of offload_locations: name, location, address and mobile, plus a one-to-one
 * link through selected_item_id to the SelectedItem row listing the item kinds this place takes.
 * Only merge cascades to that row, so persisting or removing a location does not persist or remove
 * its SelectedItem. OffloadLocationDTO mirrors this entity for transfer.
 */
package ttc.driver.entity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "offload_locations")
public class OffloadLocation {

    /**
     * An identity column supplies the key on insert, so id is null until the location is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;
    private String location;
    private String address;
    private String mobile;

    // Created apart by createOffloadLocation, updated along with the location
    @OneToOne(cascade = CascadeType.MERGE)
    @JoinColumn(name = "selected_item_id", referencedColumnName = "id")
    private SelectedItem selectedItem;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public SelectedItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(SelectedItem selectedItem) {
        this.selectedItem = selectedItem;
    }
}
