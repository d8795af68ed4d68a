/*
 * Carries a pickup status as its id and text label, the same two fields as the PickupStatus
 * entity, with plain getters and setters.
 */
package ttc.driver.dto;

public class PickupStatusDTO {

    private Long id;
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
