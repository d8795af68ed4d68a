package ttc.driver.controller;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.queryParam;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.client.match.MockRestRequestMatchers;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.RestTemplate;

import ttc.driver.ApiTest;
import ttc.driver.entity.User;
import ttc.driver.repository.SkippedPickupRepository;
import ttc.driver.repository.UserNotificationRepository;
import ttc.driver.service.NotificationSenderService;

/** The main server's side is played here, on the program's own RestTemplate. */
class SkipPickUpTest extends ApiTest {

    @Autowired
    private RestTemplate restTemplate;
    @Autowired
    private NotificationSenderService notificationSenderService;
    @Autowired
    private SkippedPickupRepository skippedPickupRepository;
    @Autowired
    private UserNotificationRepository userNotificationRepository;
    @Value("${main.base.url}")
    private String mainBaseUrl;

    private ResultActions skip(Long hpId, long reasonId) throws Exception {
        return mvc.perform(post("/ttc/pick_up/skip/2030-03-01 09:00:00/" + hpId).contentType(MediaType.APPLICATION_JSON)
                .content("{\"skipReasonId\": " + reasonId + ", \"description\": \"gate locked\"}"));
    }

    private boolean skippedPickupSaved(Long hpId, long reasonId) {
        return skippedPickupRepository.findAll().stream().anyMatch(s -> s.getPickUpHpId().equals(hpId)
                && s.getSkipReasonId() == reasonId && "gate locked".equals(s.getDescription()));
    }

    private boolean userNotified(User user) {
        return userNotificationRepository.findAll().stream().anyMatch(n -> n.getUserId().equals(user.getUser_id()));
    }

    @Test
    void skipWithoutSmsPushesToTheUsersTokenAndStoresANotification() throws Exception {
        User user = user(0);
        Long hpId = pickUp(homePoint(user, timeslot("2030-03-01"), false), driver(), "scheduled");
        long reasonId = id(postJson("/ttc/skip_reason", "{\"reason\": \"Nobody home\"}"), "$.id");
        MockRestServiceServer mainServer = MockRestServiceServer.bindTo(restTemplate).build();
        mainServer.expect(requestTo(startsWith(mainBaseUrl + "/toToken?"))).andExpect(method(HttpMethod.POST))
                .andExpect(queryParam("token", user.getNotifToken()))
                .andExpect(queryParam("title", "Pick%20Up%20Skipped"))
                .andExpect(queryParam("body", containsString("2030-03-01")))
                .andExpect(MockRestRequestMatchers.content().json("{\"screen\": \"/pickupskipped\", \"params\": \"" + hpId + "\"}", true))
                .andRespond(withSuccess("sent", MediaType.TEXT_PLAIN));

        skip(hpId, reasonId).andExpect(jsonPath("$.successful").value(true));

        mainServer.verify();
        assertTrue(skippedPickupSaved(hpId, reasonId));
        mvc.perform(get("/ttc/pick_up/" + hpId)).andExpect(jsonPath("$.pickup_status_id").value(statusId("cancelled")));
        assertTrue(userNotified(user));
    }

    @Test
    void skipWithSmsTextsTheUsersMobile() throws Exception {
        User user = user(0);
        user.setMobile("+94771234567");
        userRepository.save(user);
        Long hpId = pickUp(homePoint(user, timeslot("2030-03-01"), true), driver(), "scheduled");
        MockRestServiceServer mainServer = MockRestServiceServer.bindTo(restTemplate).build();
        mainServer.expect(requestTo(startsWith(mainBaseUrl + "/sendNotif?"))).andExpect(method(HttpMethod.GET))
                .andExpect(queryParam("mobileNo", "%2B94771234567"))
                .andRespond(withSuccess("{\"status\": \"sent\", \"message\": \"SMS sent\"}", MediaType.APPLICATION_JSON));

        skip(hpId, 1).andExpect(jsonPath("$.successful").value(true));

        mainServer.verify();
        assertTrue(skippedPickupSaved(hpId, 1));
        assertFalse(userNotified(user));
    }

    @Test
    void pushTextKeepsItsAmpersandsPlusAndEqualsSigns() {
        MockRestServiceServer mainServer = MockRestServiceServer.bindTo(restTemplate).build();
        mainServer.expect(queryParam("title", "Glass%20%26%20Paper")).andExpect(queryParam("body", "1%2B1%3D2%20bags"))
                .andRespond(withSuccess("sent", MediaType.TEXT_PLAIN));

        notificationSenderService.sendNotification("t", "Glass & Paper", "1+1=2 bags", null, null, null, false, null);

        mainServer.verify();
    }

    @Test
    void skipOfAHomePointWithoutPickUpFailsAndSavesNothing() throws Exception {
        Long hpId = homePoint(user(0), timeslot("2030-03-01"), false);

        skip(hpId, 1).andExpect(jsonPath("$.successful").value(false));

        assertFalse(skippedPickupRepository.findAll().stream().anyMatch(s -> s.getPickUpHpId().equals(hpId)));
    }

    @Test
    void skipReasonsCanBeCreatedListedReadAndDeleted() throws Exception {
        long id = id(postJson("/ttc/skip_reason", "{\"reason\": \"Gate locked\"}"), "$.id");

        mvc.perform(get("/ttc/skip_reason")).andExpect(jsonPath("$[?(@.id == %d)].reason", id).value("Gate locked"));
        mvc.perform(get("/ttc/skip_reason/" + id)).andExpect(jsonPath("$.reason").value("Gate locked"));
        mvc.perform(delete("/ttc/skip_reason/" + id)).andExpect(status().isNoContent());
        mvc.perform(get("/ttc/skip_reason/" + id)).andExpect(status().isNotFound());
    }

    @Test
    void skippedPickupsCanBeCreatedListedReadAndDeleted() throws Exception {
        long id = id(postJson("/ttc/skipped_pickup", "{\"pickUpHpId\": 7, \"skipReasonId\": 1, \"description\": \"dog\"}"), "$.id");

        mvc.perform(get("/ttc/skipped_pickup")).andExpect(jsonPath("$[?(@.id == %d)].description", id).value("dog"));
        mvc.perform(get("/ttc/skipped_pickup/" + id)).andExpect(jsonPath("$.pickUpHpId").value(7));
        mvc.perform(delete("/ttc/skipped_pickup/" + id)).andExpect(status().isNoContent());
        mvc.perform(get("/ttc/skipped_pickup/" + id)).andExpect(status().isNotFound());
    }
}
