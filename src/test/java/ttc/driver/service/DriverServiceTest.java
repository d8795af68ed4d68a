package ttc.driver.service;

import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import ttc.driver.ApiTest;
import ttc.driver.entity.Driver;

class DriverServiceTest extends ApiTest {

    @Autowired
    private DriverService driverService;

    @Test
    void updatesOfAnUnknownDriverFindNoDriver() {
        Driver unknown = new Driver();
        unknown.setDriver_id(-1L);
        unknown.setNotif_token("device-token");

        assertNull(driverService.updateDriverNToken(unknown));
        assertNull(driverService.updateDriverStatus(-1L, "offline", new Timestamp(System.currentTimeMillis())));
    }
}
