/*
 * JPA entity for one row of the driver table: contact details, two address lines, a profile link,
 * three timestamps, a notification token and a link to the driver's current status. Fields without
 * annotations are persisted as columns under the provider's naming rules. Nothing here fills the
 * timestamps, so created_at, updated_at and last_online keep whatever callers set, and are null by
 * default.
 */
package ttc.driver.entity;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "driver")
public class Driver {

    /**
     * The database assigns the key on insert through an identity column. So driver_id is null on a
     * new, unsaved Driver and is filled once the provider writes the row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long driver_id;

    private String name;
    private String email;
    private String mobile;
    private String addressline_1;
    private String addressline_2;
    private String pfp_link;
    private Timestamp created_at;
    private Timestamp updated_at;
    private Timestamp last_online;

    /**
     * Many drivers may point at the same driver_status row through the driver_status_id foreign
     * key. With no fetch setting, JPA loads this many-to-one eagerly along with the driver. No
     * cascade is set, so the DriverStatus must already be persisted before a driver refers to it.
     */
    @ManyToOne
    @JoinColumn(name = "driver_status_id", referencedColumnName = "id")
    private DriverStatus driverStatus;

    private String notif_token;

    public Long getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(Long driver_id) {
        this.driver_id = driver_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddressline_1() {
        return addressline_1;
    }

    public void setAddressline_1(String addressline_1) {
        this.addressline_1 = addressline_1;
    }

    public String getAddressline_2() {
        return addressline_2;
    }

    public void setAddressline_2(String addressline_2) {
        this.addressline_2 = addressline_2;
    }

    public String getPfp_link() {
        return pfp_link;
    }

    public void setPfp_link(String pfp_link) {
        this.pfp_link = pfp_link;
    }

    public Timestamp getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Timestamp created_at) {
        this.created_at = created_at;
    }

    public Timestamp getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Timestamp updated_at) {
        this.updated_at = updated_at;
    }

    public Timestamp getLast_online() {
        return last_online;
    }

    public void setLast_online(Timestamp last_online) {
        this.last_online = last_online;
    }

    public DriverStatus getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(DriverStatus driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getNotif_token() {
        return notif_token;
    }

    public void setNotif_token(String notif_token) {
        this.notif_token = notif_token;
    }
}
