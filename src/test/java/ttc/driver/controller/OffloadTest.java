/*
 * Exercises offload locations and offload points through their endpoints, from plain
 * create-read-update-delete through to completing an offload. Create requests take nested objects,
 * such as a driver given as {"driver_id": n} and a location's selectedItem flags. Read answers
 * differ: an offload point gives flat ids such as driverId and offloadLocationId, and a location
 * gives its flags as selecItemList. Each offloadPoint call also creates a fresh location, so tests
 * never share one.
 */
package ttc.driver.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.util.NestedServletException;

import ttc.driver.ApiTest;
import ttc.driver.entity.Driver;
import ttc.driver.repository.ItemListRepository;

class OffloadTest extends ApiTest {

    /**
     * Read directly to count item_list rows before and after a failing request.
     */
    @Autowired
    private ItemListRepository itemListRepository;

    private long offloadLocation() throws Exception {
        return id(postJson("/ttc/offload_locations", "{\"name\": \"Depot\", \"address\": \"1 Port Rd\", \"selectedItem\": "
                + "{\"pct\": true, \"papers\": true, \"gbottles\": false, \"books\": false, \"clothes\": true}}"), "$.id");
    }

    private long offloadPoint(Driver driver, String date) throws Exception {
        return id(postJson("/ttc/offload_point", "{\"date\": \"" + date + "\", \"driver\": {\"driver_id\": " + driver.getDriver_id()
                + "}, \"offloadLocations\": {\"id\": " + offloadLocation() + "}}"), "$.id");
    }

    /**
     * Like postJson but for PUT. It returns the ResultActions so the caller can add checks on the
     * answer.
     */
    private ResultActions putJson(String url, String json) throws Exception {
        return mvc.perform(put(url).contentType(MediaType.APPLICATION_JSON).content(json)).andExpect(status().isOk());
    }

    @Test
    void offloadLocationsAreUpdatedInPlaceWithTheirSelectedItems() throws Exception {
        long id = offloadLocation();
        // The selected item's id is read back so the update below can name that same row.
        long selectedItemId = id(mvc.perform(get("/ttc/offload_locations/" + id)).andExpect(jsonPath("$.selecItemList.papers").value(true))
                .andReturn().getResponse().getContentAsString(), "$.selecItemList.id");

        // Passing that id makes the update change the existing selected-item row: the location id
        // stays the same and papers turns false.
        putJson("/ttc/offload_locations/" + id, "{\"name\": \"Depot B\", \"address\": \"2 Port Rd\", \"selectedItem\": {\"id\": "
                + selectedItemId + ", \"pct\": true, \"papers\": false, \"gbottles\": true, \"books\": false, \"clothes\": true}}")
                .andExpect(jsonPath("$.id").value(id)).andExpect(jsonPath("$.selecItemList.papers").value(false));

        // The list shows both the new name and the new gbottles flag, so the change was stored and
        // not just echoed.
        mvc.perform(get("/ttc/offload_locations")).andExpect(jsonPath("$[?(@.id == %d)].name", id).value("Depot B"))
                .andExpect(jsonPath("$[?(@.id == %d)].selecItemList.gbottles", id).value(true));
        mvc.perform(delete("/ttc/offload_locations/" + id)).andExpect(status().isNoContent());
        mvc.perform(get("/ttc/offload_locations/" + id)).andExpect(status().isNotFound());
    }

