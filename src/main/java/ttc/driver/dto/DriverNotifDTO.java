/*
 * Carries one notification meant for a driver: a title, body, image URL, a free-form data string,
 * the target driver's id and a local date-time. It has only the default constructor and plain
 * accessors, so callers fill it field by field. Unlike UserNotificationDTO, it carries no id of
 * its own.
 */
package ttc.driver.dto;

import java.time.LocalDateTime;

public class DriverNotifDTO {

    private String title;
    private String body;
    private String imageUrl;
    private String data;
    private Long driverId;
    private LocalDateTime datetime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public LocalDateTime getDatetime() {
        return datetime;
    }

    public void setDatetime(LocalDateTime datetime) {
        this.datetime = datetime;
    }
}
