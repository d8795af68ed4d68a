/*
 * Carries one skip reason as its id and text, matching the SkipReason entity field for field.
 */
package ttc.driver.dto;

public class SkipReasonDTO {

    private Long id;
    private String reason;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