    @Test
    void offloadPointsCanBeCreatedReadListedUpdatedAndDeleted() throws Exception {
        Driver driver = driver();
        long id = offloadPoint(driver, "2030-04-01");
        long location = offloadLocation();
        // A second location and a new item list give the update below different ids to switch to.
        long itemList = id(postJson("/ttc/item_list", "{\"papers\": 3}"), "$.id");

        mvc.perform(get("/ttc/offload_point/" + id)).andExpect(jsonPath("$.driverId").value(driver.getDriver_id()));
        mvc.perform(get("/ttc/offload_point")).andExpect(jsonPath("$[?(@.id == %d)].date", id).value("2030-04-01"));
        // The update takes flat ids rather than the nested objects used on create, and the answer
        // echoes each new id.
        putJson("/ttc/offload_point/" + id, "{\"date\": \"2030-04-02\", \"driverId\": " + driver.getDriver_id()
                + ", \"offloadLocationId\": " + location + ", \"itemListId\": " + itemList + "}")
                .andExpect(jsonPath("$.date").value("2030-04-02")).andExpect(jsonPath("$.offloadLocationId").value(location))
                .andExpect(jsonPath("$.itemListId").value(itemList));
        mvc.perform(delete("/ttc/offload_point/" + id)).andExpect(status().isNoContent());
        mvc.perform(get("/ttc/offload_point")).andExpect(jsonPath("$[?(@.id == %d)]", id).doesNotExist());
    }

    @Test
    void completingAnOffloadSavesItsListsAndReceiptAndTakesItOffTheDateLists() throws Exception {
        Driver driver = driver();
        long id = offloadPoint(driver, "2030-04-10");
        // The date list is asked for the offload's own day, 2030-04-10, while the assigned list is
        // asked for the day before, 2030-04-09. Before completion, both contain the offload.
        String date = "/ttc/offload_point/date/" + driver.getDriver_id() + "/2030-04-10";
        String assigned = "/ttc/offload_point/assigned/" + driver.getDriver_id() + "/2030-04-09";
        mvc.perform(get(date)).andExpect(jsonPath("$[0].id").value(id)).andExpect(jsonPath("$[0].offloadLocations.name").value("Depot"));
        mvc.perform(get(assigned)).andExpect(jsonPath("$[0].id").value(id));

        // Completion sends new item and rate lists, an ISO-8601 offload time in UTC and a receipt
        // link. Amounts left out of a list, such as papers in itemList, are simply not sent.
        String answer = putJson("/ttc/offload_point/complete/" + id, "{\"itemList\": {\"pct\": 10, \"books\": 3}, "
                + "\"rateList\": {\"pct\": 50, \"papers\": 20, \"gbottles\": 10, \"books\": 15, \"clothes\": 30}, "
                + "\"offloadTime\": \"2030-04-10T15:00:00Z\", \"receipt_link\": \"https://receipts.test/1\"}")
                .andReturn().getResponse().getContentAsString();

        // The stored offload refers to the item and rate lists the answer created, and its time
        // comes back with milliseconds and an explicit +00:00 offset.
        mvc.perform(get("/ttc/offload_point/" + id)).andExpect(jsonPath("$.itemListId").value(id(answer, "$.itemList.id")))
                .andExpect(jsonPath("$.rateListId").value(id(answer, "$.rateList.id")))
                .andExpect(jsonPath("$.offloadTime").value("2030-04-10T15:00:00.000+00:00"))
                .andExpect(jsonPath("$.receipt_link").value("https://receipts.test/1"));
        // Once completed, the offload no longer appears in either the date list or the assigned
        // list.
        mvc.perform(get(date)).andExpect(jsonPath("$.length()").value(0));
        mvc.perform(get(assigned)).andExpect(jsonPath("$.length()").value(0));
        // The rate list can also be read through /api/rate-lists, where the integer 30 comes back
        // as 30.0.
        mvc.perform(get("/api/rate-lists")).andExpect(jsonPath("$[?(@.id == %d)].clothes", id(answer, "$.rateList.id")).value(30.0));

        // Completing the unknown id 0 makes the request throw out of MockMvc, wrapped in
        // NestedServletException. Comparing the item_list count before and after shows that no
        // item list from that request stayed saved.
        long itemLists = itemListRepository.count();
        assertThrows(NestedServletException.class, () -> mvc.perform(put("/ttc/offload_point/complete/0")
                .contentType(MediaType.APPLICATION_JSON).content("{\"itemList\": {\"pct\": 10}, \"rateList\": {\"pct\": 50}}")));
        assertEquals(itemLists, itemListRepository.count());
    }
}
