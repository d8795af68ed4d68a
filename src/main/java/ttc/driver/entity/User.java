/*
 * JPA entity for one row of the user table: name, mobile, email, profile link, a points balance,
 * two timestamps and a notification token, keyed by user_id. Unannotated fields become columns
 * under the provider's naming rules, and nothing here stamps created_at or updated_at.
 */
package ttc.driver.entity;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "user")
public class User {

    /**
     * An identity column assigns user_id on insert, so a new User keeps a null id until saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long user_id;

    private String name;
    private String mobile;
    private String email;
    private String pfp_link;
    /**
     * This is an Integer, not an int, so a user with no stored balance reads null rather than 0.
     * Code that adds points must handle that case first, since unboxing null throws a
     * NullPointerException.
     */
    private Integer available_points;
    private Timestamp created_at;
    private Timestamp updated_at;
    private String notifToken;

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPfp_link() {
        return pfp_link;
    }

    public void setPfp_link(String pfp_link) {
        this.pfp_link = pfp_link;
    }

    public Integer getAvailable_points() {
        return available_points;
    }

    public void setAvailable_points(Integer available_points) {
        this.available_points = available_points;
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

    public String getNotifToken() {
        return notifToken;
    }

    public void setNotifToken(String notifToken) {
        this.notifToken = notifToken;
    }
}
