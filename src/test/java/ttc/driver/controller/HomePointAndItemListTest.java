/*
 * Runs a create, list, read, delete and read-again cycle against the home point and item list
 * endpoints, and checks that a deleted row answers 404.
 */
package ttc.driver.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

import ttc.driver.ApiTest;
import ttc.driver.entity.Timeslot;
import ttc.driver.entity.User;

class HomePointAndItemListTest extends ApiTest {

    @Test
    void homePointsCanBeCreatedListedReadAndDeleted() throws Exception {
        User user = user(0);
        Timeslot timeslot = timeslot("2030-05-01");
        Long id = homePoint(user, timeslot, true);

        // The %d filter picks this home point out of the whole list, and the list answer gives the
        // timeslot as a flat timeslot_id.
        mvc.perform(get("/ttc/home_point")).andExpect(jsonPath("$[?(@.hp_id == %d)].timeslot_id", id).value(timeslot.getId().intValue()));
        // The single read likewise flattens the user to user_id, and it returns the sms flag sent
        // on creation.
        mvc.perform(get("/ttc/home_point/" + id)).andExpect(jsonPath("$.user_id").value(user.getUser_id()))
                .andExpect(jsonPath("$.sms").value(true));
        mvc.perform(delete("/ttc/home_point/" + id)).andExpect(status().isNoContent());
        mvc.perform(get("/ttc/home_point/" + id)).andExpect(status().isNotFound());
    }

    @Test
    void itemListsCanBeCreatedListedReadAndDeleted() throws Exception {
        // Sends all five amounts, two of them fractional, to check that they are stored as given.
        long id = id(postJson("/ttc/item_list", "{\"pct\": 1.5, \"papers\": 2, \"gbottles\": 0.5, \"books\": 4, \"clothes\": 1}"), "$.id");

        mvc.perform(get("/ttc/item_list")).andExpect(jsonPath("$[?(@.id == %d)].books", id).value(4));
        // 1.5 and 0.5 come back unchanged, which relies on the double columns of ItemList.
        mvc.perform(get("/ttc/item_list/" + id)).andExpect(jsonPath("$.pct").value(1.5)).andExpect(jsonPath("$.gbottles").value(0.5));
        mvc.perform(delete("/ttc/item_list/" + id)).andExpect(status().isNoContent());
        mvc.perform(get("/ttc/item_list/" + id)).andExpect(status().isNotFound());
    }
}
