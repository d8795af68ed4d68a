/*
 * Sends a message through an external service at the configured main.base.url, choosing by the sms
 * flag between a push notification to a device token and an SMS to a mobile number. The push path
 * POSTs to /toToken with the text fields as encoded query parameters and the data map as a JSON
 * body, and returns the raw response text. The SMS path GETs /sendNotif, binds the reply to
 * SMSResponse, and returns its toString form or a fixed failure string.
 */
package ttc.driver.service;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;
import org.springframework.web.util.UriUtils;

@Service
public class NotificationSenderService {
    @Autowired
    private RestTemplate restTemplate;

    @Value("${main.base.url}")
    private String baseUrl;

    /**
     * When sms is true, only mobileNo, title and body are used, and token, imageUrl, sound and
     * data are ignored. When sms is false, mobileNo is ignored.
     */
    public String sendNotification(String token, String title, String body, String imageUrl, String sound, Map<String, String> data, boolean sms, String mobileNo) {
        
        if(!sms)
            return sendNotificationToToken(token, title, body, imageUrl, sound, data);
        else 
            return sendSMS(mobileNo, title, body);
        
    } 
    private String sendNotificationToToken(String token, String title, String body, String imageUrl, String sound, Map<String, String> data) {
        UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromHttpUrl(baseUrl + "/toToken")
                .queryParam("token", UriUtils.encode(token, StandardCharsets.UTF_8))
                .queryParam("title", UriUtils.encode(title, StandardCharsets.UTF_8))
                .queryParam("body", UriUtils.encode(body, StandardCharsets.UTF_8));
        if (imageUrl != null) {
            uriBuilder.queryParam("imageUrl", UriUtils.encode(imageUrl, StandardCharsets.UTF_8));
        }
        if (sound != null) {
            uriBuilder.queryParam("sound", UriUtils.encode(sound, StandardCharsets.UTF_8));
        }

        // build(true) marks the components as already encoded, so the UriUtils.encode calls above
        // are the only encoding applied. imageUrl and sound are added only when they are non-null.
        URI uri = uriBuilder.build(true).toUri();

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        HttpEntity<Map<String, String>> entity = new HttpEntity<>(data, headers);

        ResponseEntity<String> responseEntity = restTemplate.exchange(uri, HttpMethod.POST, entity, String.class);
        return responseEntity.getBody();
    }

    private String sendSMS(String mobileNo, String title, String body) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("mobileNo", mobileNo);
        requestParams.put("title", title);
        requestParams.put("body", body);

        // RestTemplate expands and encodes the URI template variables from the map, which is why
        // the values are not pre-encoded here as they are on the push path.
        SMSResponse response = restTemplate.getForObject(baseUrl + "/sendNotif?mobileNo={mobileNo}&title={title}&body={body}", SMSResponse.class, requestParams);
        return response != null ? response.toString() : "SMS sending failed";
    }

    public static class SMSResponse {
        private String status;
        private String message;

        String getStatus() {
            return status;
        }

        void setStatus(String status) {
            this.status = status;
        }

        String getMessage() {
            return message;
        }

        void setMessage(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return "SMSResponse{" +
                    "status='" + status + '\'' +
                    ", message='" + message + '\'' +
                    '}';
        }
    }
}
