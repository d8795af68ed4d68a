/*
 * Base for the API tests. It boots the application with MockMvc, saves drivers, users and
 * timeslots straight into their repositories, and builds home points and pickups by posting JSON
 * to the endpoints the way a client would. Each helper returns the saved entity or the new row's
 * id, so a test can chain them, for example pickUp(homePoint(user(0), timeslot(...), false),
 * driver(), "scheduled"). postJson asserts a 200 answer, so a failing setup call fails the test at
 * that step.
 */
package ttc.driver;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.web.servlet.MockMvc;

import com.jayway.jsonpath.JsonPath;

import ttc.driver.entity.Driver;
import ttc.driver.entity.DriverStatus;
import ttc.driver.entity.Timeslot;
import ttc.driver.entity.User;
import ttc.driver.repository.DriverRepository;
import ttc.driver.repository.DriverStatusRepository;
import ttc.driver.repository.PickupStatusRepository;
import ttc.driver.repository.TimeslotRepository;
import ttc.driver.repository.UserRepository;

/**
 * Boots the whole program against the MariaDB test database; drivers, users and timeslots come from other programs.
 * The database is shared, so its sessions run in the strict ONLY_FULL_GROUP_BY mode that another program may set.
 */
@SpringBootTest
@AutoConfigureMockMvc
@TestPropertySource(properties = {"spring.datasource.url=jdbc:mariadb://localhost:3306/ttc_test",
        "spring.datasource.hikari.connection-init-sql=SET SESSION sql_mode = CONCAT(@@sql_mode, ',ONLY_FULL_GROUP_BY')"})
public abstract class ApiTest {

    @Autowired
    protected MockMvc mvc;
    @Autowired
    protected DriverRepository driverRepository;
    @Autowired
    protected DriverStatusRepository driverStatusRepository;
    @Autowired
    protected UserRepository userRepository;
    @Autowired
    protected TimeslotRepository timeslotRepository;
    @Autowired
    protected PickupStatusRepository pickupStatusRepository;

    // Saves a new "online" DriverStatus first, because the driver refers to it and the status
    // needs an id before the driver is saved.
    protected Driver driver() {
        DriverStatus status = new DriverStatus();
        status.setStatus("online");
        Driver driver = new Driver();
        driver.setName("Dan");
        driver.setDriverStatus(driverStatusRepository.save(status));
        return driverRepository.save(driver);
    }

    protected User user(int points) {
        User user = new User();
        user.setName("Uma");
        user.setMobile("0771234567");
        // nanoTime gives each user a different token, so a test can tell that its own user's token
        // survives an update.
        user.setNotifToken("token-" + System.nanoTime());
        user.setAvailable_points(points);
        return userRepository.save(user);
    }

    protected Timeslot timeslot(String date) {
        Timeslot timeslot = new Timeslot();
        // Date.valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException for
        // anything else.
        timeslot.setDate(Date.valueOf(date));
        return timeslotRepository.save(timeslot);
    }

    protected Long statusId(String status) {
        // Takes the first row with that text, so the status must already be in the table;
        // otherwise get(0) throws IndexOutOfBoundsException.
        return pickupStatusRepository.findByStatus(status).get(0).getId();
    }

    /** A home point with its item list, made through their endpoints. */
    protected Long homePoint(User user, Timeslot timeslot, boolean sms) throws Exception {
        // Only pct is sent, which leaves the other amounts at zero.
        long itemList = id(postJson("/ttc/item_list", "{\"pct\": 1}"), "$.id");
        return id(postJson("/ttc/home_point", "{\"user\": {\"user_id\": " + user.getUser_id() + "}, \"timeslot\": {\"id\": "
                + timeslot.getId() + "}, \"location\": \"6.9,79.8\", \"itemList\": {\"id\": " + itemList + "}, \"sms\": " + sms + "}"), "$.hp_id");
    }

    /** A pick up of the home point for the driver, made through its endpoint. */
    protected Long pickUp(Long hpId, Driver driver, String status) throws Exception {
        // The pickup is keyed by the home point's id, and the id read back is the answer's hp_id.
        return id(postJson("/ttc/pick_up/", "{\"hp_id\": " + hpId + ", \"driver\": {\"driver_id\": " + driver.getDriver_id()
                + "}, \"pickupStatus\": {\"id\": " + statusId(status) + "}}"), "$.hp_id");
    }

    protected String postJson(String url, String json) throws Exception {
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    protected static long id(String json, String path) {
        // JsonPath yields an Integer for small numbers and a Long for large ones, so the value is
        // cast to Number. For example, 42 comes back as 42L either way.
        return ((Number) JsonPath.read(json, path)).longValue();
    }
}
