package ttc.driver.controller;

import static org.hamcrest.Matchers.hasItems;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

import ttc.driver.ApiTest;

class PickupStatusControllerTest extends ApiTest {

    @Test
    void listsTheSeededStatuses() throws Exception {
        mvc.perform(get("/ttc/pickup_status")).andExpect(status().isOk())
                .andExpect(jsonPath("$[*].status", hasItems("scheduled", "eta", "collecting", "completed", "cancelled", "skipped", "confirmed")));
    }

    @Test
    void createsReadsAndDeletesAStatus() throws Exception {
        long id = id(postJson("/ttc/pickup_status", "{\"status\": \"on hold\"}"), "$.id");
        mvc.perform(get("/ttc/pickup_status/" + id)).andExpect(jsonPath("$.status").value("on hold"));
        mvc.perform(delete("/ttc/pickup_status/" + id)).andExpect(status().isNoContent());
        mvc.perform(get("/ttc/pickup_status/" + id)).andExpect(status().isNotFound());
    }
}
