/*
 * Both the pickup and the skip reason are held as raw Long ids instead of JPA relations, so this
 * mapping neither loads nor checks the rows they point to. The database identity column generates
 * the id on insert.
 */
package ttc.driver.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The SkippedPickup Entity records a skipped pickup together with its skip reason and an optional description.
 */
@Entity
@Table(name = "skipped_pickup")
public class SkippedPickup {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Holds a value of PickUp's hp_id key as a plain number, and it must be set because the column
     * is non-null.
     */
    @Column(name = "pick_up_hp_id", nullable = false)
    private Long pickUpHpId;

    /**
     * A plain id with no join mapping, so any non-null Long is accepted here.
     */
    @Column(name = "skip_reason_id", nullable = false)
    private Long skipReasonId;

    /**
     * Limited to 100 characters at the column level, and it may be left null.
     */
    @Column(name = "description", length = 100)
    private String description;

    // Constructors, getter, and setter methods

    // Default constructor for JPA
    public SkippedPickup() {}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPickUpHpId() {
        return pickUpHpId;
    }

    public void setPickUpHpId(Long pickUpHpId) {
        this.pickUpHpId = pickUpHpId;
    }

    public Long getSkipReasonId() {
        return skipReasonId;
    }

    public void setSkipReasonId(Long skipReasonId) {
        this.skipReasonId = skipReasonId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
