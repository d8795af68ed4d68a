/*
 * Service for driver notifications that hands reads and deletes straight to DriverNotifRepository
 * and builds a new entity from a DTO on save. Apart from that field copy, filtering, paging and
 * ordering all come from the repository and the supplied Pageable.
 */
package ttc.driver.service;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

import ttc.driver.dto.DriverNotifDTO;
import ttc.driver.entity.DriverNotif;
import ttc.driver.repository.DriverNotifRepository;

@Service
public class DriverNotifService {

    @Autowired
    private DriverNotifRepository driverNotifRepository;

    public List<DriverNotif> getAllDriverNotifs() {
        return driverNotifRepository.findAll();
    }

    public Optional<DriverNotif> getDriverNotifById(Long id) {
        return driverNotifRepository.findById(id);
    }

    /**
     * Passes the Pageable through unchanged, so page size and sort are the caller's choice.
     */
    public Page<DriverNotif> getDriverNotifByDriverId(Pageable pageable, Long driverId) {
        return driverNotifRepository.findByDriverId(pageable, driverId);
    }

    /**
     * Copies title, body, image URL, data, driver id and datetime into a fresh entity; no id comes
     * from the DTO, and the returned instance holds what the repository assigned.
     */
    public DriverNotif saveDriverNotif(DriverNotifDTO driverNotifDTO) {
        DriverNotif driverNotif = new DriverNotif();
        driverNotif.setTitle(driverNotifDTO.getTitle());
        driverNotif.setBody(driverNotifDTO.getBody());
        driverNotif.setImageUrl(driverNotifDTO.getImageUrl());
        driverNotif.setData(driverNotifDTO.getData());
        driverNotif.setDriverId(driverNotifDTO.getDriverId());
        driverNotif.setDatetime(driverNotifDTO.getDatetime());
        return driverNotifRepository.save(driverNotif);
    }

    public void deleteDriverNotif(Long id) {
        driverNotifRepository.deleteById(id);
    }
}
