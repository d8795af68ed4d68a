/*
 * Reads and writes Driver entities through DriverRepository and flattens them into DriverDTOs for
 * callers. Lookups come in two forms: DTO-returning ones (a list or an Optional) and
 * entity-returning ones that yield null when the id is absent. The update methods load the stored
 * driver first and copy selected fields onto it, so other columns keep their stored values.
 * updateDriverStatus also resolves a status name to its DriverStatus row through
 * DriverStatusRepository.
 */
package ttc.driver.service;

import java.sql.Timestamp;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ttc.driver.dto.DriverDTO;
import ttc.driver.entity.Driver;
import ttc.driver.entity.DriverStatus;
import ttc.driver.repository.DriverRepository;
import ttc.driver.repository.DriverStatusRepository;

@Service
public class DriverService {

    private final DriverRepository driverRepository;
    private final DriverStatusRepository driverStatusRepository;


    @Autowired
    public DriverService(DriverRepository driverRepository, DriverStatusRepository driverStatusRepository) {
        this.driverRepository = driverRepository;
        this.driverStatusRepository = driverStatusRepository;
    }

    public List<DriverDTO> getAllDrivers() {
        return driverRepository.findAll().stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    public List<DriverDTO> getDriverByMobile(String mobile) {
        return driverRepository.findByMobile(mobile).stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    public Optional<DriverDTO> getDriverDTOById(Long id) {
        return driverRepository.findById(id).map(this::convertToDTO);
    }

    public Driver getDriverById(Long id) {
        return driverRepository.findById(id).orElse(null);
    }

    public Driver saveDriver(Driver driver) {
        return driverRepository.save(driver);
    }

    /**
     * Copies only the notification token from the given driver onto the stored driver with the
     * same id. It returns null without saving when no driver has that id, and otherwise returns
     * the saved entity.
     */
    public Driver updateDriverNToken(Driver driver) {
        Driver drivr = driverRepository.findById(driver.getDriver_id()).orElse(null);
        if (drivr == null) {
            return null;
        }
        drivr.setNotif_token(driver.getNotif_token());
        return driverRepository.save(drivr);
    }

    public Driver updateDriverStatus(Long driver_id, String status, Timestamp last_online) {
        Driver driver = driverRepository.findById(driver_id).orElse(null);
        // This lookup runs before the driver null check, so it happens even when no driver has
        // this id. A status name with no matching row yields null here.
        DriverStatus driverStatus = driverStatusRepository.findByStatus(status);

        if (driver != null) {
            driver.setDriverStatus(driverStatus); // Set the driver_status_id
            driver.setLast_online(last_online); // Set the last_online timestamp
            driverRepository.save(driver); // Save the updated driver entity
        }
        return driver; // The updated driver, or null if there is none
    }

    public void deleteDriver(Long id) {
        driverRepository.deleteById(id);
    }

    public DriverDTO convertToDTO(Driver driver) {
        DriverDTO driverDTO = new DriverDTO();
        driverDTO.setDriver_id(driver.getDriver_id());
        driverDTO.setName(driver.getName());
        driverDTO.setEmail(driver.getEmail());
        driverDTO.setMobile(driver.getMobile());
        driverDTO.setAddressline_1(driver.getAddressline_1());
        driverDTO.setAddressline_2(driver.getAddressline_2());
        driverDTO.setPfp_link(driver.getPfp_link());
        driverDTO.setCreated_at(driver.getCreated_at());
        driverDTO.setUpdated_at(driver.getUpdated_at());
        driverDTO.setLast_online(driver.getLast_online());
        // Both status fields read the driver's DriverStatus without a null check, so a driver with
        // no status makes this method throw NullPointerException. Callers must make sure a status
        // is set.
        driverDTO.setDriver_status_id(driver.getDriverStatus().getId());
        driverDTO.setDriver_status(driver.getDriverStatus().getStatus());
        driverDTO.setNotif_token(driver.getNotif_token());
        return driverDTO;
    }
    
}
