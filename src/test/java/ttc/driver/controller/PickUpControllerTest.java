/*
 * Tests the pickup endpoints: create and delete, the per-driver lists by timeslot date and status,
 * the eta and collect steps, and completion, which stores items and a signature and adds points to
 * the user.
 */
package ttc.driver.controller;

import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Base64;
import java.util.Random;

import org.junit.jupiter.api.Test;

import ttc.driver.ApiTest;
import ttc.driver.entity.Driver;
import ttc.driver.entity.User;

class PickUpControllerTest extends ApiTest {

    @Test
    void createsListsReadsAndDeletesAPickUpUnderTheIdGiven() throws Exception {
        // Gives an id between 3,000,000,000 and 3,999,999,999, above the int range, that changes
        // with the clock. For example, a time ending in 123456789 ms gives 3123456789.
        long hpId = 3_000_000_000L + System.currentTimeMillis() % 1_000_000_000L;
        // No home point is made here. The pickup is stored under the given id, and the returned
        // hp_id must equal it.
        assertEquals(hpId, pickUp(hpId, driver(), "scheduled"));

        mvc.perform(get("/ttc/pick_up")).andExpect(jsonPath("$[*].hp_id", hasItem(hpId)));
        mvc.perform(get("/ttc/pick_up/" + hpId)).andExpect(jsonPath("$.pickup_status_id").value(statusId("scheduled")));
        mvc.perform(delete("/ttc/pick_up/" + hpId)).andExpect(status().isNoContent());
        mvc.perform(get("/ttc/pick_up/" + hpId)).andExpect(status().isNotFound());
    }

    @Test
    void listsADriversPickUpsByTheirTimeslotDateAndStatus() throws Exception {
        Driver driver = driver();
        User user = user(0);
        // Creates three pickups for one driver on three dates: the 10th scheduled, the 12th at eta
        // and the 8th completed.
        Long today = pickUp(homePoint(user, timeslot("2030-01-10"), true), driver, "scheduled");
        Long later = pickUp(homePoint(user, timeslot("2030-01-12"), false), driver, "eta");
        Long done = pickUp(homePoint(user, timeslot("2030-01-08"), false), driver, "completed");
        String base = "/ttc/pick_up/%s/" + driver.getDriver_id() + "/%s";

        // The date list returns only the pickup whose timeslot falls on that day, with its home
        // point nested and its sms flag included.
        mvc.perform(get(String.format(base, "date", "2030-01-10"))).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].home_point.hp_id").value(today))
                .andExpect(jsonPath("$[0].home_point.sms").value(true));
        // Asked for the 9th, the assigned list returns the pickups on the 10th and the 12th, with
        // the 12th second, and leaves out the completed one on the 8th.
        mvc.perform(get(String.format(base, "assigned", "2030-01-09"))).andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[1].home_point.hp_id").value(later));
        // History takes a date-time and returns only the completed pickup.
        mvc.perform(get(String.format(base, "history", "2030-01-12 23:00:00"))).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].home_point.hp_id").value(done));
        // isDone answers false for the 12th, whose pickup is still at eta, and true for the 8th,
        // whose pickup is completed.
        mvc.perform(get(String.format(base, "isDone", "2030-01-12"))).andExpect(content().string("false"));
        mvc.perform(get(String.format(base, "isDone", "2030-01-08"))).andExpect(content().string("true"));
    }

    @Test
    void etaAndCollectSetTheirStatuses() throws Exception {
        Long hpId = pickUp(homePoint(user(0), timeslot("2030-02-01"), false), driver(), "scheduled");

        // Each step returns the updated pickup, with its status and nested home point.
        mvc.perform(post("/ttc/pick_up/eta/" + hpId)).andExpect(jsonPath("$.pickupStatus.status").value("eta"))
                .andExpect(jsonPath("$.home_point.hp_id").value(hpId));
        mvc.perform(post("/ttc/pick_up/collect/" + hpId)).andExpect(jsonPath("$.pickupStatus.status").value("collecting"));
    }

    @Test
    void completeStoresItemsAndSignatureAndCreditsTheUser() throws Exception {
        User user = user(5);
        Long hpId = pickUp(homePoint(user, timeslot("2030-02-02"), false), driver(), "collecting");
        // 3000 bytes from a Random seeded with 7 give the same signature on every run, and it is
        // sent as Base64 text.
        byte[] signature = new byte[3000];
        new Random(7).nextBytes(signature);
        String file = Base64.getEncoder().encodeToString(signature);

        // The completion time sits in the path with a space in it, and the amounts and the
        // signature go as request parameters.
        String answer = mvc.perform(post("/ttc/pick_up/complete/2030-02-02 10:30:00/" + hpId)
                        .param("pct", "2").param("papers", "2").param("gbottles", "3")
                        .param("books", "1").param("clothes", "2").param("file", file))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.pickupStatus.status").value("completed"))
                .andExpect(jsonPath("$.itemList.gbottles").value(3.0))
                // price list row 0 of data.sql: 2*10 + 2*5 + 3*2 + 1*3 + 2*4
                .andExpect(jsonPath("$.points").value(47))
                .andReturn().getResponse().getContentAsString();

        // The signature is stored as the same Base64 text, and the pickup refers to the new item
        // list by id.
        mvc.perform(get("/ttc/pick_up/" + hpId)).andExpect(jsonPath("$.sign").value(file))
                .andExpect(jsonPath("$.item_list").value(id(answer, "$.itemList.id")));
        User credited = userRepository.findById(user.getUser_id()).get();
        // The 5 starting points plus the 47 earned give 52.
        assertEquals(52, credited.getAvailable_points());
        // Crediting the points must leave the user's notification token as it was.
        assertEquals(user.getNotifToken(), credited.getNotifToken());
    }
}
