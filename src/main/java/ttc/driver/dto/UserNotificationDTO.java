/*
 * Carries one notification addressed to a user: title, body, image URL, a free-form data string,
 * the user's id, a local date-time and the notification's own id. It matches DriverNotifDTO, but
 * adds that id and targets a user instead of a driver.
 */
package ttc.driver.dto;

import java.time.LocalDateTime;

public class UserNotificationDTO {

    private Long id;
    private String title;
    private String body;
    private String imageUrl;
    private String data;
    private Long userId;
    /**
     * LocalDateTime holds no zone or offset, so the moment it names depends on the zone the caller
     * assumes.
     */
    private LocalDateTime datetime;

    /**
     * The only constructor takes all seven values in declaration order, so no empty instance can
     * be made. Any value may be null and can be replaced later through the setters.
     */
    public UserNotificationDTO(Long id, String title, String body, String imageUrl, String data, Long userId, LocalDateTime datetime) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.data = data;
        this.userId = userId;
        this.datetime = datetime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public LocalDateTime getDatetime() {
        return datetime;
    }

    public void setDatetime(LocalDateTime datetime) {
        this.datetime = datetime;
    }
}
